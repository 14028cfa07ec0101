/*
 * Stand-in for a load-result listener (Google Mobile Ads internals, not served here), under its R8 name.
 */
package app.image;

public interface qr1 {
    void a(Object result);
}
