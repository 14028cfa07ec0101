package app.animatable;

import app.ads2.PooledValueHolder;
import app.animation2.Keyframe2;

import keyframe.FloatKeyframeAnimation;
import keyframe.KeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

public final class FloatAnimation extends PooledValueHolder {
    public FloatAnimation(ArrayList<Keyframe2<Float>> keyframes) {
        super(1, keyframes);
    }

    @Override
    public KeyframeAnimation<Float, Float> createAnimation() {
        // Each call builds a new float animation from the keyframes stored by the holder.
        return new FloatKeyframeAnimation((List) data);
    }
}
