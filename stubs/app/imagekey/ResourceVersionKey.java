/*
 * Stand-in for Glide's AndroidResourceSignature (Glide is an AAR, not served here), under the
 * name the app uses: a cache signature made from the night-mode bits and the app-version key.
 */
package app.imagekey;

import app.cachekey.CacheKey;

public final class ResourceVersionKey implements CacheKey {
    private final int nightMode;
    private final CacheKey versionKey;

    public ResourceVersionKey(int nightMode, CacheKey versionKey) {
        this.nightMode = nightMode;
        this.versionKey = versionKey;
    }
}
