/*
 * Stand-in for the ads library's native-ad load handler (com.ads.control, not served here). No ad
 * ever fills here: on the failed load it hides the loading view and tells the screen's callback.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.LoadAdError;

import adcallback.AdCallback;
import app.ads.AdManager;

public class NativeAdLoadListener {
    public final AdCallback callback;
    public final View loadingView;

    public NativeAdLoadListener(AdManager adManager, AdCallback callback, int layout, Activity activity,
            FrameLayout container, View loadingView) {
        this.callback = callback;
        this.loadingView = loadingView;
    }

    public void onAdFailedToLoad(LoadAdError error) {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        callback.onAdFailedToLoad(error);
    }
}
