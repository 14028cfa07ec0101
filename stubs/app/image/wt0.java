/*
 * Stand-in for a mediation ad loader (Google Mobile Ads internals, not served here), under its R8 name.
 */
package app.image;

public class wt0 {
    public boolean B;
}
