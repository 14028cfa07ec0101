/*
 * Adapts the Mobile Ads load callback for one interstitial request to the app's AdLoadCallback.
 * Each outcome is first logged through SdkUtils.logAdEvent with the placement, the format
 * "interstitial" and the ad unit, then forwarded. The fields are fixed at construction, so one
 * instance describes exactly one load.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.callback.AdLoadCallback;
import app.image.SdkUtils;

/**
 * Hands the result of one interstitial load to the manager's callback and logs it.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Context context;
    public final String placement;
    public final String adUnitId;
    public final AdLoadCallback callback;

    public InterstitialLoadCallback(Context context, String placement, String adUnitId, AdLoadCallback callback) {
        this.context = context;
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Logged before forwarding, so the event is recorded even if the callback throws.
        SdkUtils.logAdEvent(context, placement, "interstitial", "ad_load_success", adUnitId);
        callback.onInterstitialLoaded(ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        SdkUtils.logAdEvent(context, placement, "interstitial", "ad_load_fail", adUnitId);
        callback.onAdFailedToLoad(error);
    }
}
