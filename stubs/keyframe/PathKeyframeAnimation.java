/*
 * Stand-in for one of Lottie's keyframe animations (Lottie is not served here).
 */
package keyframe;

import app.animation2.Keyframe2;

import java.util.List;

public class PathKeyframeAnimation extends KeyframeAnimation<android.graphics.Path, android.graphics.Path> {
    public PathKeyframeAnimation(List<Keyframe2<android.graphics.Path>> keyframes) {
        super(keyframes);
    }
}
