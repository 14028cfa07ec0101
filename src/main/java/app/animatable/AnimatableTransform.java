/*
 * Bundles the animated parts of a transform (anchor point, position, scale, rotation, opacity,
 * skew, skew angle, and start and end opacity) in public final fields. The constructor sets each
 * field once and nothing changes it afterwards.
 */
package app.animatable;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class AnimatableTransform implements ContentModel {
    public final ShapeAnimation scale;
    public final FloatAnimation rotation;
    public final ColorAnimation opacity;
    public final FloatAnimation skew;
    public final FloatAnimation start_opacity;
    public final FloatAnimation end_opacity;
    public final FloatAnimation skewAngle;
    public final AnimatablePathValue anchorPoint;
    public final AnimatableValue<PointF, PointF> position;


    /**
     * Leaves every property null, so code that reads any field of this instance must handle null.
     */
    public AnimatableTransform() {
        this(null,null,null,null,null,null,null,null,null);
    }

    /**
     * The parameters are not in field order: skewAngle comes before startOpacity and endOpacity,
     * so positional callers must follow this list. No argument is checked, so any field may end up
     * null.
     */
    public AnimatableTransform(
            AnimatablePathValue anchor,
            AnimatableValue<PointF, PointF> position,
            ShapeAnimation scale,
            FloatAnimation rotation,
            ColorAnimation opacity,
            FloatAnimation skew,
            FloatAnimation skewAngle,
            FloatAnimation startOpacity,
            FloatAnimation endOpacity) {
        this.anchorPoint = anchor;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.start_opacity = startOpacity;
        this.end_opacity = endOpacity;
    }

    @Override
    public Content toContent(LottieDrawable drawable, BaseLayer layer) {
        return null;
    }


}
