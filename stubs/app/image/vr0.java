/*
 * Stand-in for a Google Mobile Ads internal object (not served here), under its R8 name; role not
 * identified.
 */
package app.image;

public class vr0 {
}
