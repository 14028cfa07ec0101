/*
 * Stand-in for Glide's Key (Glide is an AAR, not served here), under the name the app uses: a
 * cache signature type.
 */
package app.cachekey;

public interface CacheKey {
}
