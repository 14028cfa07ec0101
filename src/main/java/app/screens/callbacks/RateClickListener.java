/*
 * Submit handler for a rating dialog. A rating below five sends the user to the activity's
 * feedback email, and five stars open the app's store page. The dialog is then dismissed.
 */
package app.screens.callbacks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;

import com.elsanor.standbyios.standbymode.screens.StandBySettingsActivity;

public final class RateClickListener implements View.OnClickListener {
  public final StandBySettingsActivity activity;
  public final RatingBar ratingBar;
  public final Dialog dialog;

  public RateClickListener(StandBySettingsActivity activity, RatingBar ratingBar, Dialog dialog) {
    this.activity = activity;
    this.ratingBar = ratingBar;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    // getRating returns a float, so a rating of 4.5 still counts as below five.
    if (ratingBar.getRating() < 5) {
      activity.sendFeedbackEmail();
    } else {
      Intent i = new Intent(Intent.ACTION_VIEW,
          Uri.parse("market://details?id=com.elsanor.standbyios.standbymode"));
      // If no app handles the market scheme, the web store page is tried instead. A failure there
      // is not caught, so the dialog stays open.
      try {
        activity.startActivity(i);
      } catch (ActivityNotFoundException e) {
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(
            "https://play.google.com/store/apps/details?id=com.elsanor.standbyios.standbymode"));
        activity.startActivity(webIntent);
      }
    }
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
