/*
 * Black style with a plain black background, a square clock face with black hour and minute hands
 * and a red second hand, and the inline calendar with pale yellow labels.
 */
package app.standby.styles;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.elsanor.standbyios.standbymode.R;

public final class BlackRedStyle extends StandbyClockLayout {
    public BlackRedStyle(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setupBackground() {
        binding.imBg.setBackgroundColor(Color.BLACK);
    }

    @Override
    public void setupColors() {
        binding.calendarView.setLabelColor(Color.parseColor("#FFFB97"));
        binding.calendarView.setDayColor(Color.WHITE);
        binding.calendarView.setCurrentDayColor(Color.BLACK);
        // Runs after the three color setters so the calendar is drawn with them.
        binding.calendarView.drawCalendar();
    }

    @Override
    public void setupClock() {
        binding.clockView.setImBgClock(R.drawable.clock_square_3);
        binding.clockView.setImHourHand(R.drawable.hour_hand);
        binding.clockView.setImMinuteHand(R.drawable.minute_hand);
        binding.clockView.setImSecondHand(R.drawable.second_hand);
        binding.clockView.setColorTintHour(Color.BLACK);
        binding.clockView.setColorTintMinute(Color.BLACK);
        // Pure red, fully opaque, because six-digit hex leaves alpha at 0xFF.
        binding.clockView.setColorTintSecond(Color.parseColor("#FF0000"));
    }
}
