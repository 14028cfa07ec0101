/*
 * Stand-in for a Google Mobile Ads internal object (not served here), under its R8 name; role not
 * identified. E() does nothing here.
 */
package app.image;

public class u70 {
    public void E() {
    }
}
