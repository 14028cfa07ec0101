/*
 * Holds one shared splash app open ad and decides when it may be shown. SplashAdLoadCallback
 * stores the loaded ad and its load time here, then calls showAdIfAvailable. That method checks
 * that the process is at least STARTED and that a fresh ad exists. It then shows a loading dialog
 * and posts a DelayedTaskRunnable, which shows the ad 800 ms later. When the ad cannot be shown,
 * the outer fullScreenCallback gets onAdDismissedFullScreenContent if shouldNotifyCallback is set,
 * so the splash screen can move on.
 */
package app.ads.appopen;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.adloading.AdLoadingDialog;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.Date;

import settings.AdSettings;

/**
 * Quản lý app open ad lúc mở app (splash): timeout load, hiển thị ad và fullscreen callback.
 */
public final class AppOpenAdManager {

    /**
     * Assigned only inside the synchronized getInstance; volatile makes the stored reference
     * visible to other threads.
     */
    private static volatile AppOpenAdManager instance;

    /** Callback fullscreen bên ngoài nhận sự kiện của ad */
    public FullScreenContentCallback fullScreenCallback;
    public Application application;
    public AppOpenAd appOpenAd = null;

    public String adUnitId;
    public int retryCount = 0;
    /**
     * Set only by timeoutTask; once true, SplashAdLoadCallback neither shows a late-loaded ad nor
     * reports a late load failure.
     */
    public boolean timedOut = false;
    /**
     * Gates every forward to fullScreenCallback except the one in timeoutTask; the splash
     * callbacks clear it after forwarding a dismiss.
     */
    public boolean shouldNotifyCallback = false;
    public boolean isShowingAd = false;
    public boolean appOpenEnabled = true;

    public final Handler handler;
    /**
     * Epoch milliseconds of the last load; at 0 the computed age is huge, so isAdAvailable returns
     * false.
     */
    public long loadTimeMillis = 0L;
    public Runnable timeoutTask;

    public AppOpenAdManager() {
        ArrayList arrayList = new ArrayList();
        // Marks the load as timed out and tells the outer callback the ad was dismissed, ignoring
        // shouldNotifyCallback. SplashAdLoadCallback.onAdLoaded removes it from handler.
        this.timeoutTask = new Runnable() {
            @Override
            public final void run() {
                Log.e("AppOpenManager", "timeout load ad ");
                AppOpenAdManager.this.timedOut = true;
                AppOpenAdManager.this.shouldNotifyCallback = false;
                if (fullScreenCallback != null) {
                    fullScreenCallback.onAdDismissedFullScreenContent();
                }
            }
        };
        // Bound to the looper of the thread that builds the manager; timeoutTask is removed
        // through this same handler.
        this.handler = new Handler();
    }

    public synchronized static AppOpenAdManager getInstance() {
        AppOpenAdManager appOpenManager = instance;
        if (appOpenManager == null) {
            AppOpenAdManager created = new AppOpenAdManager();
            instance = created;
            appOpenManager = created;
        }
        return appOpenManager;
    }

    /**
     * The ad counts only when non-null and loaded under 14,400,000 ms (four hours) ago, e.g. an
     * age of 14,399,999 ms passes and an age of 14,400,000 ms fails.
     */
    public boolean isAdAvailable() {
        long ageMillis = new Date().getTime() - this.loadTimeMillis;
        boolean isFresh = ageMillis < 14400000;
        StringBuilder sb = new StringBuilder();
        sb.append("isAdAvailable: ");
        sb.append(isFresh);
        sb.append(" ");
        sb.append(this.appOpenAd != null);
        Log.d("AppOpenManager", sb.toString());
        return this.appOpenAd == null ? false : isFresh;
    }

    public void showAdIfAvailable(Activity activity) {
        if (activity != null) {
            AdSettings.getInstance().getClass();
            ProcessLifecycleOwner watcher = ProcessLifecycleOwner.sInstance;
            Log.d("AppOpenManager", "showAdIfAvailable: " + watcher.mRegistry.mState);
            // A process below STARTED means the app is not visible, so no ad is shown and the
            // caller is told to continue.
            if (!watcher.mRegistry.mState.isAtLeast(Lifecycle.State.STARTED)) {
                Log.d("AppOpenManager", "showAdIfAvailable: return");
                if (fullScreenCallback != null && shouldNotifyCallback) {
                    fullScreenCallback.onAdDismissedFullScreenContent();
                    return;
                }
                return;
            }
            // An ad already on screen, or a missing or stale ad, returns without notifying the
            // caller.
            if (!this.isShowingAd && isAdAvailable()) {
                Log.d("AppOpenManager", "Will show ad ");
                if (watcher.mRegistry.mState.isAtLeast(Lifecycle.State.STARTED)) {
                    Dialog dialog = null;
                    try {
                        dialog = new AdLoadingDialog(activity);
                        try {
                            // If the dialog cannot be shown, the caller is notified and the show
                            // task is never posted.
                            dialog.show();
                        } catch (Exception e2) {
                            // không hiện được dialog loading: báo đóng cho callback và không show ad
                            try {
                                if (fullScreenCallback != null && shouldNotifyCallback) {
                                    fullScreenCallback.onAdDismissedFullScreenContent();
                                }
                                return;
                            } catch (Exception e3) {
                                e3.printStackTrace();
                            }
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    // The 800 ms delay lets the loading dialog appear before the ad. If
                    // AdLoadingDialog's constructor throws, dialog stays null and the task still
                    // shows the ad.
                    new Handler().postDelayed(new DelayedTaskRunnable(this, activity, dialog, 0), 800L);
                    return;
                }
                return;
            }
            return;
        }
        // With no activity there is nothing to show on, so only the caller is notified.
        if (fullScreenCallback != null && shouldNotifyCallback) {
            fullScreenCallback.onAdDismissedFullScreenContent();
        }
    }
}
