/*
 * Stand-in for the mediation callback handed back after a load (Google Mobile Ads internals, not served here), under its R8 name.
 */
package app.image;

public class iw {
    public final mu adapter;

    public iw(mu adapter) {
        this.adapter = adapter;
    }
}
