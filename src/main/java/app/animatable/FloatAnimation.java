/*
 * Holds float keyframes and builds a FloatKeyframeAnimation from them; SplitDimensionPathValue
 * relies on this exact type when it casts each axis.
 */
package app.animatable;

import app.ads2.PooledValueHolder;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.List;

public final class FloatAnimation extends PooledValueHolder {
    public FloatAnimation(ArrayList<Keyframe<Float>> keyframes) {
        super(1, keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Float, Float> createAnimation() {
        // A new animation object is built on each call, over the keyframes the superclass keeps in
        // data.
        return new FloatKeyframeAnimation((List) data);
    }
}
