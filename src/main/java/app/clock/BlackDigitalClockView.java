/*
 * A DigitalClockView whose background step runs the parent's step and then fills the container
 * with black. Its text colors come unchanged from the parent.
 */
package app.clock;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public final class BlackDigitalClockView extends DigitalClockView {
    public BlackDigitalClockView(Context context) {
        super(context);
    }

    @Override
    public final void applyBackground() {
        super.applyBackground();
        binding.container.setBackgroundColor(Color.BLACK);
    }
}
