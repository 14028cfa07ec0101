/*
 * Builds an f1_2 from the application context rather than from the activity passed in, so that
 * activity itself is never handed over.
 */
package consent;

import android.app.Activity;

import g8.f1_2;

/**
 * Holds the user-messaging consent information of the app for the splash's consent step.
 */
public final class ConsentManager {
    public final f1_2 consentInformation;

    public ConsentManager(Activity activity) {
        this.consentInformation = new f1_2(activity.getApplicationContext());
    }
}
