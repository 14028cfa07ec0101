/*
 * Stand-in for the listener type of z40.G (Google Mobile Ads internals, not served here), under
 * its R8 name; role not identified.
 */
package app.image;

public class a50 {
}
