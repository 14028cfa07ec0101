/*
 * Stand-in for a mediation adapter (Google Mobile Ads internals, not served here), under its R8 name.
 */
package app.image;

public class mu {
}
