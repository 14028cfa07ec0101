/*
 * Holds the views of the custom_background layout that the clock code reads: a card, a background
 * image, the clock container and five GradientTextView labels. The constructor only stores what it
 * is given, so the caller must look the views up itself. Nothing here checks for null.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.elsanor.standbyios.standbymode.custom.gradient.GradientTextView;

/**
 * View binding of layout/custom_background, written by hand in the shape R8 left it: no root and
 * no text_clock field (that view is looked up but never used).
 */
public final class ClockViews {
    public final CardView cardTextClock;
    public final ImageView imBg;
    public final RelativeLayout clockContainer;
    public final GradientTextView tvClock1;
    public final GradientTextView tvClock2;
    public final GradientTextView tvClock3;
    public final GradientTextView tvClock4;
    public final GradientTextView tvClock5;

    /**
     * Arguments map to fields in declaration order, and the five labels land in tvClock1 to
     * tvClock5 as passed.
     */
    public ClockViews(CardView cardTextClock, ImageView imBg, RelativeLayout clockContainer,
            GradientTextView tvClock1, GradientTextView tvClock2, GradientTextView tvClock3,
            GradientTextView tvClock4, GradientTextView tvClock5) {
        this.cardTextClock = cardTextClock;
        this.imBg = imBg;
        this.clockContainer = clockContainer;
        this.tvClock1 = tvClock1;
        this.tvClock2 = tvClock2;
        this.tvClock3 = tvClock3;
        this.tvClock4 = tvClock4;
        this.tvClock5 = tvClock5;
    }
}
