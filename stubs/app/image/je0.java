/*
 * Stand-in for a request call (Google Mobile Ads internals, not served here), under its R8 name.
 */
package app.image;

public class je0 {
}
