/*
 * Stand-in for a Google Mobile Ads internal object (not served here), under its R8 name; role not
 * identified. b() does nothing here.
 */
package app.image;

public class zw0 {
    public void b() {
    }
}
