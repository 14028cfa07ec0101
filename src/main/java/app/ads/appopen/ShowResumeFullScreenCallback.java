/*
 * Receives full-screen events for an app open ad shown by AppShowResumeManager. Show and dismiss
 * update the manager's isShowingAd and drop its stored ad. Clicks and show failures are logged
 * under show_resume. Unlike ResumeLoadedAdCallback, dismissing does not start a new load.
 */
package app.ads.appopen;

import android.app.Activity;

import app.image.SdkUtils;

import com.ads.control.ads.openAds.AppShowResumeManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class ShowResumeFullScreenCallback extends FullScreenContentCallback {

    private final AppShowResumeManager manager;
    private final Activity activity;

    public ShowResumeFullScreenCallback(AppShowResumeManager manager, Activity activity) {
        super();
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        SdkUtils.logAdEvent(manager.context, "show_resume", "openAd", "ad_click", manager.adUnitId);
        SdkUtils.logAdClick(activity, manager.adUnitId);
        manager.getClass();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The ad is cleared again in case the show event never arrived; no reload follows here.
        manager.appOpenAd = null;
        manager.getClass();
        manager.isShowingAd = false;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        SdkUtils.logAdEvent(manager.context, "show_resume", "openAd", "ad_show_fail", manager.adUnitId);
        manager.getClass();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        manager.getClass();
        manager.isShowingAd = true;
        // The shown ad is dropped at once; isShowingAd stays true until dismiss.
        manager.appOpenAd = null;
    }
}
