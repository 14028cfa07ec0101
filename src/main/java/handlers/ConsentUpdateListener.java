/*
 * Ends the consent step on a successful update by reporting it to the given ConsentListener as a
 * dismissal without error.
 */
package handlers;

import com.google.android.ump.ConsentInformation;

import consent.ConsentManager;
import listeners.ConsentListener;

/**
 * Hears a successful consent-information update. The consent form is the messaging platform's;
 * once it has nothing (more) to ask, gathering is done and the listener goes on.
 */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentManager consentManager;
    public final ConsentListener onGathered;

    public ConsentUpdateListener(ConsentManager consentManager, ConsentListener onGathered) {
        this.consentManager = consentManager;
        this.onGathered = onGathered;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // A null error marks the step as finished without a failure. A forwarding ConsentListener
        // passes it on, and the root one starts the app-open ad load.
        onGathered.onConsentFormDismissed(null);
    }
}
