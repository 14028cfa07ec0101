/*
 * Stand-in for the User Messaging Platform's ConsentRequestParameters (not served here), with its
 * Builder's under-age-of-consent tag.
 */
package com.google.android.ump;

public class ConsentRequestParameters {
    public final boolean tagForUnderAgeOfConsent;

    public ConsentRequestParameters(Builder builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }

    public static class Builder {
        public boolean tagForUnderAgeOfConsent;
    }
}
