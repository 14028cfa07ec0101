/*
 * Stand-in for one of Lottie's keyframe animations (Lottie is not served here).
 */
package keyframe;

import app.animation2.Keyframe2;

import java.util.List;

public class TextKeyframeAnimation extends KeyframeAnimation<String, String> {
    public TextKeyframeAnimation(List<Keyframe2<String>> keyframes) {
        super(keyframes);
    }
}
