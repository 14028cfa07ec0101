/*
 * Purple style with the shared drawable background, a square clock face with black hour and minute
 * hands and a lilac second hand, and a calendar shown inside a half-transparent white card.
 */
package app.standby.styles;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.elsanor.standbyios.standbymode.R;

public final class PurpleSquareStyle extends StandbyClockLayout {
    public PurpleSquareStyle(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setupBackground() {
        binding.imBg.setBackground(getContext().getResources().getDrawable(R.drawable.bg_clock_style_1, null));
    }

    @Override
    public void setupColors() {
        // Hides the inline calendar and shows the card plus the calendar inside it; the colors
        // below go to the in-card calendar.
        binding.calendarView.setVisibility(View.GONE);
        binding.cvCalendar.setVisibility(View.VISIBLE);
        binding.calendarViewInCard.setVisibility(View.VISIBLE);

        // Alpha 0x80 (128 of 255, about 50%) over white.
        binding.cvCalendar.setCardBackgroundColor(Color.parseColor("#80FFFFFF"));
        binding.calendarViewInCard.setDayColor(Color.BLACK);
        binding.calendarViewInCard.setLabelColor(Color.parseColor("#A975FF"));
        binding.calendarViewInCard.setCurrentDayColor(Color.WHITE);
        // Drawn once its three colors are set.
        binding.calendarViewInCard.drawCalendar();
    }

    @Override
    public void setupClock() {
        binding.clockView.setImBgClock(R.drawable.clock_square_6);
        binding.clockView.setImHourHand(R.drawable.hour_hand);
        binding.clockView.setImMinuteHand(R.drawable.minute_hand);
        binding.clockView.setImSecondHand(R.drawable.second_hand);
        binding.clockView.setColorTintHour(Color.BLACK);
        binding.clockView.setColorTintMinute(Color.BLACK);
        binding.clockView.setColorTintSecond(Color.parseColor("#A975FF"));
    }
}
