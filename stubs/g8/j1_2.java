/*
 * Stand-in for the User Messaging Platform's consent-info update task (not served here), under its
 * R8 name. No consent server is reachable from this build, so the update fails, and the failure
 * listener hears it on the main thread, as the platform answers.
 */
package g8;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;

public class j1_2 implements Runnable {
    private final ConsentInformation.OnConsentInfoUpdateFailureListener onFailure;

    public j1_2(k1_2 updater, Activity activity, ConsentRequestParameters parameters,
            ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess,
            ConsentInformation.OnConsentInfoUpdateFailureListener onFailure) {
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        // Ignores the activity, the parameters and the success listener and never contacts a
        // server, where the platform's update can succeed.
        FormError error = new FormError(2, "No consent server is reachable.");
        new Handler(Looper.getMainLooper()).post(() -> onFailure.onConsentInfoUpdateFailure(error));
    }
}
