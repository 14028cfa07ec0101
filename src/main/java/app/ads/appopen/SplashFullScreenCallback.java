/*
 * Receives full-screen events for the splash app open ad and passes them on to AppOpenAdManager's
 * outer callback. Shown and dismissed events update the manager's isShowingAd and drop the stored
 * ad. Show, dismiss and failure are forwarded only while shouldNotifyCallback is set, and only
 * dismiss clears that flag. Clicks are logged and forwarded without the flag.
 */
package app.ads.appopen;

import android.app.Activity;

import app.image.SdkUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class SplashFullScreenCallback extends FullScreenContentCallback {

    private final AppOpenAdManager appOpenManager;
    private final Activity activity;

    public SplashFullScreenCallback(AppOpenAdManager appOpenManager, Activity activity) {
        super();
        this.appOpenManager = appOpenManager;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // With no activity, the click is neither logged nor forwarded.
        if (activity != null) {
            SdkUtils.logAdEvent(activity, "open_app", "openAd", "ad_click", appOpenManager.adUnitId);
            SdkUtils.logAdClick(activity, appOpenManager.adUnitId);

            // Forward to outer callback
            if (appOpenManager.fullScreenCallback != null) {
                appOpenManager.fullScreenCallback.onAdClicked();
            }
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Clears the ad and showing state before notifying, so code run by the outer callback sees
        // no ad on screen.
        appOpenManager.appOpenAd = null;
        appOpenManager.isShowingAd = false;
        // Clearing the flag here ends forwarding for this splash; nothing after the first dismiss
        // reaches the outer callback.
        if (appOpenManager.fullScreenCallback != null && appOpenManager.shouldNotifyCallback) {
            appOpenManager.fullScreenCallback.onAdDismissedFullScreenContent();
            appOpenManager.shouldNotifyCallback = false;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        SdkUtils.logAdEvent(activity, "open_app", "openAd", "ad_show_fail", appOpenManager.adUnitId);
        // The flag is left set after a failure, so a later dismiss can still be forwarded.
        if (appOpenManager.fullScreenCallback != null && appOpenManager.shouldNotifyCallback) {
            appOpenManager.fullScreenCallback.onAdFailedToShowFullScreenContent(error);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        if (appOpenManager.fullScreenCallback != null && appOpenManager.shouldNotifyCallback) {
            appOpenManager.fullScreenCallback.onAdShowedFullScreenContent();
        }
        // Set after forwarding; the stored ad is dropped because a shown ad is not offered again.
        appOpenManager.isShowingAd = true;
        appOpenManager.appOpenAd = null;
    }
}
