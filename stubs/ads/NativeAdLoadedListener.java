/*
 * Stand-in for the ads library's native-ad loaded listener (com.ads.control, not served here). No
 * ad ever fills here, so it is never called.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public NativeAdLoadedListener(Activity activity, NativeAdLoadListener listener) {
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
    }
}
