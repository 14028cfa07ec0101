/*
 * Wraps an untyped keyframe list and builds a PathKeyframeAnimation from it; because raw types are
 * used throughout, nothing here checks what the keyframes hold.
 */
package app.animatable;

import app.ads2.PooledValueHolder;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

public final class PathAnimation extends PooledValueHolder {
    public PathAnimation(ArrayList keyframes) {
        super(1, keyframes);
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        return new PathKeyframeAnimation((List) data);
    }
}
