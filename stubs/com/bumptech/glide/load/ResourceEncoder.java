/*
 * Stand-in for Glide's ResourceEncoder (Glide is not served here).
 */
package com.bumptech.glide.load;

public interface ResourceEncoder<T> {
}
