/*
 * Stand-in for ExoPlayer's Log, under the name the app's code uses: writes to Android's log.
 */
package ads;

import android.util.Log;

public class AdLog {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
