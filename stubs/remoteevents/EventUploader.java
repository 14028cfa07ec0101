/*
 * Stand-in for the Facebook SDK's RemoteServiceWrapper (not served here), under the name the app's
 * merged code uses: there is no Facebook app to send events to, so sending logs them.
 */
package remoteevents;

import android.util.Log;

import java.util.List;

public final class EventUploader {
    public static final EventUploader INSTANCE = new EventUploader();

    private EventUploader() {
    }

    public void send(EventType type, String applicationId, List events) {
        // Only logs, where the Facebook SDK passes the events to the Facebook app.
        Log.d("EventUploader", type + " " + applicationId + " " + events.size() + " event(s) not sent");
    }

    public enum EventType {
        CUSTOM_APP_EVENTS
    }
}
