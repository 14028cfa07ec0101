/*
 * Presents separate x and y float animations as a single PointF value. createAnimation builds a
 * fresh animation for each axis and joins the two in a SplitDimensionPathKeyframeAnimation. The
 * value keeps no keyframe list of its own.
 */
package app.animatable;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class SplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
    public final FloatAnimation xAnimation;
    public final FloatAnimation yAnimation;

    public SplitDimensionPathValue(FloatAnimation xAnimation, FloatAnimation yAnimation) {
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        BaseKeyframeAnimation<Float, Float> x = xAnimation.createAnimation();
        // The casts hold because FloatAnimation.createAnimation returns a FloatKeyframeAnimation.
        // Both axes must be non-null, since each one is asked for a new animation.
        FloatKeyframeAnimation xd = (FloatKeyframeAnimation) x;
        BaseKeyframeAnimation<Float, Float> y = yAnimation.createAnimation();
        FloatKeyframeAnimation yd = (FloatKeyframeAnimation) y;
        return new SplitDimensionPathKeyframeAnimation(xd, yd);
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        // This always throws, so callers must build the animation or use isStatic rather than read
        // keyframes.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        // Like PooledValueHolder's, this is true for a static value: only when both axes are
        // static. One moving axis makes this false.
        return xAnimation.isStatic() && yAnimation.isStatic();
    }
}
