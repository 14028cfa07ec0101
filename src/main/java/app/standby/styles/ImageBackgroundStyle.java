/*
 * Image style where a bundled picture fills the background and the calendar moves into a
 * translucent white card with blue labels, beside a circular clock with a blue second hand.
 */
package app.standby.styles;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.elsanor.standbyios.standbymode.R;

public final class ImageBackgroundStyle extends StandbyClockLayout {
    public ImageBackgroundStyle(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setupBackground() {
        // Sets the image content, unlike the other styles, which set the view background; a Glide
        // image from setBackgroundPath replaces this same drawable.
        binding.imBg.setImageResource(R.drawable.background3);
    }

    @Override
    public void setupColors() {
        // Swaps the inline calendar for the carded one; every color call below targets
        // calendarViewInCard.
        binding.calendarView.setVisibility(View.GONE);
        binding.cvCalendar.setVisibility(View.VISIBLE);
        binding.calendarViewInCard.setVisibility(View.VISIBLE);

        // ARGB value: alpha 0x80 is 128 of 255, about 50% opaque white.
        binding.cvCalendar.setCardBackgroundColor(Color.parseColor("#80FFFFFF"));
        binding.calendarViewInCard.setDayColor(Color.parseColor("#000000"));
        binding.calendarViewInCard.setLabelColor(Color.parseColor("#2CA6FF"));
        binding.calendarViewInCard.setCurrentDayColor(Color.WHITE);
        binding.calendarViewInCard.drawCalendar();
    }

    @Override
    public void setupClock() {
        binding.clockView.setImBgClock(R.drawable.clock_circle_4);
        binding.clockView.setImHourHand(R.drawable.hour_hand);
        binding.clockView.setImMinuteHand(R.drawable.minute_hand);
        binding.clockView.setImSecondHand(R.drawable.second_hand);
        binding.clockView.setColorTintSecond(Color.parseColor("#2CA6FF"));
    }
}
