/*
 * Stand-in for Volley's Request (the copy inside Google Mobile Ads, not served here), under its R8
 * name: c delivers a parsed response, zzl gives the headers, zzx the body, b parses a network
 * response. Nothing is sent here.
 */
package app.image;

import java.util.Collections;
import java.util.Map;

public abstract class x7_2 {
    /**
     * Method, URL and error listener are ignored here; Volley's Request keeps them.
     */
    public x7_2(int method, String url, b8_2 errorListener) {
    }

    public abstract void c(Object response);

    public Map zzl() {
        return Collections.emptyMap();
    }

    public byte[] zzx() {
        return null;
    }

    public abstract c8_2 b(u7_2 response);
}
