/*
 * Stand-in for a Google Mobile Ads internal object (not served here), under its R8 name; role not
 * identified. n() does nothing here.
 */
package app.image;

public class c00 {
    public void n() {
    }
}
