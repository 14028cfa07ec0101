/*
 * Holds ContentValue keyframes and turns them into a ContentValueKeyframeAnimation;
 * ShapeAnimation, not this class, is the one that yields a ScaleKeyframeAnimation.
 */
package app.animatable;

import app.ads2.PooledValueHolder;

import content.ContentValue;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ContentValueKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.List;

public final class ScaleAnimation extends PooledValueHolder {
    public ScaleAnimation(ArrayList<Keyframe<ContentValue>> keyframes) {
        super(1, keyframes);
    }

    @Override
    public BaseKeyframeAnimation<ContentValue, ContentValue> createAnimation() {
        // Each call creates a fresh animation over the keyframes held in data.
        return new ContentValueKeyframeAnimation((List) data);
    }
}
