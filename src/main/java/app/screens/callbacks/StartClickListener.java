/*
 * Start button handler. Unless enterImmediately is set, each click first advances the pager by one
 * page. On the last page, or at once when the flag is set, it logs a btn_start click event and
 * moves to the main screen, going through an interstitial when one is loaded. StartToMainCallback
 * performs the launch, either after the ad or directly.
 */
package app.screens.callbacks;

import android.os.Bundle;
import android.view.View;

import com.elsanor.standbyios.standbymode.screens.StartPageActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import analytics.TrackingEvent;
import app.ads.AdManager;
import app.ads2.InterstitialAdManager;
import config.RemoteConfigHolder;

public final class StartClickListener implements View.OnClickListener {
  public final StartPageActivity activity;
  public final boolean enterImmediately;

  public StartClickListener(StartPageActivity activity, boolean enterImmediately) {
    this.activity = activity;
    this.enterImmediately = enterImmediately;
  }

  @Override
  public final void onClick(View v) {
    // Entering immediately skips paging and goes straight to leaving.
    if (!enterImmediately) {
      int currentItem = activity.binding.startPager.getCurrentItem();
      // With a three-page adapter, clicks on pages 0 and 1 move to pages 1 and 2, and only a click
      // on page 2 falls through.
      if (currentItem < activity.pagerAdapter.getItemCount() - 1) {
        activity.binding.startPager.setCurrentItem(currentItem + 1);
        return;
      }
    }
    TrackingEvent event = new TrackingEvent();
    ((Bundle) event.params).putString("action_name", "btn_start");
    ((Bundle) event.params).putString("action_type", "click");
    ((Bundle) event.params).putString("action_screen", "start_page_screen");
    event.log(activity);
    StartToMainCallback callback = new StartToMainCallback(activity);
    // A loaded interstitial is shown, the callback opens the main screen when it ends, and the
    // rest is skipped.
    if (activity.interstitialAd != null && activity.interstitialAd.interstitialAd != null) {
      AdManager.getInstance().showInterstitial(activity, activity.interstitialAd, callback, false);
      return;
    }

    FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) RemoteConfigHolder.getInstance().remoteConfig;
    // With no remote config the ad counts as enabled, and otherwise the show_inter_start_page flag
    // decides.
    boolean enableStartPageAd = remoteConfig == null || remoteConfig.getBoolean("show_inter_start_page");
    if (enableStartPageAd) {
      AdManager adManager = AdManager.getInstance();
      InterstitialAdManager holder = adManager.interstitialManager;
      // A fetch starts only when the shared manager holds no ad. The manager is then stored on the
      // activity so a later click can find a loaded ad.
      if (holder.interstitialAd == null) {
        holder.fetchAd(activity, "ca-app-pub-1234567890123456/123467890",
            "start_page_screen", null);
      }
      activity.interstitialAd = adManager.interstitialManager;
    }
    // With no ad shown, calling onAdClosed directly opens the main screen at once without waiting
    // for the fetch.
    callback.onAdClosed();
  }
}
