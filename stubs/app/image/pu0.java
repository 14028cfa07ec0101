/*
 * Stand-in for an ad-unit record whose listener hears the unit id (Google Mobile Ads internals, not served here), under its R8 name.
 */
package app.image;

public class pu0 {
    public final Listener t;

    public pu0(Listener t) {
        this.t = t;
    }

    public interface Listener {
        void b(String adUnitId);
    }
}
