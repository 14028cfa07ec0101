package app.screens.callbacks;

import android.view.View;

import com.elsanor.standbyios.standbymode.screens.StartPageActivity;
import com.google.android.gms.ads.LoadAdError;

import adcallback.AdCallback;

/**
 * When the ad fails to load, its container is hidden and the two fallback views take its place.
 */
public final class StartAdLoadCallback extends AdCallback {
  public final StartPageActivity activity;

  public StartAdLoadCallback(StartPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError loadAdError) {
    activity.binding.adContainer.setVisibility(View.GONE);
    activity.binding.fallbackPrimary.setVisibility(View.VISIBLE);
    activity.binding.fallbackSecondary.setVisibility(View.VISIBLE);
  }
}
