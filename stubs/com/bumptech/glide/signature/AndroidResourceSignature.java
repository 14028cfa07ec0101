/*
 * Stand-in for Glide's AndroidResourceSignature (Glide is an AAR, not served here), under the
 * name the app uses: a cache signature made from the night-mode bits and the app-version key.
 */
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

/**
 * No equals or hashCode here, unlike Glide's, which compares both fields.
 */
public final class AndroidResourceSignature implements Key {
    private final int nightMode;
    private final Key versionKey;

    public AndroidResourceSignature(int nightMode, Key versionKey) {
        this.nightMode = nightMode;
        this.versionKey = versionKey;
    }
}
