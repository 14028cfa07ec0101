/*
 * Loads one interstitial ad at a time and tracks its progress in the inherited data field, which
 * the parent constructor sets to AD_INIT for type 0. fetchAd refuses to start while a load is
 * pending, resolves which ad unit to use, and resets the held ad. It then either ends early
 * through a per-unit count in shared preferences or starts an SDK load. Results come back through
 * a wrapper callback that writes the state and the ad, and passes failure and load-start events on
 * to the caller's callback.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.melrano.AdPreferences;
import app.ads.AdManager;
import app.ads.InterstitialLoadCallback;
import app.callback.AdLoadCallback;
import app.image.SdkUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdManager extends PooledValueHolder {
    /**
     * Last unit id used; an empty argument to fetchAd falls back to it.
     */
    public String adUnitId;
    public InterstitialAd interstitialAd;

    public InterstitialAdManager() {
        super(0);
        this.adUnitId = "";
    }

    public final void fetchAd(Context context, String adUnitId, final String placement, final AdLoadCallback adLoadCallback) {
        // A second call while a load is pending is dropped, so each holder has at most one request
        // in flight.
        if (((AdState) this.data) == AdState.AD_LOADING) {
            Log.i("ApInterstitialAd", "fetchAd: skipped by loading ad");
            return;
        }
        Log.i("ApInterstitialAd", "fetchAd:");
        if (TextUtils.isEmpty(adUnitId)) {
            adUnitId = this.adUnitId;
        }
        // With neither an argument nor a remembered unit, the call returns and leaves the state as
        // it was; for example, a first call with an empty string does nothing.
        if (TextUtils.isEmpty(adUnitId)) {
            return;
        }
        // The state is set before any callback can fire, and the previous ad is dropped so a
        // failed reload leaves none held.
        this.data = AdState.AD_LOADING;
        this.interstitialAd = null;
        this.adUnitId = adUnitId;
        AdLoadCallback loadCallback = new AdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                InterstitialAdManager.this.data = AdState.AD_LOAD_FAIL;
                AdLoadCallback callback = adLoadCallback;
                if (callback != null) {
                    callback.onAdFailedToLoad(loadAdError);
                }
            }

            @Override
            public final void onInterstitialLoaded(InterstitialAd interstitialAd) {
                AdState adState = AdState.AD_LOADED;
                Log.d("ApInterstitialAd", "Admob onInterstitialLoad");
                InterstitialAdManager interstitialAdManager = InterstitialAdManager.this;
                interstitialAdManager.interstitialAd = interstitialAd;
                interstitialAdManager.data = interstitialAd == null ? AdState.AD_INIT : adState;
                interstitialAdManager.data = adState;
            }

            @Override
            public final void onLoadStarted() {
                AdLoadCallback callback = adLoadCallback;
                if (callback != null) {
                    callback.onLoadStarted();
                }
            }
        };
        AdManager adManager = AdManager.getInstance();
        adManager.state.getClass();
        AdPreferences.getInstance().getClass();
        // Units loaded 100 times or more are reported as loaded without an ad
        if (context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE).getInt(adUnitId, 0) >= 100) {
            // This wrapper call stores a null ad and ends in AD_LOADED, without logging a load
            // start or calling the caller's callbacks.
            loadCallback.onInterstitialLoaded(null);
            return;
        }
        loadCallback.onLoadStarted();
        SdkUtils.logAdEvent(context, placement, "interstitial", "ad_start_load", adUnitId);
        // The wrapper is handed on together with the placement and unit id so the SDK result can
        // reach it.
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialLoadCallback(context, placement, adUnitId, loadCallback));
    }

}
