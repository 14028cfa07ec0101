/*
 * Dark square style with the shared drawable background, a square clock face with untinted hands,
 * and a calendar inside a half-transparent black card with red labels.
 */
package app.standby.styles;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.elsanor.standbyios.standbymode.R;

public final class SquareDarkStyle extends StandbyClockLayout {
    public SquareDarkStyle(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setupBackground() {
        binding.imBg.setBackground(getContext().getResources().getDrawable(R.drawable.bg_clock_style_1, null));
    }

    @Override
    public void setupColors() {
        // Switches to the carded calendar and hides the inline one, so only one calendar shows.
        binding.calendarView.setVisibility(View.GONE);
        binding.cvCalendar.setVisibility(View.VISIBLE);
        binding.calendarViewInCard.setVisibility(View.VISIBLE);

        // Alpha 0x80 (128 of 255) on black, so the background shows through at about half
        // strength.
        binding.cvCalendar.setCardBackgroundColor(Color.parseColor("#80000000"));
        binding.calendarViewInCard.setDayColor(Color.WHITE);
        binding.calendarViewInCard.setLabelColor(Color.parseColor("#FF0000"));
        binding.calendarViewInCard.setCurrentDayColor(Color.WHITE);
        binding.calendarViewInCard.drawCalendar();
    }

    @Override
    public void setupClock() {
        binding.clockView.setImBgClock(R.drawable.clock_square_5);
        binding.clockView.setImHourHand(R.drawable.hour_hand);
        binding.clockView.setImMinuteHand(R.drawable.minute_hand);
        // No tint calls, so all three hands keep the clock view's existing tints.
        binding.clockView.setImSecondHand(R.drawable.second_hand);
    }
}
