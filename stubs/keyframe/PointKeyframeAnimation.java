/*
 * Stand-in for one of Lottie's keyframe animations (Lottie is not served here).
 */
package keyframe;

import app.animation2.Keyframe2;

import java.util.List;

public class PointKeyframeAnimation extends KeyframeAnimation<android.graphics.PointF, android.graphics.PointF> {
    public PointKeyframeAnimation(List<Keyframe2<android.graphics.PointF>> keyframes) {
        super(keyframes);
    }
}
