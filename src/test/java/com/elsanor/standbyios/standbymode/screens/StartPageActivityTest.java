/*
 * Walks the four-page onboarding screen with native rendering, because the page indicator is
 * checked by drawing it into a bitmap and reading pixels. open() builds the activity and idles the
 * looper. press() taps the page button and tapDot() sends touch events to the indicator, each
 * idling the looper so the page change settles before dots(), text() and button() read the state.
 * The tests follow the button through Continue, Next, Next and Start, then the hand-off to the
 * main screen.
 */
package com.elsanor.standbyios.standbymode.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elsanor.standbyios.standbymode.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartPageActivityTest {

    private StartPageActivity page;

    private void open() {
        page = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    private String button() {
        return ((TextView) page.findViewById(R.id.page_button_text)).getText().toString();
    }

    private String text() {
        return ((TextView) page.findViewById(R.id.content_page)).getText().toString();
    }

    private void press() {
        page.findViewById(R.id.page_button_text).performClick();
        ShadowLooper.idleMainLooper();
    }

    private int visibility(int id) {
        return page.findViewById(id).getVisibility();
    }

    /** The dot slot: one per page, as wide as the indicator is high. */
    private int slot() {
        return page.findViewById(R.id.page_indicator).getHeight();
    }

    /** The number of dots drawn, and which one is drawn dark (selected), read off the indicator's pixels. */
    private String dots() {
        View indicator = page.findViewById(R.id.page_indicator);
        Bitmap bitmap = Bitmap.createBitmap(indicator.getWidth(), indicator.getHeight(), Bitmap.Config.ARGB_8888);
        indicator.draw(new Canvas(bitmap));
        // The indicator is one slot wide per dot, so width over height is the dot count: a 96 by
        // 24 indicator gives 4.
        int count = indicator.getWidth() / slot();
        int selected = -1;
        for (int i = 0; i < count; i++) {
            // Samples the centre of dot i, for example (60, 12) for dot 2 when the slot is 24. A
            // later match overwrites an earlier one, and -1 means no dot matched the selected
            // colour.
            if (bitmap.getPixel(slot() * i + slot() / 2, slot() / 2) == 0xFF333333) {
                selected = i;
            }
        }
        return count + " dots, " + selected + " selected";
    }

    private void tapDot(int index) {
        View indicator = page.findViewById(R.id.page_indicator);
        long now = SystemClock.uptimeMillis();
        // The touch goes to the centre of the chosen dot, so the indicator must map x back to that
        // index.
        float x = slot() * index + slot() / 2f;
        indicator.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, slot() / 2f, 0));
        indicator.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, slot() / 2f, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void fourPagesThenStartOpensTheMainScreenAsANewTask() {
        open();
        assertEquals("4 dots, 0 selected", dots());
        assertEquals("Continue", button());
        // The native ad is off by default: its place is taken by the two fallback views.
        assertEquals(View.GONE, visibility(R.id.nativeAdsView));
        assertEquals(View.VISIBLE, visibility(R.id.view_empty));
        assertEquals(View.VISIBLE, visibility(R.id.view_bottom));

        String[] buttons = {"Next", "Next", "Start"};
        for (int i = 0; i < 3; i++) {
            press();
            assertEquals(buttons[i], button());
            assertEquals("4 dots, " + (i + 1) + " selected", dots());
        }
        // Nothing starts on the first three presses; only Start leaves the page.
        assertNull(shadowOf(page.getApplication()).getNextStartedActivity());
        press();
        Intent main = shadowOf(page.getApplication()).getNextStartedActivity();
        assertEquals(StandByMainActivity.class.getName(), main.getComponent().getClassName());
        // assertEquals on the whole flag word means no flag other than these three may be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                main.getFlags());
    }

    @Test
    public void tappingADotTurnsToItsPageWithItsTextAndButton() {
        open();
        // Tapping dots out of order shows that text and button follow the selected page, not the
        // number of taps; reaching the last page this way must not start anything.
        tapDot(3);
        assertEquals("4 dots, 3 selected", dots());
        assertEquals(page.getString(R.string.content_start_4), text());
        assertEquals("Start", button());
        tapDot(1);
        assertEquals(page.getString(R.string.content_start_2), text());
        assertEquals("Next", button());
        tapDot(0);
        assertEquals(page.getString(R.string.content_start_page), text());
        assertEquals("Continue", button());
        assertNull(shadowOf(page.getApplication()).getNextStartedActivity());
    }
}
