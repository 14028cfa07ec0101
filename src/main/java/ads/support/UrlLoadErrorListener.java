/*
 * Error callback for StringRequest that logs the failed URL with the error text and then calls the
 * shared StringListener with null, so a failure reaches the listener as a null string.
 */
package ads.support;

import app.image.b8_2;
import app.image.f8_2;
import app.image.x30;

public final class UrlLoadErrorListener implements b8_2 {
    public final String url;
    public final StringListener callback;

    public UrlLoadErrorListener(String url, StringListener callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public final void b(f8_2 error) {
        x30.zzj("Failed to load URL: " + this.url + "\n" + error.toString());
        this.callback.a(null);
    }
}
