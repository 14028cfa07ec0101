/*
 * Stand-in for Lottie's Keyframe (Lottie is an AAR, not served here), under the name the app's
 * code uses: one keyframe of an animated value. Static when it holds one value throughout.
 */
package app.animation2;

public class Keyframe2<T> {
    public final T startValue;
    public final T endValue;

    public Keyframe2(T startValue, T endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    public boolean isStatic() {
        return startValue == endValue;
    }
}
