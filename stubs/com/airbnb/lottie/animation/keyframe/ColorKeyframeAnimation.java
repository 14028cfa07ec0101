/*
 * Stand-in for one of Lottie's keyframe animations (Lottie is not served here).
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class ColorKeyframeAnimation extends BaseKeyframeAnimation<Integer, Integer> {
    public ColorKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}
