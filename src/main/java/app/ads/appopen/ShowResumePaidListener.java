/*
 * Logs revenue for a resume app open ad loaded through ShowResumeLoadCallback. Each paid event
 * records ad_paid under show_resume, then forwards the value, the ad unit id and the mediation
 * adapter class name to SdkUtils.logPaidEvent.
 */
package app.ads.appopen;

import app.image.SdkUtils;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Phát paid event cho app open (resume source - show ad).
 */
public final class ShowResumePaidListener implements OnPaidEventListener {

    private final ShowResumeLoadCallback loadCallback;
    private final AppOpenAd ad;

    public ShowResumePaidListener(ShowResumeLoadCallback loadCallback, AppOpenAd ad) {
        this.loadCallback = loadCallback;
        this.ad = ad;
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        ShowResumeLoadCallback loadCallback = this.loadCallback;
        AppOpenAd ad = this.ad;

        SdkUtils.logAdEvent(loadCallback.manager.context, "show_resume", "openAd", "ad_paid", loadCallback.manager.adUnitId);
        // Unlike AppOpenPaidListener, this passes the manager's context itself rather than its
        // application context.
        SdkUtils.logPaidEvent(
                loadCallback.manager.context,
                value,
                loadCallback.manager.adUnitId,
                ad.getResponseInfo().getMediationAdapterClassName(),
                "app_open");
    }
}
