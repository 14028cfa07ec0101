/*
 * Stand-in for one of Lottie's keyframe animations (Lottie is not served here).
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class ContentValueKeyframeAnimation extends BaseKeyframeAnimation<content.ContentValue, content.ContentValue> {
    public ContentValueKeyframeAnimation(List<Keyframe<content.ContentValue>> keyframes) {
        super(keyframes);
    }
}
