/*
 * Stand-in for a future callback (Google Mobile Ads internals, not served here), under its R8 name.
 */
package app.image;

public interface b61 {
    void b(Object header, n4_2 error);

    void g(Throwable throwable);
}
