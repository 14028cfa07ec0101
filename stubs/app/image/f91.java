/*
 * Stand-in for an event of Google Mobile Ads' network debug logger (not served here), under its
 * R8 name: a kind and its bytes. Nothing reads them here.
 */
package app.image;

public class f91 {
    public f91(int kind, byte[] data) {
    }
}
