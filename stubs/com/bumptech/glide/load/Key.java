/*
 * Stand-in for Glide's Key (Glide is an AAR, not served here): a cache signature type.
 */
package com.bumptech.glide.load;

public interface Key {
}
