/*
 * Ad callback that opens StandByMainActivity from the start page whether the interstitial closes
 * or fails to show. NEW_TASK together with CLEAR_TASK starts it in a fresh task, so the start page
 * and everything beneath it are removed and Back does not return there.
 */
package app.screens.callbacks;

import android.content.Context;
import android.content.Intent;

import com.elsanor.standbyios.standbymode.screens.StandByMainActivity;
import com.elsanor.standbyios.standbymode.screens.StartPageActivity;
import com.google.android.gms.ads.AdError;

import adcallback.AdCallback;

public final class StartToMainCallback extends AdCallback {
  public final StartPageActivity activity;

  public StartToMainCallback(StartPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAdFailedToShow(AdError adError) {
    Context context = activity;
    Intent intent = new Intent(context, StandByMainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
        | Intent.FLAG_ACTIVITY_CLEAR_TOP
        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    context.startActivity(intent);
  }

  @Override
  public final void onAdClosed() {
    Context context = activity;
    Intent intent = new Intent(context, StandByMainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
        | Intent.FLAG_ACTIVITY_CLEAR_TOP
        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    context.startActivity(intent);
  }
}
