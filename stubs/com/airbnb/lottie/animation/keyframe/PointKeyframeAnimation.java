/*
 * Stand-in for one of Lottie's keyframe animations (Lottie is not served here).
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class PointKeyframeAnimation extends BaseKeyframeAnimation<android.graphics.PointF, android.graphics.PointF> {
    public PointKeyframeAnimation(List<Keyframe<android.graphics.PointF>> keyframes) {
        super(keyframes);
    }
}
