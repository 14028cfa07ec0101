/*
 * Stand-in for an R8 outline helper (R8 moved a shared StringBuilder start into this class).
 */
package android.support.v4.media;

public final class e_2 {
    public static StringBuilder h(String s) {
        return new StringBuilder(s);
    }
}
