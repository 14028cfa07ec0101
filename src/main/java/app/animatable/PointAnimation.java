/*
 * Holds PointF keyframes and builds a PointKeyframeAnimation from them.
 */
package app.animatable;

import android.graphics.PointF;

import app.ads2.PooledValueHolder;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.List;

public final class PointAnimation extends PooledValueHolder {
    public PointAnimation(ArrayList<Keyframe<PointF>> keyframes) {
        super(1, keyframes);
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // A new animation is built on each call over the keyframes held in data; the raw List cast
        // skips the generic check, so callers must supply Keyframe<PointF> elements.
        return new PointKeyframeAnimation((List) data);
    }
}
