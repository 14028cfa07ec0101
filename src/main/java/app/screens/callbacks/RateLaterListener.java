/*
 * Handler for the later choice in the rating dialog. It closes the dialog if it is showing, asks
 * the activity to request the overlay permission and then sets pendingOverlayCheck to true.
 */
package app.screens.callbacks;

import android.app.Dialog;
import android.view.View;

import com.elsanor.standbyios.standbymode.screens.StandBySettingsActivity;

public final class RateLaterListener implements View.OnClickListener {
  public final StandBySettingsActivity activity;
  public final Dialog dialog;

  public RateLaterListener(StandBySettingsActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
    activity.requestOverlayPermission();
    activity.pendingOverlayCheck = true;
  }
}
