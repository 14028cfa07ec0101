/*
 * Interstitial callback that, when the ad closes or cannot be shown, starts the stored intent from
 * the stored context and applies the slide_in_right and slide_out_left transition on the main
 * activity, so navigation continues either way.
 */
package app.screens.callbacks;

import android.content.Context;
import android.content.Intent;

import com.elsanor.standbyios.standbymode.R;
import com.elsanor.standbyios.standbymode.screens.StandByMainActivity;
import com.google.android.gms.ads.AdError;

import adcallback.AdCallback;

public final class StandByAdCallback extends AdCallback {
  public final StandByMainActivity activity;
  public final Context context;
  public final Intent intent;

  public StandByAdCallback(StandByMainActivity activity, Context context, Intent intent) {
    this.activity = activity;
    this.context = context;
    this.intent = intent;
  }

  @Override
  public final void onAdFailedToShow(AdError adError) {
    context.startActivity(intent);
    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
  }

  @Override
  public final void onAdClosed() {
    context.startActivity(intent);
    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
  }
}
