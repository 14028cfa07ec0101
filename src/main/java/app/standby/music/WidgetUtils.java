/*
 * Static helpers for the music widget: the shorter screen side in pixels, a filled
 * rounded-rectangle drawable, and elapsed or remaining time labels.
 */
package app.standby.music;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;

import java.util.Locale;

/** Sizes, backgrounds and time labels of the music widget. */
public final class WidgetUtils {

    private WidgetUtils() {
    }

    /** The shorter side of the display in pixels; the widget's sizes are percentages of it. */
    public static int getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    public static Drawable createRoundedBackground(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * "m:ss" for an elapsed time in milliseconds; "-m:ss" for a remaining time, rounded up so the
     * two labels add up to the duration. Negative times count as 0.
     */
    public static CharSequence formatDuration(boolean remaining, long ms) {
        // Adding 999 before dividing rounds a remaining time up. 61,001 ms shows -1:02 as
        // remaining time but 1:01 as elapsed time.
        long seconds = (Math.max(0L, ms) + (remaining ? 999 : 0)) / 1000;
        // Locale.US keeps the digits ASCII whatever the device locale. Minutes never wrap into
        // hours, so 3,725 s shows 62:05.
        return String.format(Locale.US, "%s%d:%02d", remaining ? "-" : "", seconds / 60, seconds % 60);
    }
}
