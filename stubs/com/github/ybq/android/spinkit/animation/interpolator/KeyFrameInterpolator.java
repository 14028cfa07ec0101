/*
 * Stand-in for SpinKit's KeyFrameInterpolator (SpinKit is an AAR, not served here): runs the
 * given interpolator separately within each span between consecutive key fractions.
 */
package com.github.ybq.android.spinkit.animation.interpolator;

import android.view.animation.Interpolator;

public class KeyFrameInterpolator implements Interpolator {
    private final Interpolator interpolator;
    public float[] fractions;

    public KeyFrameInterpolator(Interpolator interpolator, float[] fractions) {
        this.interpolator = interpolator;
        this.fractions = fractions;
    }

    @Override
    public float getInterpolation(float input) {
        for (int i = 0; i + 1 < fractions.length; i++) {
            float start = fractions[i];
            float span = fractions[i + 1] - start;
            if (input >= start && input <= fractions[i + 1] && span > 0) {
                return start + interpolator.getInterpolation((input - start) / span) * span;
            }
        }
        return interpolator.getInterpolation(input);
    }
}
