/*
 * Stand-in for Glide's ObjectKey (Glide is an AAR, not served here): a cache signature made from a
 * string.
 */
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

/**
 * Takes only a String and, unlike Glide's, defines no equals or hashCode.
 */
public final class ObjectKey implements Key {
    private final String value;

    public ObjectKey(String value) {
        this.value = value;
    }
}
