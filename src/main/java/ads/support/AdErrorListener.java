package ads.support;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzcz;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.zzaw;

/**
 * Forwards each reported ad error's zzb text to utils with both flags true.
 */
public final class AdErrorListener extends zzcz {
    public final Context context;
    public final zzaw utils;

    public AdErrorListener(zzaw zzaw, Context context) {
        this.utils = zzaw;
        this.context = context;
    }

    @Override
    public final void zze(zze zze) {
        // A null error is ignored.
        if (zze == null) {
            return;
        }
        zzaw zzaw = this.utils;
        Context context = this.context;
        String str = zze.zzb;
        zzaw.getClass();
        zzaw.a(context, str, true, true);
    }
}
