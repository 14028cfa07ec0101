/*
 * Stand-in for Volley's HttpHeaderParser (the copy inside Google Mobile Ads, not served here),
 * under its R8 name. Nothing is cached here, so no cache entry is made.
 */
package app.image;

public class s8_2 {
    public static Object b(u7_2 response) {
        // Always null here, while Volley's HttpHeaderParser builds a cache entry from the response
        // headers.
        return null;
    }
}
