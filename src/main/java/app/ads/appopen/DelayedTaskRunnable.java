package app.ads.appopen;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookServiceException;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.image.SdkUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable dùng chung cho những task có delay hoặc nhiều payload, chọn theo taskType:
 *  - taskType=0    → first=AppOpenAdManager , second=Activity              , third=Dialog : hiển thị ad rồi đóng dialog loading
 *  - taskType khác → first=NativeAppLoginMethodHandler    , second=LoginClient.Request , third=Bundle : xử lý extras của request, báo lỗi nếu có
 */
public final class DelayedTaskRunnable implements Runnable {

    private final Object first;
    private final Object second;
    private final Object third;
    private final int taskType;

    /**
     * first, second and third must match the types listed for taskType, or run() fails with
     * ClassCastException.
     */
    public DelayedTaskRunnable(Object first, Object second, Object third, int taskType) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0: { // splash showAdIfAvailable
                AppOpenAdManager adManager = (AppOpenAdManager) first;
                Activity activity = (Activity) second;
                Dialog dialog = (Dialog) third;
                // Read at run time, after the posting delay. If the ad was cleared meanwhile,
                // nothing is shown but the dialog is still dismissed.
                AppOpenAd appOpenAd = adManager.appOpenAd;
                if (appOpenAd != null) {
                    appOpenAd.setFullScreenContentCallback(new SplashFullScreenCallback(adManager, activity));
                    adManager.appOpenAd.show(activity);

                    SdkUtils.logAdEvent(activity, "open_app", "openAd", "ad_show", adManager.adUnitId);
                }

                // Dismiss only if the activity is alive and the dialog is still showing. dialog is
                // null when AdLoadingDialog could not be created. A failing dismiss is printed and
                // ignored.
                if (!(activity == null || activity.isDestroyed() || dialog == null || !dialog.isShowing())) {
                    Log.d("AppOpenManager", "dismiss dialog loading ad open: ");
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            default: { // xử lý extras cho request (first=NativeAppLoginMethodHandler, second=request, third=Bundle extras)
                NativeAppLoginMethodHandler handler = (NativeAppLoginMethodHandler) first;
                LoginClient.Request request = (LoginClient.Request) second;
                Bundle extras = (Bundle) third;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                Intrinsics.checkNotNullParameter(request, "$request");
                Intrinsics.checkNotNullParameter(extras, "$extras");
                // completeRequest runs only if processExtras did not throw. FacebookServiceException
                // supplies its own error type and code; FacebookException reports only its message.
                // Other exceptions reach the caller.
                try {
                    handler.processExtras(extras, request);
                    handler.completeRequest(extras, request);
                } catch (FacebookServiceException e) {
                    FacebookRequestError error = e.requestError;
                    handler.completeWithError(request, error.errorType, error.getErrorMessage(), String.valueOf(error.errorCode));
                } catch (FacebookException e) {
                    handler.completeWithError(request, null, e.getMessage(), null);
                }
                break;
            }
        }
    }
}
