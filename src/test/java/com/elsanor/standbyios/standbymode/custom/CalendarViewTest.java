/*
 * Draws one month with CalendarView and reads its bitmap back as a grid of square cells, each one
 * seventh of the bitmap wide. Each day is found by walking column and row from the first day's
 * cell. Its pixels must include the colour set for ordinary days or, for the 31st, the current-day
 * colour.
 */
package com.elsanor.standbyios.standbymode.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalendarViewTest {

    @Test
    public void aSixWeekMonthShowsEveryDayAndCirclesToday() {
        CalendarView view = new CalendarView(RuntimeEnvironment.getApplication(), null);
        view.setLabelColor(Color.RED);
        view.setDayColor(Color.WHITE);
        // Three distinct colours, so a count in one colour can come only from that role.
        view.setCurrentDayColor(Color.BLUE);
        Calendar today = Calendar.getInstance();
        today.set(2025, Calendar.MARCH, 31);
        view.drawCalendar(today);

        Bitmap bitmap = ((BitmapDrawable) view.imageView.getDrawable()).getBitmap();
        int cell = bitmap.getWidth() / 7;
        // March 2025 starts on a Saturday (column 6 of row 2), so the 30th and 31st take row 7.
        int column = 6;
        int row = 2;
        for (int day = 1; day <= 31; day++) {
            int digits = day == 31 ? Color.BLUE : Color.WHITE;
            assertTrue("day " + day, pixels(bitmap, cell, column, row, digits) > 0);
            // The column wraps from 6 to 0 and the row grows on the wrap, so the 1st is at (6,2),
            // the 2nd at (0,3) and the 31st at (1,7).
            column = (column + 1) % 7;
            row += column == 0 ? 1 : 0;
        }
        // The label colour also marks today, so it must appear in the 31st's cell and not in the
        // 30th's cell beside it.
        assertTrue(pixels(bitmap, cell, 1, 7, Color.RED) > 0);
        assertEquals(0, pixels(bitmap, cell, 0, 7, Color.RED));
    }

    /** Counts the pixels of this colour in a cell, within the bitmap. */
    private static int pixels(Bitmap bitmap, int cell, int column, int row, int color) {
        int count = 0;
        // Rows are clipped to the bitmap height because the seventh row may be cut off. Columns
        // need no clip: with cell = width / 7, columns 0 to 6 stay inside the width.
        for (int y = row * cell; y < Math.min((row + 1) * cell, bitmap.getHeight()); y++) {
            for (int x = column * cell; x < (column + 1) * cell; x++) {
                if (bitmap.getPixel(x, y) == color) count++;
            }
        }
        return count;
    }
}
