/*
 * Runnable that shows an AlertDialog built by zzs.zzG for the stored context, with the stored
 * message and a title of Error or Info depending on isError.
 */
package ads.support;

import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

public final class ErrorDialogRunnable implements Runnable {
    public final Context context;
    public final boolean isError;
    public final boolean neutralOnly;
    public final String message;

    public ErrorDialogRunnable(Context context, String message, boolean isError, boolean neutralOnly) {
        this.context = context;
        this.message = message;
        this.isError = isError;
        this.neutralOnly = neutralOnly;
    }

    @Override
    public final void run() {
        zzt.zzp();
        AlertDialog.Builder builder = zzs.zzG(this.context);
        builder.setMessage(this.message);
        String title = "Info";
        if (this.isError) {
            title = "Error";
        }
        builder.setTitle(title);
        // neutralOnly gives a single Dismiss button. Otherwise a Learn More button hands this
        // runnable to SupportLinkClickListener, which opens a support page with its context, and
        // Dismiss becomes the negative button.
        if (this.neutralOnly) {
            builder.setNeutralButton("Dismiss", null);
        } else {
            builder.setPositiveButton("Learn More", new SupportLinkClickListener(this));
            builder.setNegativeButton("Dismiss", null);
        }
        builder.create().show();
    }
}
