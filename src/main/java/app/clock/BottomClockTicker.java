/*
 * Drives the BottomClockView characters. Each run writes the current time into the view's five
 * GradientTextViews and reposts itself through the view's handler field, which the view clears on
 * detach.
 */
package app.clock;

import com.elsanor.standbyios.standbymode.custom.gradient.GradientTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class BottomClockTicker implements Runnable {

    public final BottomClockView clockView;

    public BottomClockTicker(BottomClockView clockView) {
        this.clockView = clockView;
    }

    // Puts each character of "HH:mm" into its own view, then runs again a second later.
    @Override
    public final void run() {
        try {
            // A 24-hour "HH:mm" string always has five characters, so indexes 0 to 4 stay in
            // range. At 09:41 the views get "0", "9", ":", "4", "1". Locale.ENGLISH keeps the
            // digits Latin.
            String time = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new Date());
            clockView.binding.tvClock1.setText(time.substring(0, 1));
            clockView.binding.tvClock2.setText(time.substring(1, 2));
            clockView.binding.tvClock3.setText(time.substring(2, 3));
            clockView.binding.tvClock4.setText(time.substring(3, 4));
            clockView.binding.tvClock5.setText(time.substring(4, 5));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This call sits outside the try, so an update that throws still schedules the next tick.
        clockView.handler.postDelayed(this, 1000);
    }
}
