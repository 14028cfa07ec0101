/*
 * Full-screen callback for the splash ad. Whether the ad is dismissed or fails to show, it clears
 * AppOpenAdManager's shared fullScreenCallback and then opens the splash activity's next screen,
 * so both paths end the same way.
 */
package app.screens.callbacks;

import com.elsanor.standbyios.standbymode.screens.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.appopen.AppOpenAdManager;

public final class SplashAdCallback extends FullScreenContentCallback {
  public final SplashActivity activity;

  public SplashAdCallback(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    super.onAdDismissedFullScreenContent();
    AppOpenAdManager.getInstance().fullScreenCallback = null;
    activity.openNextScreen();
  }

  @Override
  public final void onAdFailedToShowFullScreenContent(AdError adError) {
    super.onAdFailedToShowFullScreenContent(adError);
    AppOpenAdManager.getInstance().fullScreenCallback = null;
    activity.openNextScreen();
  }
}
