/*
 * Stand-in for a Google Mobile Ads internal object (not served here), under its R8 name; role not
 * identified. S1(int) does nothing here.
 */
package app.image;

public class ua1 {
    public void S1(int value) {
    }
}
