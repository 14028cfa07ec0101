/*
 * Shows the weekday, the month abbreviation and the day of month in three text views bound from an
 * inflated layout; the constructor throws if any of them is missing. The texts are filled from the
 * current date on each attach, and the setters change colours or apply gradients.
 */
package com.elsanor.standbyios.standbymode.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.elsanor.standbyios.standbymode.R;

import databinding.DayTextViewBinding;

import java.util.Calendar;

public class DayTextView extends FrameLayout {
    /**
     * Assigned only on the success path; every other path throws, so it is set once construction
     * returns.
     */
    public final DayTextViewBinding binding;

    public DayTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The root is added to this view only after all three children are found, and it is cast
        // to ConstraintLayout for the binding.
        View view = LayoutInflater.from(context).inflate(R.layout.day_text_view, this, false);
        // look up the required child views; fail with the id of the first missing one
        int missingId = R.id.day_of_month;
        TextViewCustomFont dayOfMonthView = ViewBindings.findChildViewById(view, R.id.day_of_month);
        if (dayOfMonthView != null) {
            missingId = R.id.label;
            TextViewCustomFont labelView = ViewBindings.findChildViewById(view, R.id.label);
            if (labelView != null) {
                missingId = R.id.month;
                TextViewCustomFont monthView = ViewBindings.findChildViewById(view, R.id.month);
                if (monthView != null) {
                    binding = new DayTextViewBinding((ConstraintLayout) view, dayOfMonthView, labelView, monthView);
                    addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The date is read only on attach, so a view that stays attached past midnight keeps
        // showing the earlier date.
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        String[] daysOfWeek = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
        // DAY_OF_WEEK is 1 for Sunday through 7 for Saturday, so subtracting 1 indexes the array;
        // Thursday (5) gives "Thu".
        String dayText = daysOfWeek[dayOfWeek-1];
        TextViewCustomFont label = binding.label;
        label.setText(dayText);
        // MONTH is zero-based with January as 0, so it indexes the array directly.
        int monthIndex = calendar.get(Calendar.MONTH);
        String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
        TextViewCustomFont month = binding.month;
        month.setText(months[monthIndex]);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String dayOfMonth = String.valueOf(day);
        TextViewCustomFont dayOfMonthView = binding.dayOfMonth;
        dayOfMonthView.setText(dayOfMonth);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    public void setMonthColor(String value) {
        binding.month.setTextColor(Color.parseColor(value));
    }


    public void setDayOfMonthColor(String value) {
        binding.dayOfMonth.setTextColor(Color.parseColor(value));
    }


    public void setDayOfMonthGradient(int[] value) {
        TextViewCustomFont dayOfMonthView = binding.dayOfMonth;
        // The gradient runs from the top-left corner to (view width, text size), with colours
        // spaced evenly because positions is null. The width is read now, so it is 0 if the view
        // has not been laid out yet, and the array needs at least two colours.
        dayOfMonthView.getPaint().setShader(new LinearGradient(0, 0, dayOfMonthView.getWidth(), dayOfMonthView.getTextSize(), value, null, Shader.TileMode.CLAMP));
    }

    public void setLabelColor(String value) {
        binding.label.setTextColor(Color.parseColor(value));
    }

    /**
     * Works like setDayOfMonthGradient, but on the weekday label.
     */
    public void setLabelGradient(int[] value) {
        TextViewCustomFont label = binding.label;
        label.getPaint().setShader(new LinearGradient(0, 0, label.getWidth(), label.getTextSize(), value, null, Shader.TileMode.CLAMP));

    }
}
