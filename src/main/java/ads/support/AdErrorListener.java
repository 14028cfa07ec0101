/*
 * Receives ads client error callbacks and passes each error's zzb message, with the stored
 * Context, to the stored zzaw helper's a method with two true flags.
 */
package ads.support;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzcz;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.zzaw;

public final class AdErrorListener extends zzcz {
    public final Context context;
    public final zzaw utils;

    public AdErrorListener(zzaw utils, Context context) {
        this.utils = utils;
        this.context = context;
    }

    @Override
    public final void zze(zze error) {
        // A null error returns here without reaching the helper.
        if (error == null) {
            return;
        }
        zzaw utils = this.utils;
        Context context = this.context;
        String message = error.zzb;
        utils.getClass();
        utils.a(context, message, true, true);
    }
}
