/*
 * Holds integer keyframes, accepted as any List rather than an ArrayList, and builds a
 * ColorKeyframeAnimation from them.
 */
package app.animatable;

import app.ads2.PooledValueHolder;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class ColorAnimation extends PooledValueHolder {
    public ColorAnimation(List<Keyframe<Integer>> keyframes) {
        super(1, keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        // Each call returns a new animation over the keyframes held in data.
        return new ColorKeyframeAnimation((List) data);
    }
}
