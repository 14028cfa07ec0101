/*
 * Refreshes a TransparentGradientClock: each run spreads the current time's characters over its
 * five views and then reposts itself.
 */
package app.clock2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TransparentClockTicker implements Runnable {
    public final TransparentGradientClock host;

    public TransparentClockTicker(TransparentGradientClock clock) {
        this.host = clock;
    }

    // Shows each character of the current HH:mm time in its own view, then runs again a second later
    @Override
    public final void run() {
        try {
            // The pattern gives five characters, so 07:45 splits into 0, 7, :, 4 and 5.
            String time = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new Date());
            host.views.tvClock1.setText(time.substring(0, 1));
            host.views.tvClock2.setText(time.substring(1, 2));
            host.views.tvClock3.setText(time.substring(2, 3));
            host.views.tvClock4.setText(time.substring(3, 4));
            host.views.tvClock5.setText(time.substring(4, 5));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This sits outside the try, so a failed update still schedules the next run. host.handler
        // is read afresh each time.
        host.handler.postDelayed(this, 1000);
    }
}
