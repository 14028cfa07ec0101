/*
 * A BottomClockView whose background step runs the parent's step and then sets the container to
 * black as the final color.
 */
package app.clock;

import android.content.Context;
import android.graphics.Color;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class BlackBottomClockView extends BottomClockView {
    public BlackBottomClockView(Context context) {
        super(context);
    }

    @Override
    public final void applyBackground() {
        super.applyBackground();
        binding.container.setBackgroundColor(Color.BLACK);
    }
}
