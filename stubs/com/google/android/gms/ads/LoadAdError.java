/*
 * Stand-in for Google Mobile Ads' LoadAdError (the ads SDK is an AAR, not served here).
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** What every load ends with here: no ad server is reachable, so nothing ever fills. */
    static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }
}
