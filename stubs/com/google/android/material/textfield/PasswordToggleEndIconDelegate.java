/*
 * Stand-in for Material's TextInputLayout password-toggle delegate (an AAR, not served here): the
 * edited text view and the refresh of the toggle icon's state.
 */
package com.google.android.material.textfield;

import android.widget.EditText;

public class PasswordToggleEndIconDelegate {
    public EditText textView;

    public void refreshState() {
    }
}
