/*
 * Places one white TextClock in the pixel font at the center of the clock container, over the
 * default background. Subclasses reuse this constructor and override both hooks to move or restyle
 * the clock.
 */
package app.clock2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import com.elsanor.standbyios.standbymode.R;

public class CenteredClock extends BaseClockLayout{
    public CenteredClock(Context context) {
        super(context);
    }

    @Override
    public void setupClockViews() {
        TextClock clock = new TextClock(getContext());
        clock.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/llpixel.ttf"));
        clock.setTextSize(TypedValue.COMPLEX_UNIT_SP,getContext().getResources().getDimensionPixelSize(R.dimen.size_text_clock));
        clock.setTextColor(Color.WHITE);
        // Wrapping the content and centering it in the RelativeLayout parent keeps the clock
        // centered whatever the width of its text.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        views.clockContainer.addView(clock,params);
    }

    @Override
    public void setupBackground() {
        views.imBg.setBackground(getContext().getResources().getDrawable(R.drawable.bg_clock_style_1,null));
    }
}
