/*
 * Stand-in for one of Lottie's keyframe animations (Lottie is not served here).
 */
package keyframe;

import app.animation2.Keyframe2;

import java.util.List;

public class ScaleKeyframeAnimation extends KeyframeAnimation<app.animation2.ScaleXY, app.animation2.ScaleXY> {
    public ScaleKeyframeAnimation(List<Keyframe2<app.animation2.ScaleXY>> keyframes) {
        super(keyframes);
    }
}
