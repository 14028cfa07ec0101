/*
 * Shows a white TextClock in the linebeam font at the bottom-left of the clock container, over the
 * default background, with margins scaled to the screen width.
 */
package app.clock2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import com.elsanor.standbyios.standbymode.R;

public final class LinebeamClock extends CenteredClock {
    public LinebeamClock(Context context) {
        super(context);
    }

    @Override
    public final void setupClockViews() {
        TextClock clock = new TextClock(getContext());
        clock.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/linebeam.ttf"));
        clock.setTextSize(TypedValue.COMPLEX_UNIT_SP,getContext().getResources().getDimensionPixelSize(R.dimen.size_text_clock));
        clock.setTextColor(Color.WHITE);
        int size = getContext().getResources().getDisplayMetrics().widthPixels;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // On a 1080-pixel-wide screen the left margin is 1080 / 20 = 54 px and the bottom 1080 /
        // 25 = 43 px, integer division dropping the fraction.
        params.setMargins(size / 20, 0, 0, size / 25);
        views.clockContainer.addView(clock, params);
    }

    @Override
    public final void setupBackground() {
        views.imBg.setBackground(getContext().getResources().getDrawable(R.drawable.bg_clock_style_1, null));
    }
}
