/*
 * Stand-in for a request error (Google Mobile Ads internals, not served here), under its R8 name.
 */
package app.image;

public class n4_2 {
}
