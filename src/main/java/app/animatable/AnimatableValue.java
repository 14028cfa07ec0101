package app.animatable;

import app.animation2.Keyframe2;

import keyframe.KeyframeAnimation;

import java.util.List;

/**
 * A source of keyframes that can build a live KeyframeAnimation from them.
 */
public interface AnimatableValue<K, A> {
    KeyframeAnimation<K, A> createAnimation();
    List<Keyframe2<K>> getKeyframes();
    boolean hasAnimation();
}
