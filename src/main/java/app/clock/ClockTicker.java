/*
 * Drives the AbstractClockView characters. Each run writes the current time into the five bound
 * TextViews and reposts itself through the view's handler field, which the view clears on detach.
 */
package app.clock;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ClockTicker implements Runnable {

    public final AbstractClockView clockView;

    public ClockTicker(AbstractClockView clockView) {
        this.clockView = clockView;
    }

    // Puts each character of "HH:mm" into its own view, then runs again a second later.
    @Override
    public final void run() {
        try {
            // A 24-hour "HH:mm" string is always five characters long, so substrings 0 to 4 never
            // go out of range. At 23:05 the views show "2", "3", ":", "0", "5". Locale.ENGLISH
            // keeps the digits Latin.
            String time = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new Date());
            clockView.binding.tvClock1.setText(time.substring(0, 1));
            clockView.binding.tvClock2.setText(time.substring(1, 2));
            clockView.binding.tvClock3.setText(time.substring(2, 3));
            clockView.binding.tvClock4.setText(time.substring(3, 4));
            clockView.binding.tvClock5.setText(time.substring(4, 5));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This call is placed after the catch, so one failed update does not end the one-second
        // loop.
        clockView.handler.postDelayed(this, 1000);
    }
}
