/*
 * Sets Robolectric's clock to a fixed local time and idles the main looper so the clock view can
 * update. It then checks the rotation of the hour and minute hands, moves the clock on half an
 * hour and checks again, within 0.01 degrees each time.
 */
package com.elsanor.standbyios.standbymode.custom;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

// Instrumenting ClockUpdater's package makes its System.currentTimeMillis() read Robolectric's
// clock.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "clock")
public class CustomClockViewTest {

    @Test
    public void handsShowTheTime() {
        CustomClockView clock = new CustomClockView(RuntimeEnvironment.getApplication(), null);
        Calendar time = Calendar.getInstance();
        time.set(2025, Calendar.MARCH, 5, 10, 10, 30);
        time.set(Calendar.MILLISECOND, 0);
        SystemClock.setCurrentTimeMillis(time.getTimeInMillis());
        // Lets pending main-thread work run, so the hands reflect the new time before they are
        // read.
        ShadowLooper.idleMainLooper();

        // 10:10:30 puts the hour hand at 10.175 h * 30 degrees, the minute hand at 10.5 min * 6.
        assertEquals(305.25f, clock.binding.hourHand.getRotation(), 0.01f);
        assertEquals(63f, clock.binding.minuteHand.getRotation(), 0.01f);

        // Half an hour later is 10:40:30: hour 10.675 × 30 = 320.25 degrees, minute 40.5 × 6 = 243
        // degrees.
        SystemClock.setCurrentTimeMillis(time.getTimeInMillis() + 30 * 60_000L);
        ShadowLooper.idleMainLooper();
        assertEquals(320.25f, clock.binding.hourHand.getRotation(), 0.01f);
        assertEquals(243f, clock.binding.minuteHand.getRotation(), 0.01f);
    }
}
