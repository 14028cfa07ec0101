/*
 * Stand-in for Lottie's BaseKeyframeAnimation (Lottie is not served here): holds the keyframes a
 * live animation runs through.
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Has no progress or current value, unlike Lottie's.
 */
public abstract class BaseKeyframeAnimation<K, A> {
    public final List<? extends Keyframe<K>> keyframes;

    public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }
}
