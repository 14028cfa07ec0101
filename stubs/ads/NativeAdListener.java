/*
 * Stand-in for the ads library's native-ad listener (com.ads.control, not served here): hands a
 * failed load to the load handler.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeAdListener extends AdListener {
    private final NativeAdLoadListener listener;

    public NativeAdListener(Activity activity, Object nativeLoader, NativeAdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        listener.onAdFailedToLoad(error);
    }
}
