/*
 * Stand-in for Volley's VolleyError (the copy inside Google Mobile Ads, not served here), under its
 * R8 name.
 */
package app.image;

public class f8_2 extends Exception {
}
