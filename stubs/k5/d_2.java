/*
 * Stand-in for Glide's StateVerifier (Glide is not served here), under its R8 names: a_2 is the
 * default verifier, whose flag says whether its object is back in a pool.
 */
package k5;

public abstract class d_2 {
    public static final class a_2 extends d_2 {
        public volatile boolean a;
    }
}
