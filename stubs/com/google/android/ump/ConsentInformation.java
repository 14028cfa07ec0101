/*
 * Stand-in for Google's User Messaging Platform ConsentInformation (an AAR, not served here):
 * the listeners of a consent-information update.
 */
package com.google.android.ump;

public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
