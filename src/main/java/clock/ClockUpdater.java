/*
 * Sets the hour and minute hands of one CustomClockView from the device's local time. Each run
 * posts itself again one second later on the given Handler, so the hands keep moving for as long
 * as that Handler holds the runnable.
 */
package clock;

import android.os.Handler;

import com.elsanor.standbyios.standbymode.custom.CustomClockView;

import java.util.TimeZone;

/**
 * Turns a CustomClockView's hour and minute hands to the local time, then posts itself again a
 * second later. Rotation 0 points a hand at 12, as it does the second hand, which the view
 * sweeps 360 degrees in 60 s.
 */
public class ClockUpdater implements Runnable {
    public final CustomClockView clockView;
    public final Handler handler;

    public ClockUpdater(CustomClockView clockView, Handler handler) {
        this.clockView = clockView;
        this.handler = handler;
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        // Minutes since local midnight, the seconds as a fraction.
        long sinceMidnight = (now + TimeZone.getDefault().getOffset(now)) % (24 * 60 * 60 * 1000L);
        float minutes = sinceMidnight / 60000f;
        // The minute hand turns 6 degrees a minute (as the second hand does a second), the hour
        // hand 30 degrees an hour, 0.5 a minute.
        clockView.binding.minuteHand.setRotation(minutes * 6 % 360);
        // At 870 minutes, the minute hand is at 5220 % 360 = 180 degrees and the hour hand at 435
        // % 360 = 75.
        clockView.binding.hourHand.setRotation(minutes * 0.5f % 360);
        handler.postDelayed(this, 1000);
    }
}
