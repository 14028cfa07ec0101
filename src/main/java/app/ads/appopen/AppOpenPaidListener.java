/*
 * Logs revenue for an app open ad loaded through AppLoadResumeManager. On each paid event it
 * records an ad_paid event under on_resume. It then passes the AdValue, the ad unit id and the
 * mediation adapter class name from the ad's response info to SdkUtils.logPaidEvent.
 */
package app.ads.appopen;

import app.image.SdkUtils;

import com.ads.control.ads.openAds.AppLoadResumeManager;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Ghi nhận paid event của app open ad được load khi resume.
 */
public final class AppOpenPaidListener implements OnPaidEventListener {

    private final AppLoadResumeManager.AdLoadCallback managerCallback;
    private final AppOpenAd ad;

    public AppOpenPaidListener(AppLoadResumeManager.AdLoadCallback managerCallback, AppOpenAd ad) {
        this.managerCallback = managerCallback;
        this.ad = ad;
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        AppLoadResumeManager.AdLoadCallback callback = managerCallback;
        AppOpenAd ad = this.ad;

        // Context and ad unit id are read from the callback's owner manager when the event fires,
        // not when the listener is built.
        SdkUtils.logAdEvent(callback.owner.context, "on_resume", "openAd", "ad_paid", callback.owner.adUnitId);
        SdkUtils.logPaidEvent(
                callback.owner.context.getApplicationContext(),
                value,
                callback.owner.adUnitId,
                ad.getResponseInfo().getMediationAdapterClassName(),
                "app_open"
        );
    }
}
