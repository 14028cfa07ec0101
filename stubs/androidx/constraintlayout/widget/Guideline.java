/*
 * Stand-in for ConstraintLayout's Guideline (an AAR, not served here). The project's layouts
 * place views with FrameLayout's gravity and margins, so a guideline guides nothing: it is a
 * view that stays GONE, taking no space.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Guideline extends View {
    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }
}
