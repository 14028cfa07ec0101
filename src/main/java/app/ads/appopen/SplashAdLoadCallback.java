/*
 * Handles the result of loading the splash app open ad for AppOpenAdManager. A success cancels the
 * timeout, stores the ad and its load time, attaches a paid listener, and calls showAdIfAvailable
 * unless the timeout already fired. A failure before the timeout tells the outer callback the ad
 * was dismissed so the splash can continue.
 */
package app.ads.appopen;

import android.app.Activity;
import android.util.Log;

import app.image.SdkUtils;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class SplashAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenAdManager appOpenManager;
    public final Activity activity;

    public SplashAdLoadCallback(AppOpenAdManager appOpenManager, Activity activity) {
        super();
        this.appOpenManager = appOpenManager;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.e("AppOpenManager", "onAppOpenAdFailedToLoad: splash " + error.getMessage());
        SdkUtils.logAdEvent(appOpenManager.application, "open_app", "openAd", "ad_load_fail", appOpenManager.adUnitId);

        // After a timeout the outer callback was already notified by timeoutTask, so it is not
        // notified twice.
        if (appOpenManager.timedOut) {
            Log.e("AppOpenManager", "onAdFailedToLoad: splash timeout");
            return;
        }

        // The flag is cleared after forwarding, so later splash callbacks do not repeat the
        // dismiss.
        if (appOpenManager.fullScreenCallback != null && appOpenManager.shouldNotifyCallback) {
            appOpenManager.fullScreenCallback.onAdDismissedFullScreenContent();
            appOpenManager.shouldNotifyCallback = false;
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        Log.d("AppOpenManager", "onAppOpenAdLoaded: splash");
        SdkUtils.logAdEvent(appOpenManager.application, "open_app", "openAd", "ad_load_success", appOpenManager.adUnitId);
        // Removing the timeout first stops it from firing while this ad is being shown.
        appOpenManager.handler.removeCallbacks(appOpenManager.timeoutTask);
        appOpenManager.appOpenAd = appOpenAd;
        // EventStoreReader takes its paid-event role here, with this callback, the activity and
        // the ad as its three values.
        appOpenAd.setOnPaidEventListener(new EventStoreReader(this, activity, appOpenAd));
        appOpenManager.loadTimeMillis = System.currentTimeMillis();

        // A late load is still stored, but it is not shown once the splash has moved on.
        if (!appOpenManager.timedOut) {
            appOpenManager.showAdIfAvailable(activity);
        }
    }
}
