/*
 * Holds ScaleXY keyframes and builds a ScaleKeyframeAnimation from them; AnimatableTransform uses
 * this type for its scale field.
 */
package app.animatable;

import app.ads2.PooledValueHolder;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;

import java.util.ArrayList;
import java.util.List;

public final class ShapeAnimation extends PooledValueHolder {
    public ShapeAnimation(ArrayList<Keyframe<ScaleXY>> keyframes) {
        super(1, keyframes);
    }

    @Override
    public BaseKeyframeAnimation<ScaleXY, ScaleXY> createAnimation() {
        // Each call creates a fresh animation over the keyframes held in data, with the element
        // type unchecked by the raw cast.
        return new ScaleKeyframeAnimation((List) data);
    }
}
