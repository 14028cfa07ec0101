/*
 * Checks, in a 1280×800 dp landscape configuration, how two clock styles place and colour their
 * parts. Each style is made the activity's content, and its binding's views are then inspected for
 * visibility, position, drawable identity and colour filter. The calendar's rendered month bitmap
 * is scanned for exact colours. The same style is also checked to restore its white background
 * after a thumbnail fails to load.
 */
package app.standby.styles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.elsanor.standbyios.standbymode.R;
import com.elsanor.standbyios.standbymode.custom.CalendarView;
import com.elsanor.standbyios.standbymode.custom.CustomClockView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land")
public class StandbyClockLayoutTest {
    /**
     * DarkPurpleStyle is checked to use the first colour for day digits and the hour and minute
     * hands, and the second for labels and the second hand.
     */
    private static final int DARK_PURPLE = Color.parseColor("#1E0051");
    private static final int LILAC = Color.parseColor("#A975FF");

    @Test
    public void anAnalogStyleBindsItsCalendarAndHands() throws Exception {
        // setup() brings the activity to resumed, so the content set below is attached to a real
        // window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // DarkPurpleStyle: the plain calendar in its colours, tinted hands on the round dial.
        DarkPurpleStyle plain = new DarkPurpleStyle(activity);
        activity.setContentView(plain);
        // This style shows the standalone calendarView and hides the card. PurpleSquareStyle is
        // expected to do the reverse, so both views are checked for each style.
        assertEquals(View.VISIBLE, plain.binding.calendarView.getVisibility());
        assertEquals(View.GONE, plain.binding.cvCalendar.getVisibility());
        assertCalendarDrawn(plain.binding.calendarView, DARK_PURPLE, LILAC);
        CustomClockView clock = plain.binding.clockView;
        // Landscape: the clock on the left, the calendar on the right.
        ShadowLooper.idleMainLooper();
        // Window positions are valid only after the idle lets layout run; the clock's right edge
        // must not pass the calendar's left edge.
        assertTrue(windowLeft(clock) + clock.getWidth() <= windowLeft(plain.binding.calendarView));
        assertSameImage(clock.binding.imBg, R.drawable.clock_circle_3);
        assertSameImage(clock.binding.hourHand, R.drawable.hour_hand);
        assertSameImage(clock.binding.secondHand, R.drawable.second_hand);
        assertEquals(tint(DARK_PURPLE), clock.binding.hourHand.getColorFilter());
        assertEquals(tint(DARK_PURPLE), clock.binding.minuteHand.getColorFilter());
        assertEquals(tint(LILAC), clock.binding.secondHand.getColorFilter());

        // A thumbnail that cannot load puts the style's white background back.
        plain.binding.imBg.setBackground(null);
        // The background was cleared first, so the loop below can tell when the style has set one;
        // the path names no existing file.
        plain.setBackgroundPath("/no/such/thumb.png");
        // Polls up to 500 times at 10 ms, about 5 s, idling the main looper each round so anything
        // posted back runs. It stops as soon as any background appears.
        for (int i = 0; i < 500 && plain.binding.imBg.getBackground() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        Drawable background = plain.binding.imBg.getBackground();
        // Only a ColorDrawable of exactly white passes; any other drawable, or none after the
        // timeout, fails.
        assertTrue("style background after a failed load", background instanceof ColorDrawable
                && ((ColorDrawable) background).getColor() == Color.WHITE);

        // PurpleSquareStyle: the calendar moves into the half-transparent card.
        PurpleSquareStyle card = new PurpleSquareStyle(activity);
        activity.setContentView(card);
        assertEquals(View.GONE, card.binding.calendarView.getVisibility());
        assertEquals(View.VISIBLE, card.binding.cvCalendar.getVisibility());
        // The cast requires the card's background to be a GradientDrawable, and the default colour
        // of its state list must be exactly this ARGB value.
        assertEquals(0x80FFFFFF,
                ((GradientDrawable) card.binding.cvCalendar.getBackground()).getColor().getDefaultColor());
        // Inside the card the calendar is calendarViewInCard, with black digits instead of
        // DARK_PURPLE.
        assertCalendarDrawn(card.binding.calendarViewInCard, Color.BLACK, LILAC);
        assertSameImage(card.binding.clockView.binding.imBg, R.drawable.clock_square_6);
        assertEquals(tint(Color.BLACK), card.binding.clockView.binding.minuteHand.getColorFilter());
        assertEquals(tint(LILAC), card.binding.clockView.binding.secondHand.getColorFilter());
    }

    /** The calendar's month bitmap is drawn with day digits and today's circle in these colours. */
    private static void assertCalendarDrawn(CalendarView calendar, int dayColor, int labelColor) {
        // The image must be a BitmapDrawable. Every pixel is scanned and counted only on an exact
        // match, so one fully coloured pixel of each kind is enough.
        Bitmap bitmap = ((BitmapDrawable) calendar.imageView.getDrawable()).getBitmap();
        int days = 0;
        int labels = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int pixel = bitmap.getPixel(x, y);
                days += pixel == dayColor ? 1 : 0;
                labels += pixel == labelColor ? 1 : 0;
            }
        }
        assertTrue("day digits", days > 0);
        assertTrue("month name and today's circle", labels > 0);
    }

    private static void assertSameImage(ImageView view, int drawableId) {
        // Decodes the resource afresh from the view's context and compares it with sameAs, which
        // checks size, config and every pixel, so separately decoded copies still match.
        Bitmap expected = ((BitmapDrawable) view.getContext().getDrawable(drawableId)).getBitmap();
        assertTrue(((BitmapDrawable) view.getDrawable()).getBitmap().sameAs(expected));
    }

    private static int windowLeft(View view) {
        int[] location = new int[2];
        // Window coordinates put views from different parents in the same frame.
        view.getLocationInWindow(location);
        return location[0];
    }

    private static PorterDuffColorFilter tint(int color) {
        // The filter a tinted hand is expected to carry. SRC_ATOP keeps the image's alpha and
        // paints the colour over it, and assertEquals compares the filters by value.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
