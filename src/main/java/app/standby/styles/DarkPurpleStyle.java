/*
 * Light style with a white background, a circular clock face with deep purple hour and minute
 * hands and a lilac second hand, and an inline calendar in deep purple with lilac labels.
 */
package app.standby.styles;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.elsanor.standbyios.standbymode.R;

public final class DarkPurpleStyle extends StandbyClockLayout {
    public DarkPurpleStyle(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setupBackground() {
        binding.imBg.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void setupColors() {
        binding.calendarView.setDayColor(Color.parseColor("#1E0051"));
        binding.calendarView.setLabelColor(Color.parseColor("#A975FF"));
        binding.calendarView.setCurrentDayColor(Color.parseColor("#1E0051"));
        // Drawn only after all three colors are set.
        binding.calendarView.drawCalendar();
    }

    @Override
    public void setupClock() {
        binding.clockView.setImBgClock(R.drawable.clock_circle_3);
        binding.clockView.setImHourHand(R.drawable.hour_hand);
        binding.clockView.setImMinuteHand(R.drawable.minute_hand);
        binding.clockView.setImSecondHand(R.drawable.second_hand);
        binding.clockView.setColorTintHour(Color.parseColor("#1E0051"));
        binding.clockView.setColorTintMinute(Color.parseColor("#1E0051"));
        // Same lilac #A975FF as the calendar labels, so the second hand matches them.
        binding.clockView.setColorTintSecond(Color.parseColor("#A975FF"));
    }
}
