/*
 * Keeps the plain digital clock's views: a background image and five text views that together show
 * the time.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View binding of layout/digital_clock, written by hand in the shape the build would generate.
 * The root has no id of its own and doubles as container.
 */
public final class DigitalClockBinding {
    public final FrameLayout rootView;
    public final FrameLayout container;
    public final ImageView imgBackground;
    /**
     * In DigitalClockViewTest, tvClock1 to tvClock5 read together give the time as HH:mm, and
     * tvClock3 holds the colon.
     */
    public final TextView tvClock1;
    public final TextView tvClock2;
    public final TextView tvClock3;
    public final TextView tvClock4;
    public final TextView tvClock5;

    /**
     * The five text views share a type, so their argument order alone decides which character each
     * one shows.
     */
    public DigitalClockBinding(FrameLayout rootView, FrameLayout container, ImageView imgBackground,
            TextView tvClock1, TextView tvClock2, TextView tvClock3, TextView tvClock4,
            TextView tvClock5) {
        this.rootView = rootView;
        this.container = container;
        this.imgBackground = imgBackground;
        this.tvClock1 = tvClock1;
        this.tvClock2 = tvClock2;
        this.tvClock3 = tvClock3;
        this.tvClock4 = tvClock4;
        this.tvClock5 = tvClock5;
    }
}
