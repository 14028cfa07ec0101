/*
 * Background task that asks AdvertisingIdClient whether the ad ID is fake for debug logging. It
 * stores the answer in w30's static fields under w30's lock and then logs the new value.
 */
package ads.support;

import android.content.Context;

import app.image.w30;
import app.image.x30;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.util.zzb;

import java.io.IOException;

public final class AdIdDebugTask extends zzb {
    public final Context context;

    public AdIdDebugTask(Context context) {
        this.context = context;
    }

    @Override
    public final void zza() {
        // The value stays false if the query throws, so a failed lookup is recorded the same as a
        // real ad ID.
        boolean isAdIdFakeForDebugLogging = false;
        try {
            isAdIdFakeForDebugLogging = AdvertisingIdClient.getIsAdIdFakeForDebugLogging(this.context);
        } catch (IOException | IllegalStateException | q7.g_2 e) {
            x30.zzh("Fail to get isAdIdFakeForDebugLogging", e);
        }
        // c and d are written together under w30.b, so code that reads them under the same lock
        // sees both updates or neither.
        synchronized (w30.b) {
            w30.c = true;
            w30.d = isAdIdFakeForDebugLogging;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Update ad debug logging enablement as ");
        sb.append(isAdIdFakeForDebugLogging);
        x30.zzj(sb.toString());
    }
}
