/*
 * When the start page native ad fails to load, it hides the ad view and shows the empty and bottom
 * views in its place. Other AdCallback events keep the base behaviour.
 */
package app.screens.callbacks;

import android.view.View;

import com.elsanor.standbyios.standbymode.screens.StartPageActivity;
import com.google.android.gms.ads.LoadAdError;

import adcallback.AdCallback;

public final class StartAdLoadCallback extends AdCallback {
  public final StartPageActivity activity;

  public StartAdLoadCallback(StartPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError loadAdError) {
    activity.binding.nativeAdsView.setVisibility(View.GONE);
    activity.binding.viewEmpty.setVisibility(View.VISIBLE);
    activity.binding.viewBottom.setVisibility(View.VISIBLE);
  }
}
