/*
 * Stand-in for a request input (Google Mobile Ads internals, not served here), under its R8 name.
 */
package app.image;

public class dc2 {
}
