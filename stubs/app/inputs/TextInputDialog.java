/*
 * Stand-in for Material's TextInputLayout clear-text delegate (an AAR, not served here), under the
 * name the app's merged click listener uses: the edited text and the refresh of the end icon's
 * state.
 */
package app.inputs;

import android.widget.EditText;

public class TextInputDialog {
    public EditText input;

    public void refreshState() {
    }
}
