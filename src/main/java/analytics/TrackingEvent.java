/*
 * Collects an event name and a Bundle of parameters that callers fill in, then writes both to the
 * debug log when log is called.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * One analytics event: a name and its parameters. No analytics service is reachable in this
 * build, so log writes the event to the Android log.
 */
public final class TrackingEvent {
    public String name;
    public final Bundle params = new Bundle();

    public void log(Context context) {
        Log.d("TrackingEvent", name + " " + params);
    }
}
