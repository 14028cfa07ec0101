/*
 * Shares one InterstitialAdManager across the process and shows the ad it has loaded.
 * showInterstitial takes the ad out of the manager before showing it, so a second call cannot show
 * the same ad. The outcome goes back through the caller's AdCallback, and a dismissed ad can start
 * the next load.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import adcallback.AdCallback;
import app.ads2.AdState;
import app.ads2.InterstitialAdManager;

/**
 * Process-wide ad entry point: holds the one interstitial the screens share and shows it.
 */
public final class AdManager {
    private static volatile AdManager instance;

    public final InterstitialAdManager interstitialManager = new InterstitialAdManager();
    // Handed to the native-ad listener; the native ad needs no shared loader state beyond this.
    public final Object nativeLoader = new Object();
    public final Object state = new Object();

    /**
     * Synchronized, so two threads calling it first cannot each build their own instance.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Shows the loaded interstitial; the callback hears onAdClosed once it is dismissed, or
     * onAdFailedToShow when there is nothing to show, so the caller's navigation always goes on.
     * With reloadAfterShow, the next interstitial starts loading once this one is gone.
     */
    public void showInterstitial(Activity activity, InterstitialAdManager manager, AdCallback callback, boolean reloadAfterShow) {
        InterstitialAd ad = manager == null ? null : manager.interstitialAd;
        if (ad == null) {
            callback.onAdFailedToShow(new AdError(0, "The interstitial is not loaded.", "app"));
            return;
        }
        // Cleared before show, so the manager holds no ready ad while this one is on screen, and
        // its state goes back to AD_INIT.
        manager.interstitialAd = null;
        manager.data = AdState.AD_INIT;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (reloadAfterShow) {
                    // Starts the next fetch with the same ad unit, passing "reload" and a null
                    // callback, before the caller's onAdClosed runs. A failed show starts no
                    // fetch, so the manager stays empty until someone fetches again.
                    manager.fetchAd(activity, manager.adUnitId, "reload", null);
                }
                callback.onAdClosed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                callback.onAdFailedToShow(adError);
            }
        });
        ad.show(activity);
    }
}
