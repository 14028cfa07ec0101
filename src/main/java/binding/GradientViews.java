/*
 * Stores the ClockTextGradient as gradient and the ConstraintLayout as layout. The word views
 * passed after them are accepted by the constructor but not stored in any field.
 */
package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsanor.standbyios.standbymode.custom.gradient.ClockTextGradient;
import com.elsanor.standbyios.standbymode.custom.gradient.GradientTextView;

/**
 * View binding of clock_gradient_layout inside a ClockTextGradient: the word grid and its root.
 */
public final class GradientViews {
    public final View gradient;
    public final ConstraintLayout layout;

    public GradientViews(ClockTextGradient root, ConstraintLayout imageView, GradientTextView... words) {
        this.gradient = root;
        this.layout = imageView;
    }
}
