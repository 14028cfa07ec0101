package app.animatable;

import app.ads2.PooledValueHolder;
import app.animation2.Keyframe2;
import app.animation2.ScaleXY;

import keyframe.KeyframeAnimation;
import keyframe.ScaleKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

public final class ShapeAnimation extends PooledValueHolder {
    public ShapeAnimation(ArrayList<Keyframe2<ScaleXY>> keyframes) {
        super(1, keyframes);
    }

    @Override
    public KeyframeAnimation<ScaleXY, ScaleXY> createAnimation() {
        // Each call builds a new ScaleXY animation from the stored keyframes, not a shape
        // animation.
        return new ScaleKeyframeAnimation((List) data);
    }
}
