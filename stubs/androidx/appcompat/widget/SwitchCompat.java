/*
 * Stand-in for AppCompat's SwitchCompat (an AAR, not served here): the framework Switch, whose
 * CompoundButton members (setChecked, setOnCheckedChangeListener) the app calls.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * Reads only android: attributes, so SwitchCompat's app:thumbTint and app:trackTint have no
 * effect.
 */
public class SwitchCompat extends Switch {
    public SwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
