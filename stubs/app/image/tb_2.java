/*
 * Stand-in for the exception of Google Mobile Ads' internal decryption (not served here), under
 * its R8 name.
 */
package app.image;

public class tb_2 extends Exception {
    public tb_2(String message) {
        super(message);
    }
}
