/*
 * Stand-in for one of Lottie's keyframe animations (Lottie is not served here).
 */
package keyframe;

import app.animation2.Keyframe2;

import java.util.List;

public class FloatKeyframeAnimation extends KeyframeAnimation<Float, Float> {
    public FloatKeyframeAnimation(List<Keyframe2<Float>> keyframes) {
        super(keyframes);
    }
}
