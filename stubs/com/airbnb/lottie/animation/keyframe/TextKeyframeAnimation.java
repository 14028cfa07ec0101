/*
 * Stand-in for one of Lottie's keyframe animations (Lottie is not served here).
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class TextKeyframeAnimation extends BaseKeyframeAnimation<String, String> {
    public TextKeyframeAnimation(List<Keyframe<String>> keyframes) {
        super(keyframes);
    }
}
