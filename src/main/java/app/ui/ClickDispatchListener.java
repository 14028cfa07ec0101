/*
 * Dispatches clicks by action code. Code 0 handles ConfirmDialog buttons, running the callback
 * only for the delete id and always cancelling. Code 1 sends "data_play" to the music widget's
 * control listener. Any other code clears the input of the clear-text delegate.
 */
package app.ui;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.elsanor.standbyios.standbymode.R;
import com.google.android.material.textfield.ClearTextEndIconDelegate;

import app.standby.music.MusicWidget;

public final class ClickDispatchListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickDispatchListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ConfirmDialog confirmDialog = (ConfirmDialog) target;
                int id = view.getId();
                int i = R.id.action_delete;
                if (id == i) {
                    confirmDialog.callback.onConfirm();
                }
                confirmDialog.cancel();
                break;
            case 1:
                ((MusicWidget) target).controlListener.onControlClick("data_play");
                break;
            default:
                ClearTextEndIconDelegate textInputDialog = (ClearTextEndIconDelegate) target;
                EditText editText = textInputDialog.input;
                // A missing input skips both the clear and the refresh, and a null Editable skips
                // only the clear.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    textInputDialog.refreshState();
                }
                break;
        }
    }
}
