/*
 * Confirmation callback that opens the system wireless settings screen from the application
 * context. NEW_TASK is needed because that context is not an activity. Any exception, such as
 * having no screen for the action, is swallowed.
 */
package app.screens.callbacks;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.elsanor.standbyios.standbymode.screens.StandByMainActivity;

import app.ui.ConfirmCallback;

public final class WirelessSettingsOpener implements ConfirmCallback {
  public final StandByMainActivity activity;

  public WirelessSettingsOpener(StandByMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onConfirm() {
    Context context = activity.getApplicationContext();
    try {
      Intent i = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
      i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(i);
    } catch (Exception e) {
      // IGNORE
    }
  }
}
