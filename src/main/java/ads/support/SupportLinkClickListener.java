/*
 * Click handler for the Learn More button in ErrorDialogRunnable's dialog. It opens a fixed
 * support page through zzs.zzQ with the parent runnable's context, whatever button index is
 * passed.
 */
package ads.support;

import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

public final class SupportLinkClickListener implements DialogInterface.OnClickListener {
    public final ErrorDialogRunnable parent;

    public SupportLinkClickListener(ErrorDialogRunnable errorDialogRunnable) {
        this.parent = errorDialogRunnable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        zzt.zzp();
        zzs.zzQ(this.parent.context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
    }
}
