/*
 * Receives full-screen events for an app open ad shown by AppLoadResumeManager on resume. Show and
 * dismiss keep the manager's isShowingAd in step and drop its stored ad. Clicks and show failures
 * are logged under on_resume. A dismiss starts loadAd, so the next resume has a new ad.
 */
package app.ads.appopen;

import android.app.Activity;

import app.image.SdkUtils;

import com.ads.control.ads.openAds.AppLoadResumeManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class ResumeLoadedAdCallback extends FullScreenContentCallback {

    private final AppLoadResumeManager manager;
    private final Activity activity;

    public ResumeLoadedAdCallback(AppLoadResumeManager manager, Activity activity) {
        super();
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        SdkUtils.logAdEvent(manager.context, "on_resume", "openAd", "ad_click", manager.adUnitId);
        SdkUtils.logAdClick(activity, manager.adUnitId);
        manager.getClass();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The ad is cleared again in case onAdShowedFullScreenContent never ran, and isShowingAd
        // is reset before the reload begins.
        manager.appOpenAd = null;
        manager.getClass();
        manager.isShowingAd = false;

        manager.loadAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        SdkUtils.logAdEvent(manager.context, "on_resume", "openAd", "ad_show_fail", manager.adUnitId);
        manager.getClass();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        manager.getClass();
        // The reference is dropped as soon as the ad shows, so it is not offered again;
        // isShowingAd stays true until dismiss.
        manager.isShowingAd = true;
        manager.appOpenAd = null;
    }
}
