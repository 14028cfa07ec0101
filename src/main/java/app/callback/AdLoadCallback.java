/*
 * A base class with empty methods, so a listener overrides only the load outcomes it cares about
 * and ignores the rest.
 */
package app.callback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * What an interstitial load reports; each step is optional.
 */
public class AdLoadCallback {
    public void onLoadStarted() {
    }

    public void onInterstitialLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
