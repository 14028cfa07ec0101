/*
 * Stand-in for Volley's Response (the copy inside Google Mobile Ads, not served here), under its
 * R8 name: a parsed result and its cache entry. Nothing reads them here.
 */
package app.image;

public class c8_2 {
    /**
     * Result and cache entry are dropped here, unlike Volley's Response, which keeps both.
     */
    public c8_2(String result, Object cacheEntry) {
    }
}
