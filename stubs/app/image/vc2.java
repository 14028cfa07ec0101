/*
 * Stand-in for a request holder (Google Mobile Ads internals, not served here), under its R8 name.
 */
package app.image;

public class vc2 {
    public Object v;
}
