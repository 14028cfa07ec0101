/*
 * Stand-in for SpinKit's KeyFrameInterpolator (SpinKit is an AAR, not served here): runs the
 * given interpolator separately within each span between consecutive key fractions.
 */
package app.easing;

import android.view.animation.Interpolator;

public class PathEase implements Interpolator {
    private final Interpolator interpolator;
    public float[] points;

    public PathEase(Interpolator interpolator, float[] points) {
        this.interpolator = interpolator;
        this.points = points;
    }

    @Override
    public float getInterpolation(float input) {
        for (int i = 0; i + 1 < points.length; i++) {
            float start = points[i];
            float span = points[i + 1] - start;
            if (input >= start && input <= points[i + 1] && span > 0) {
                return start + interpolator.getInterpolation((input - start) / span) * span;
            }
        }
        return interpolator.getInterpolation(input);
    }
}
