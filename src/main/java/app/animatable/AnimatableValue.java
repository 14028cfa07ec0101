package app.animatable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * A source of keyframes that can build a live BaseKeyframeAnimation from them.
 */
public interface AnimatableValue<K, A> {
    BaseKeyframeAnimation<K, A> createAnimation();
    List<Keyframe<K>> getKeyframes();
    boolean isStatic();
}
