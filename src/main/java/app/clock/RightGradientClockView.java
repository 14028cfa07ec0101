/*
 * A GradientClockView variant that sets a black background without calling the parent. After the
 * parent's gradient setup, it gives all five characters gradient_clock4 running to the right, and
 * both hooks are final. The base constructor calls these hooks, so their results are in place as
 * soon as construction finishes.
 */
package app.clock;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.elsanor.standbyios.standbymode.R;
import com.elsanor.standbyios.standbymode.custom.gradient.GradientTextView;

public final class RightGradientClockView extends GradientClockView {
    public RightGradientClockView(Context context) {
        super(context);
    }

    @Override
    public final void applyBackground() {
        // This method does not call super, so this line alone sets the background, including after
        // a failed background load.
        binding.container.setBackgroundColor(Color.BLACK);
    }

    @Override
    public final void applyGradientStyle() {
        // The parent's calls run first. The calls below then set gradient_clock4 and "right" on
        // each view, so they are the last settings each view receives.
        super.applyGradientStyle();
        binding.tvClock1.setColors(getResources().getIntArray(R.array.gradient_clock4));
        binding.tvClock2.setColors(getResources().getIntArray(R.array.gradient_clock4));
        binding.tvClock3.setColors(getResources().getIntArray(R.array.gradient_clock4));
        binding.tvClock4.setColors(getResources().getIntArray(R.array.gradient_clock4));
        binding.tvClock5.setColors(getResources().getIntArray(R.array.gradient_clock4));

        binding.tvClock1.setGradientDirection("right");
        binding.tvClock2.setGradientDirection("right");
        binding.tvClock3.setGradientDirection("right");
        binding.tvClock4.setGradientDirection("right");
        binding.tvClock5.setGradientDirection("right");
    }
}
