/*
 * Stand-in for Lottie's Keyframe (Lottie is an AAR, not served here): one keyframe of an animated
 * value. Static when it holds one value throughout.
 */
package com.airbnb.lottie.value;

public class Keyframe<T> {
    public final T startValue;
    public final T endValue;

    public Keyframe(T startValue, T endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    public boolean isStatic() {
        return startValue == endValue;
    }
}
