package app.animatable;

import app.ads2.PooledValueHolder;
import app.animation2.Keyframe2;

import content.ContentValue;

import keyframe.ContentValueKeyframeAnimation;
import keyframe.KeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

public final class ScaleAnimation extends PooledValueHolder {
    public ScaleAnimation(ArrayList<Keyframe2<ContentValue>> keyframes) {
        super(1, keyframes);
    }

    @Override
    public KeyframeAnimation<ContentValue, ContentValue> createAnimation() {
        // Each call builds a new ContentValue keyframe animation from the stored keyframes, not a
        // scale animation.
        return new ContentValueKeyframeAnimation((List) data);
    }
}
