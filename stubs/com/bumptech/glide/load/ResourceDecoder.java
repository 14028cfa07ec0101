/*
 * Stand-in for Glide's ResourceDecoder (Glide is not served here).
 */
package com.bumptech.glide.load;

public interface ResourceDecoder<T, Z> {
}
