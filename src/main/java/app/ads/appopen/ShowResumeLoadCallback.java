/*
 * Handles the result of loading a resume ad for AppShowResumeManager. A success stores the ad, its
 * load time and a paid listener, then shows it unless the manager's timeout has fired. A failure
 * ends the manager's loading state. Both paths log under show_resume and clear pending messages on
 * the manager's handler first, except a failure after timeout.
 */
package app.ads.appopen;

import android.util.Log;

import app.image.SdkUtils;

import com.ads.control.ads.openAds.AppShowResumeManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Callback load app open ad khi resume (show resume).
 */
public final class ShowResumeLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppShowResumeManager manager;

    public ShowResumeLoadCallback(AppShowResumeManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        Log.d("AppShowResumeManager", "onAdFailedToLoad: resume");
        SdkUtils.logAdEvent(manager.context, "show_resume", "openAd", "ad_load_fail", manager.adUnitId);

        // After a timeout the failure is only logged, and the handler and loading state are left
        // as they are.
        if (manager.isTimeout) {
            Log.e("AppShowResumeManager", "onAdFailedToLoad: splash timeout");
            return;
        }

        // Passing null removes every pending callback and message on the manager's handler,
        // including any timeout.
        manager.handler.removeCallbacksAndMessages(null);
        manager.finishLoading();
        manager.getClass();
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        super.onAdLoaded(ad);
        Log.d("AppShowResumeManager", "onAdLoaded: ");
        SdkUtils.logAdEvent(manager.context, "show_resume", "openAd", "ad_load_success", manager.adUnitId);

        manager.handler.removeCallbacksAndMessages(null);
        manager.appOpenAd = ad;
        ad.setOnPaidEventListener(new ShowResumePaidListener(this, ad));
        // Wall-clock milliseconds of this load, stored for the manager.
        manager.loadTime = System.currentTimeMillis();

        // A load that finishes after the timeout is kept in appOpenAd but not shown now.
        if (!manager.isTimeout) {
            manager.showAd();
        }
    }
}
