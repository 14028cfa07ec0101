/*
 * Stand-in for a Google Mobile Ads internal object (not served here), under its R8 name; role not
 * identified. r0 is given an event; it does nothing here.
 */
package app.image;

public class yj0 {
    public void r0(vi0 event) {
    }
}
