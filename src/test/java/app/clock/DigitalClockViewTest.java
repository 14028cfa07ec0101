/*
 * Checks that the plain and gradient digital clocks show the current HH:mm and follow it. Because
 * the tickers read the wall clock directly, the tests shift the time they see by changing the
 * default time zone, and they let the ticker run by idling the main looper for a second. Each read
 * is compared against the time formatted just before and just after the idle, so a minute turning
 * over during the second cannot fail it. The zone is restored after every test.
 */
package app.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.LinearGradient;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// The tickers read the wall clock with new Date(), inside java.util, which Robolectric does not
// instrument: SystemClock.setCurrentTimeMillis and idleFor do not move it, even with
// instrumentedPackages = "app.clock" (checked). The test
// moves the wall clock the tickers see by switching the default time zone, and lets the one-second
// ticker run by idling the main looper.
@RunWith(RobolectricTestRunner.class)
public class DigitalClockViewTest {

    /**
     * Captured when the test instance is built, before any test changes the zone.
     */
    private final TimeZone savedZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    private static String now() {
        // Formats in the current default zone, so changing the zone changes what now() returns
        // without moving the clock.
        return new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(new Date());
    }

    private static String shown(TextView... views) {
        // Joins the views' texts in order; for the five clock views this gives a string like
        // 14:07.
        StringBuilder text = new StringBuilder();
        for (TextView view : views) {
            text.append(view.getText());
        }
        return text.toString();
    }

    /** Idles the main looper for a second; what it shows must be the time read before or after. */
    private static String tick(TextView... views) {
        // Reading before and after the idle allows for a minute boundary passing during the
        // second.
        String before = now();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String after = now();
        String text = shown(views);
        assertTrue(text + " is neither " + before + " nor " + after, text.equals(before) || text.equals(after));
        return text;
    }

    @Test
    public void digitalClockShowsTheTimeAndChangesWithTheMinute() {
        // GMT is set first, so the later GMT+01:01 is exactly 1 h 1 min ahead.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DigitalClockView clock = new DigitalClockView(activity);
        activity.setContentView(clock);
        TextView[] views = {clock.binding.tvClock1, clock.binding.tvClock2, clock.binding.tvClock3,
                clock.binding.tvClock4, clock.binding.tvClock5};

        String first = tick(views);
        assertEquals(":", shown(clock.binding.tvClock3));

        // The wall clock now reads 1 h 1 min later: both the hour and the minute digits change.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+01:01"));
        String second = tick(views);
        // Adding 1 h 1 min always changes the hour digits and the last minute digit: 23:59 becomes
        // 01:00, where 23 differs from 01 and 9 differs from 0.
        assertNotEquals(first.substring(0, 2), second.substring(0, 2));
        assertNotEquals(first.charAt(4), second.charAt(4));
    }

    @Test
    public void gradientClockShowsTheTimeInGradientCharacters() {
        // No zone is set here, so this test runs in the default zone that was saved.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GradientClockView clock = new GradientClockView(activity);
        activity.setContentView(clock);
        TextView[] views = {clock.binding.tvClock1, clock.binding.tvClock2, clock.binding.tvClock3,
                clock.binding.tvClock4, clock.binding.tvClock5};

        tick(views);
        for (TextView view : views) {
            // A non-zero size shows each view was measured and laid out before its shader is
            // checked.
            assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
            assertTrue(view.getPaint().getShader() instanceof LinearGradient);
        }
        // "bottom" is direction 4.
        assertEquals(4, clock.binding.tvClock1.gradientDirection);
    }
}
