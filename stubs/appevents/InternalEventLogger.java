/*
 * Stand-in for the Facebook SDK's InternalAppEventsLogger (not served here), under the name the
 * app's merged code uses: logs the event to the Android log instead of sending it.
 */
package appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class InternalEventLogger {
    public InternalEventLogger(Context context, String applicationId) {
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.d("InternalEventLogger", eventName + " " + parameters);
    }
}
