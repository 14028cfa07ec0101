package app.animatable;

import android.graphics.PointF;

import app.ads2.PooledValueHolder;
import app.animation2.Keyframe2;

import keyframe.KeyframeAnimation;
import keyframe.PointKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

public final class PointAnimation extends PooledValueHolder {
    public PointAnimation(ArrayList<Keyframe2<PointF>> keyframes) {
        super(1, keyframes);
    }

    @Override
    public KeyframeAnimation<PointF, PointF> createAnimation() {
        // Each call builds a new PointF keyframe animation from the keyframes stored by the
        // holder.
        return new PointKeyframeAnimation((List) data);
    }
}
