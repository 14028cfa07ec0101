/*
 * Stand-in for androidx CardView (an AAR, not served here): a FrameLayout on a rounded background
 * whose outline clips the children. The corner radius is fixed, as the project's layouts set none.
 */
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed at 16dp, where CardView reads app:cardCornerRadius; with no elevation set, no
        // shadow is drawn either, unlike CardView's default elevation.
        background.setCornerRadius(16 * getResources().getDisplayMetrics().density);
        background.setColor(0xFFFFFFFF);
        setBackground(background);
        setClipToOutline(true);
    }

    public void setCardBackgroundColor(int color) {
        background.setColor(color);
    }
}
