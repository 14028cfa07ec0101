/*
 * Wraps an untyped keyframe list and builds a TextKeyframeAnimation from it; because the
 * constructor and return type are raw, the keyframe element type is not checked here.
 */
package app.animatable;

import app.ads2.PooledValueHolder;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TextKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

public final class TextAnimation extends PooledValueHolder {
    public TextAnimation(ArrayList keyframes) {
        super(1, keyframes);
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        return new TextKeyframeAnimation((List) data);
    }
}
