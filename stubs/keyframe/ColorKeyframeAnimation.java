/*
 * Stand-in for one of Lottie's keyframe animations (Lottie is not served here).
 */
package keyframe;

import app.animation2.Keyframe2;

import java.util.List;

public class ColorKeyframeAnimation extends KeyframeAnimation<Integer, Integer> {
    public ColorKeyframeAnimation(List<Keyframe2<Integer>> keyframes) {
        super(keyframes);
    }
}
