/*
 * Lilac style with the shared drawable background, a square clock face whose second hand and
 * calendar labels use lilac #A975FF, and white calendar days.
 */
package app.standby.styles;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.elsanor.standbyios.standbymode.R;

public final class LilacSquareStyle extends StandbyClockLayout {
    public LilacSquareStyle(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setupBackground() {
        binding.imBg.setBackground(getContext().getResources().getDrawable(R.drawable.bg_clock_style_1, null));
    }

    @Override
    public void setupColors() {
        binding.calendarView.setLabelColor(Color.parseColor("#A975FF"));
        binding.calendarView.setDayColor(Color.WHITE);
        binding.calendarView.setCurrentDayColor(Color.WHITE);
        // Drawn after the colors above so it uses them.
        binding.calendarView.drawCalendar();
    }

    @Override
    public void setupClock() {
        binding.clockView.setImBgClock(R.drawable.clock_square_4);
        binding.clockView.setImHourHand(R.drawable.hour_hand);
        binding.clockView.setImMinuteHand(R.drawable.minute_hand);
        binding.clockView.setImSecondHand(R.drawable.second_hand);
        // Hour and minute tints are left unset and keep the clock view's current values.
        binding.clockView.setColorTintSecond(Color.parseColor("#A975FF"));
    }
}
