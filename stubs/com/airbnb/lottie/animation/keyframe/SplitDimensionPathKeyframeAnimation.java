/*
 * Stand-in for Lottie's SplitDimensionPathKeyframeAnimation (Lottie is not served here): a point
 * animation driven by separate x and y float animations.
 */
package com.airbnb.lottie.animation.keyframe;

import android.graphics.PointF;

import java.util.Collections;

public class SplitDimensionPathKeyframeAnimation extends BaseKeyframeAnimation<PointF, PointF> {
    public final FloatKeyframeAnimation xAnimation;
    public final FloatKeyframeAnimation yAnimation;

    public SplitDimensionPathKeyframeAnimation(FloatKeyframeAnimation xAnimation, FloatKeyframeAnimation yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
    }
}
