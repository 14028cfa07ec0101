/*
 * Stand-in for Glide's ObjectKey (Glide is an AAR, not served here), under the name the app uses:
 * a cache signature made from a string.
 */
package app.imagekey;

import app.cachekey.CacheKey;

public final class StringKey implements CacheKey {
    private final String value;

    public StringKey(String value) {
        this.value = value;
    }
}
