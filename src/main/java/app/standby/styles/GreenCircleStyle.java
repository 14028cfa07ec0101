/*
 * Green style with a black background, a circular clock face, bright green calendar labels and
 * second hand, and white days including the current day.
 */
package app.standby.styles;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.elsanor.standbyios.standbymode.R;

public final class GreenCircleStyle extends StandbyClockLayout {
    public GreenCircleStyle(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setupBackground() {
        binding.imBg.setBackgroundColor(Color.BLACK);
    }

    @Override
    public void setupColors() {
        binding.calendarView.setLabelColor(Color.parseColor("#05FF00"));
        binding.calendarView.setDayColor(Color.WHITE);
        binding.calendarView.setCurrentDayColor(Color.WHITE);
        // Called after the colors so the calendar is drawn with them.
        binding.calendarView.drawCalendar();
    }

    @Override
    public void setupClock() {
        binding.clockView.setImBgClock(R.drawable.clock_circle_2);
        binding.clockView.setImHourHand(R.drawable.hour_hand);
        binding.clockView.setImMinuteHand(R.drawable.minute_hand);
        binding.clockView.setImSecondHand(R.drawable.second_hand);
        // Only the second hand is tinted; hour and minute hands keep the clock view's existing
        // tint.
        binding.clockView.setColorTintSecond(Color.parseColor("#05FF00"));
    }
}
