/*
 * Sets the local time by choosing the default time zone, builds a ClockTextGradient word clock,
 * lays it out at 1080×1080 and checks which word views are lit. A word counts as lit only when its
 * colors field is the very LIT array, and every other word must hold gradientColorsAlt. Later
 * times come from changing the zone again and idling the looper 10 s. @After restores the JVM-wide
 * default zone, which would otherwise carry over into other tests.
 */
package com.elsanor.standbyios.standbymode.custom.gradient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.graphics.Color;
import android.graphics.Shader;
import android.view.View;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ClockTextGradientTest {
    /**
     * Lit words are told apart by identity, not content, so this same array object is the one
     * passed to setGradientColor.
     */
    private static final int[] LIT = {Color.RED, Color.YELLOW};
    private final TimeZone savedZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    /** Makes the local clock read hour:minute:30 today by choosing the time zone. */
    private static void showLocalTime(int hour, int minute) {
        long day = 24L * 3600 * 1000;
        // The target time of day minus the current UTC time of day. At 08:00:00 UTC, 10:17:30
        // needs +2 h 17 min 30 s; the :30 keeps the reading away from a minute boundary.
        long offset = ((hour * 60L + minute) * 60 + 30) * 1000 - System.currentTimeMillis() % day;
        // Folds the offset into [−12 h, +12 h). For a target of 00:10:30 at 23:50:00 UTC, 630 − 85
        // 800 = −85 170 s becomes +1 230 s, a zone 20.5 min ahead.
        offset = Math.floorMod(offset + day / 2, day) - day / 2;
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "word-clock-test"));
    }

    private static Set<Integer> litWords(ClockTextGradient clock) {
        Set<Integer> lit = new HashSet<>();
        for (int i = 0; i < clock.textViews.size(); i++) {
            int[] colors = ((GradientTextView) clock.textViews.get(i)).colors;
            if (colors == LIT) {
                lit.add(i);
            } else {
                assertArrayEquals(clock.gradientColorsAlt, colors);
            }
        }
        return lit;
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1080);
    }

    @Test
    public void lightsTheWordsOfTheTimeAndRecoloursWhenTheFiveMinuteSlotChanges() {
        showLocalTime(10, 17);
        ClockTextGradient clock = new ClockTextGradient(RuntimeEnvironment.getApplication(), null);
        clock.setTextSize(40);
        layOut(clock);
        clock.setGradientColor(LIT);
        // IT IS QUARTER PAST TEN
        assertEquals(Set.of(0, 1, 4, 9, 19), litWords(clock));
        GradientTextView twenty = (GradientTextView) clock.textViews.get(5);
        // Keeps TWENTY's current shader object, so its replacement after recolouring can be
        // detected by identity.
        Shader before = twenty.getPaint().getShader();

        showLocalTime(10, 22);
        // 10 s of looper time lets the clock notice the new zone, and the clock is laid out again
        // before its words are read.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        layOut(clock);
        // IT IS TWENTY MINUTES PAST TEN
        assertEquals(Set.of(0, 1, 5, 7, 9, 19), litWords(clock));
        assertNotSame("the recoloured word must be drawn with a new gradient", before, twenty.getPaint().getShader());

        // 10:40 falls in the "twenty to" slot, so word 9 goes dark, word 8 lights, and the hour
        // moves from word 19 to word 20.
        showLocalTime(10, 40);
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        // IT IS TWENTY MINUTES TO ELEVEN
        assertEquals(Set.of(0, 1, 5, 7, 8, 20), litWords(clock));
    }
}
