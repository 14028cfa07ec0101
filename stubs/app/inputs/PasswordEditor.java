/*
 * Stand-in for Material's TextInputLayout password-toggle delegate (an AAR, not served here),
 * under the name the app's merged click listener uses: the edited text view and the refresh of
 * the toggle icon's state.
 */
package app.inputs;

import android.widget.EditText;

public class PasswordEditor {
    public EditText textView;

    public void refreshState() {
    }
}
