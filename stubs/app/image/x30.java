/*
 * Stand-in for Google Mobile Ads' internal logger (not served here), under its R8 name: writes to
 * the Android log.
 */
package app.image;

import android.util.Log;

public final class x30 {
    private static final String TAG = "Ads";

    public static void zze(String message) {
        Log.d(TAG, message);
    }

    public static void zzh(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void zzj(String message) {
        Log.w(TAG, message);
    }
}
