/*
 * Stand-in for one of Lottie's keyframe animations (Lottie is not served here).
 */
package keyframe;

import app.animation2.Keyframe2;

import java.util.List;

public class ContentValueKeyframeAnimation extends KeyframeAnimation<content.ContentValue, content.ContentValue> {
    public ContentValueKeyframeAnimation(List<Keyframe2<content.ContentValue>> keyframes) {
        super(keyframes);
    }
}
