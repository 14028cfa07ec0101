/*
 * Stand-in for one of Lottie's keyframe animations (Lottie is not served here).
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class ScaleKeyframeAnimation extends BaseKeyframeAnimation<com.airbnb.lottie.value.ScaleXY, com.airbnb.lottie.value.ScaleXY> {
    public ScaleKeyframeAnimation(List<Keyframe<com.airbnb.lottie.value.ScaleXY>> keyframes) {
        super(keyframes);
    }
}
