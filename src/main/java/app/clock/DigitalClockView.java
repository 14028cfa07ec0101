/*
 * A concrete AbstractClockView with a black background that subclasses may replace. Its fixed
 * per-character text colors cannot be replaced, since applyTextStyle is final.
 */
package app.clock;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

public class DigitalClockView extends AbstractClockView {
    public DigitalClockView(Context context) {
        super(context);
    }

    @Override
    public void applyBackground() {
        binding.container.setBackgroundColor(Color.BLACK);
    }

    @Override
    public final void applyTextStyle() {
        // Each character position keeps its own color whatever digit it shows. tvClock3 always
        // holds the colon.
        binding.tvClock1.setTextColor(Color.parseColor("#80FFF7"));
        binding.tvClock2.setTextColor(Color.parseColor("#E97BFF"));
        binding.tvClock3.setTextColor(Color.parseColor("#0096FF"));
        binding.tvClock4.setTextColor(Color.parseColor("#1FFF54"));
        binding.tvClock5.setTextColor(Color.parseColor("#FF9C00"));
    }
}
