/*
 * Keeps the gradient digital clock's views: a background image and five gradient text views, one
 * per clock character.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elsanor.standbyios.standbymode.custom.gradient.GradientTextView;

/**
 * View binding of layout/digital_clock_style_2, written by hand in the shape the build would
 * generate. The root has no id of its own and doubles as container.
 */
public final class GradientClockBinding {
    public final FrameLayout rootView;
    public final FrameLayout container;
    public final ImageView imgBackground;
    /**
     * DigitalClockViewTest expects each of these five views to carry a LinearGradient shader once
     * laid out, and tvClock1 to have gradient direction 4, bottom in SeekBarView's numbering.
     */
    public final GradientTextView tvClock1;
    public final GradientTextView tvClock2;
    public final GradientTextView tvClock3;
    public final GradientTextView tvClock4;
    public final GradientTextView tvClock5;

    public GradientClockBinding(FrameLayout rootView, FrameLayout container,
            ImageView imgBackground, GradientTextView tvClock1, GradientTextView tvClock2,
            GradientTextView tvClock3, GradientTextView tvClock4, GradientTextView tvClock5) {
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
