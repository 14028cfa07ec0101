/*
 * Stand-in for the ads library's AdCallback (com.ads.control, not served here): what an ad reports
 * to a screen; each step is optional.
 */
package adcallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public class AdCallback {
    public void onAdClosed() {
    }

    public void onAdFailedToShow(AdError adError) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
