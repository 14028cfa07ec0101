/*
 * Stand-in for Glide's ApplicationVersionSignature (Glide is an AAR, not served here), under the
 * name the app uses: only its per-package key map, which the app fills itself.
 */
package app.imagekey;

import app.cachekey.CacheKey;

import java.util.concurrent.ConcurrentHashMap;

public final class AppVersionKeys {
    public static final ConcurrentHashMap<String, CacheKey> cache = new ConcurrentHashMap<>();

    private AppVersionKeys() {
    }
}
