/*
 * Stand-in for Lottie's BaseKeyframeAnimation (Lottie is not served here): holds the keyframes a
 * live animation runs through.
 */
package keyframe;

import app.animation2.Keyframe2;

import java.util.List;

public abstract class KeyframeAnimation<K, A> {
    public final List<? extends Keyframe2<K>> keyframes;

    public KeyframeAnimation(List<? extends Keyframe2<K>> keyframes) {
        this.keyframes = keyframes;
    }
}
