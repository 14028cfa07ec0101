/*
 * Stand-in for Glide's StateVerifier (Glide is not served here): the default verifier's flag
 * says whether its object is back in a pool.
 */
package com.bumptech.glide.util.pool;

public abstract class StateVerifier {
    public static final class DefaultStateVerifier extends StateVerifier {
        public volatile boolean isReleased;
    }
}
