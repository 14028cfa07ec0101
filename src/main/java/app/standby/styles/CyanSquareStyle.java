/*
 * Cyan style using the drawable background shared with the lilac, purple and dark square styles, a
 * square clock face with black hour and minute hands, and cyan accents on the calendar labels and
 * second hand.
 */
package app.standby.styles;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.elsanor.standbyios.standbymode.R;

public final class CyanSquareStyle extends StandbyClockLayout {
    public CyanSquareStyle(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setupBackground() {
        // Passing a null theme loads the drawable without applying any theme attributes.
        binding.imBg.setBackground(getContext().getResources().getDrawable(R.drawable.bg_clock_style_1, null));
    }

    @Override
    public void setupColors() {
        binding.calendarView.setLabelColor(Color.parseColor("#00FFFF"));
        binding.calendarView.setDayColor(Color.WHITE);
        binding.calendarView.setCurrentDayColor(Color.BLACK);
        // Drawn last so the label, day and current-day colors set above take effect.
        binding.calendarView.drawCalendar();
    }

    @Override
    public void setupClock() {
        binding.clockView.setImBgClock(R.drawable.clock_square_1);
        binding.clockView.setImHourHand(R.drawable.hour_hand);
        binding.clockView.setImMinuteHand(R.drawable.minute_hand);
        binding.clockView.setImSecondHand(R.drawable.second_hand);
        binding.clockView.setColorTintHour(Color.BLACK);
        binding.clockView.setColorTintMinute(Color.BLACK);
        binding.clockView.setColorTintSecond(Color.parseColor("#00FFFF"));
    }
}
