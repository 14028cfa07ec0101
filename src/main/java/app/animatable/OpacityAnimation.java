/*
 * Holds integer keyframes and builds an OpacityKeyframeAnimation from them, using the same
 * keyframe type as ColorAnimation but a different animation class.
 */
package app.animatable;

import app.ads2.PooledValueHolder;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.OpacityKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.List;

public final class OpacityAnimation extends PooledValueHolder {
    public OpacityAnimation(ArrayList<Keyframe<Integer>> keyframes) {
        super(1, keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        // Each call returns a fresh animation, and the raw List cast leaves the keyframe element
        // type unchecked here.
        return new OpacityKeyframeAnimation((List) data);
    }
}
