/*
 * Stand-in for the ads wrapper library's AppLoadResumeManager (com.ads.control, not served here):
 * loads an app open ad for showing when the app comes back to the foreground. The app never
 * registers it; with the Google Mobile Ads stand-in a load always ends with no fill.
 */
package com.ads.control.ads.openAds;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.ads.appopen.AppOpenPaidListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.WeakReference;

public class AppLoadResumeManager {
    private static final String TAG = "AppLoadResumeManager";

    public final Context context;
    public final String adUnitId;
    public AppOpenAd appOpenAd;
    /** The activity a loaded ad is shown on; set by whoever shows it, null until then. */
    public WeakReference<Activity> activityReference;
    public boolean isShowingAd;

    public AppLoadResumeManager(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Starts a load unless an ad is already held; the result arrives on an AdLoadCallback. */
    public void loadAd() {
        if (appOpenAd != null) {
            return;
        }
        AppOpenAd.load(context, adUnitId, new AdRequest.Builder().build(), new AdLoadCallback(this));
    }

    public static class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
        public final AppLoadResumeManager owner;

        public AdLoadCallback(AppLoadResumeManager owner) {
            this.owner = owner;
        }

        @Override
        public void onAdLoaded(AppOpenAd ad) {
            owner.appOpenAd = ad;
            ad.setOnPaidEventListener(new AppOpenPaidListener(this, ad));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            Log.d(TAG, "onAdFailedToLoad: " + error.getMessage());
        }
    }
}
