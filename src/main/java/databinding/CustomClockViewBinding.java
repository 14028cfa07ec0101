/*
 * Keeps the analog clock's root and its four images: background, hour, minute and second hands.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * View binding of layout/custom_clock_view, written by hand in the shape the build would generate.
 */
public final class CustomClockViewBinding {
    public final RelativeLayout rootView;
    public final ImageView hourHand;
    public final ImageView imBg;
    public final ImageView minuteHand;
    public final ImageView secondHand;

    /**
     * All four images are ImageViews, so only the order hour, background, minute, second keeps the
     * hands apart.
     */
    public CustomClockViewBinding(RelativeLayout rootView, ImageView hourHand, ImageView imBg,
            ImageView minuteHand, ImageView secondHand) {
        this.rootView = rootView;
        this.hourHand = hourHand;
        this.imBg = imBg;
        this.minuteHand = minuteHand;
        this.secondHand = secondHand;
    }
}
