/*
 * Stand-in for the ads wrapper library's AppShowResumeManager (com.ads.control, not served here):
 * shows a freshly loaded app open ad on an activity the app comes back to. The app never
 * registers it, and with the Google Mobile Ads stand-in no ad ever loads.
 */
package com.ads.control.ads.openAds;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.ads.appopen.ShowResumeFullScreenCallback;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.WeakReference;

public class AppShowResumeManager {
    private static final String TAG = "AppShowResumeManager";

    public final Context context;
    public final String adUnitId;
    public AppOpenAd appOpenAd;
    public boolean isShowingAd;
    /** Set when a load outlasts its time limit; this stand-in times no load, so it stays false. */
    public boolean isTimeout;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long loadTime;
    private final WeakReference<Activity> activity;

    public AppShowResumeManager(Activity activity, String adUnitId) {
        this.context = activity.getApplicationContext();
        this.adUnitId = adUnitId;
        this.activity = new WeakReference<>(activity);
    }

    /**
     * Ends a load that leaves nothing to show. The library closes its loading screen here; this
     * stand-in shows none, so it only logs.
     */
    public void finishLoading() {
        Log.d(TAG, "finishLoading");
    }

    /** Shows the held ad on the activity unless it is gone; with nothing to show, finishes. */
    public void showAd() {
        Activity target = activity.get();
        if (appOpenAd == null || isShowingAd || target == null || target.isDestroyed()) {
            finishLoading();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new ShowResumeFullScreenCallback(this, target));
        appOpenAd.show(target);
    }
}
