package app.animatable;

import app.ads2.PooledValueHolder;
import app.animation2.Keyframe2;

import keyframe.ColorKeyframeAnimation;
import keyframe.KeyframeAnimation;

import java.util.List;

public final class ColorAnimation extends PooledValueHolder {
    /**
     * Takes any List, unlike the sibling classes, which take an ArrayList.
     */
    public ColorAnimation(List<Keyframe2<Integer>> keyframes) {
        super(1, keyframes);
    }

    @Override
    public KeyframeAnimation<Integer, Integer> createAnimation() {
        // Each call builds a new color animation.
        return new ColorKeyframeAnimation((List) data);
    }
}
