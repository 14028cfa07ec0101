/*
 * Stand-in for a Google Mobile Ads internal object with a listener G (not served here), under its
 * R8 name; role not identified.
 */
package app.image;

public class z40 {
    public a50 G;
}
