/*
 * Stand-in for the result holder Google Mobile Ads hands a loaded URL's text to (not served here),
 * under its R8 name; role guessed (a settable future). Nothing waits on it here.
 */
package app.image;

public class n40 {
    public void a(String result) {
    }
}
