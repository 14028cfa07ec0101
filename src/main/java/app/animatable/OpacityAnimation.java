package app.animatable;

import app.ads2.PooledValueHolder;
import app.animation2.Keyframe2;

import keyframe.KeyframeAnimation;
import keyframe.OpacityKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

public final class OpacityAnimation extends PooledValueHolder {
    public OpacityAnimation(ArrayList<Keyframe2<Integer>> keyframes) {
        super(1, keyframes);
    }

    @Override
    public KeyframeAnimation<Integer, Integer> createAnimation() {
        // Each call builds a new integer opacity animation from the keyframes stored by the
        // holder.
        return new OpacityKeyframeAnimation((List) data);
    }
}
