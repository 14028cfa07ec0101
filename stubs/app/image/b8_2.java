/*
 * Stand-in for Volley's Response.ErrorListener (the copy inside Google Mobile Ads, not served
 * here), under its R8 name.
 */
package app.image;

public interface b8_2 {
    void b(f8_2 error);
}
