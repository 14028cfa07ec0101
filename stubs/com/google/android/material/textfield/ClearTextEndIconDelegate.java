/*
 * Stand-in for Material's TextInputLayout clear-text delegate (an AAR, not served here): the
 * edited text and the refresh of the end icon's state.
 */
package com.google.android.material.textfield;

import android.widget.EditText;

public class ClearTextEndIconDelegate {
    public EditText input;

    public void refreshState() {
    }
}
