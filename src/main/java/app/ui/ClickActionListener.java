/*
 * One click listener class that serves three kinds of target, chosen by the action code. Code 0
 * runs the ConfirmDialog callback only for the delete button and closes the dialog on any click.
 * Code 1 finishes the LightActivity. Any other code toggles password masking on the delegate's
 * text view.
 */
package app.ui;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.elsanor.standbyios.standbymode.R;
import com.elsanor.standbyios.standbymode.screens.LightActivity;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

public final class ClickActionListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickActionListener(int action, Object target) {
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
                // Runs after the callback as well, so either button closes the dialog.
                confirmDialog.cancel();
                break;
            case 1:
                LightActivity lightActivity = (LightActivity) target;
                int initialValue = LightActivity.INITIAL_VALUE;
                lightActivity.finish();
                break;
            default:
                PasswordToggleEndIconDelegate passwordEditor = (PasswordToggleEndIconDelegate) target;
                TextView textView = passwordEditor.textView;
                if (textView != null) {
                    // getSelectionEnd returns -1 when there is no selection. The saved caret is
                    // restored after the transformation changes, so the caret stays where it was.
                    int selectionEnd = textView.getSelectionEnd();
                    // Text counts as masked when a PasswordTransformationMethod is set. Setting
                    // null shows plain text, and setting the shared instance masks it again.
                    boolean masked = textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                    if (masked) {
                        passwordEditor.textView.setTransformationMethod(null);
                    } else {
                        passwordEditor.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordEditor.textView.setSelection(selectionEnd);
                    }
                    passwordEditor.refreshState();
                }
                break;
        }
    }
}
