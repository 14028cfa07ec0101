/*
 * Stand-in for one of Lottie's keyframe animations (Lottie is not served here).
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class PathKeyframeAnimation extends BaseKeyframeAnimation<android.graphics.Path, android.graphics.Path> {
    public PathKeyframeAnimation(List<Keyframe<android.graphics.Path>> keyframes) {
        super(keyframes);
    }
}
