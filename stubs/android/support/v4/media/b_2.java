/*
 * Stand-in for an R8 outline helper (R8 moved a shared arithmetic expression into this class).
 */
package android.support.v4.media;

public final class b_2 {
    /** Returns (a - b) * c + d. */
    public static float a(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
