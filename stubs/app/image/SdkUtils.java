/*
 * Stand-in for the ads library's analytics logger (com.ads.control, not served here), under the
 * name the app's code uses. No analytics service is reachable here, so events go to the Android
 * log.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;

public final class SdkUtils {
    private static final String TAG = "AdEvents";

    public static void logAdEvent(Context context, String placement, String format, String event, String adUnitId) {
        Log.d(TAG, event + " " + format + " " + placement + " " + adUnitId);
    }

    public static void logPaidEvent(Context context, AdValue adValue, String adUnitId, String adapter, String format) {
        Log.d(TAG, "paid_ad_impression " + format + " " + adUnitId + " " + adapter);
    }

    public static void logAdClick(Activity activity, String adUnitId) {
        Log.d(TAG, "ad_click " + adUnitId);
    }
}
