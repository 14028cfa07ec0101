package app.animatable;

import app.ads2.PooledValueHolder;

import keyframe.KeyframeAnimation;
import keyframe.TextKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

public final class TextAnimation extends PooledValueHolder {
    /**
     * Raw list, so the element type is not checked here.
     */
    public TextAnimation(ArrayList keyframes) {
        super(1, keyframes);
    }

    @Override
    public KeyframeAnimation createAnimation() {
        // Each call builds a new text animation.
        return new TextKeyframeAnimation((List) data);
    }
}
