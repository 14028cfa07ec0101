/*
 * Keeps the three text views of the day label layout together with its root.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsanor.standbyios.standbymode.custom.TextViewCustomFont;

/**
 * View binding of layout/day_text_view, written by hand in the shape the build would generate.
 */
public final class DayTextViewBinding {
    public final ConstraintLayout rootView;
    public final TextViewCustomFont dayOfMonth;
    public final TextViewCustomFont label;
    public final TextViewCustomFont month;

    /**
     * The three text views share a type; they must come in the order day of month, label, month.
     */
    public DayTextViewBinding(ConstraintLayout rootView, TextViewCustomFont dayOfMonth,
            TextViewCustomFont label, TextViewCustomFont month) {
        this.rootView = rootView;
        this.dayOfMonth = dayOfMonth;
        this.label = label;
        this.month = month;
    }
}
