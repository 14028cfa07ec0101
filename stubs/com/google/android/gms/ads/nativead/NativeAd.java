/*
 * Stand-in for Google Mobile Ads' NativeAd (not served here). No ad ever fills here, so none is
 * ever made.
 */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
