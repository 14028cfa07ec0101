/*
 * Stand-in for Google Mobile Ads' InterstitialAd (not served here). No ad ever fills here, so no
 * InterstitialAd is ever made: load always ends in onAdFailedToLoad.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.NoFill;

public abstract class InterstitialAd {
    /**
     * Hands onAdFailedToLoad to NoFill and never requests an ad, where the SDK may call
     * onAdLoaded.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        NoFill.answer(callback::onAdFailedToLoad);
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
