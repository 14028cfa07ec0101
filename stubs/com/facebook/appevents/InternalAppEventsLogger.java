/*
 * Stand-in for the Facebook SDK's InternalAppEventsLogger (not served here): logs the event to the
 * Android log instead of sending it.
 */
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class InternalAppEventsLogger {
    public InternalAppEventsLogger(Context context, String applicationId) {
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.d("InternalAppEventsLogger", eventName + " " + parameters);
    }
}
