/*
 * Stand-in for Google datatransport's Logging (not served here), under the name the app's merged
 * code uses: debug messages formatted with one argument, to the Android log.
 */
package logging;

import android.util.Log;

public final class EventLog {
    private EventLog() {
    }

    public static void debug(int arg, String tag, String format) {
        Log.d(tag, String.format(format, arg));
    }
}
