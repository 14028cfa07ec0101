/*
 * Posted to show the resume app open ad held by AppLoadResumeManager, then close the loading
 * dialog. It attaches ResumeLoadedAdCallback so show and dismiss events update the manager, and it
 * logs an ad_show event under on_resume.
 */
package app.ads.appopen;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import app.adloading.AdLoadingDialog;
import app.image.SdkUtils;

import com.ads.control.ads.openAds.AppLoadResumeManager;

/**
 * Hiển thị app open ad đã load xong (resume), sau đó đóng dialog loading nếu còn hiển thị.
 */
public final class ShowLoadedAdTask implements Runnable {

    private final AppLoadResumeManager manager;
    private final Activity activity;
    private final Dialog dialog;

    public ShowLoadedAdTask(AppLoadResumeManager manager, Activity activity, AdLoadingDialog dialog) {
        this.manager = manager;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Showing needs both a stored ad and an activity reference; the ad goes on the referenced
        // activity, while the callback gets the activity passed in here.
        if (manager.appOpenAd != null && manager.activityReference != null) {

            manager.appOpenAd.setFullScreenContentCallback(new ResumeLoadedAdCallback(manager, activity));
            manager.appOpenAd.show(manager.activityReference.get());

            SdkUtils.logAdEvent(manager.context, "on_resume", "openAd", "ad_show", manager.adUnitId);
        }

        // The dialog is closed whether or not the ad showed, but only while the activity is alive
        // and the dialog is still up; activity must be non-null here.
        if (!(activity.isDestroyed() || dialog == null || !dialog.isShowing())) {
            Log.d("AppLoadResumeManager", "dismiss dialog loading ad open: ");
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
