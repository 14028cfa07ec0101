/*
 * Stand-in for a mediation configuration (Google Mobile Ads internals, not served here), under its R8 name.
 */
package app.image;

public class lt {
}
