/*
 * Click handler that dismisses its dialog only while it is still showing, so later clicks do
 * nothing.
 */
package app.screens.callbacks;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
  public final Dialog dialog;

  public DismissDialogListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
