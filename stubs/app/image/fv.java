/*
 * Stand-in for the wrapper of a loaded interscroller ad (Google Mobile Ads internals, not served here), under its R8 name.
 */
package app.image;

import com.google.android.gms.ads.mediation.MediationInterscrollerAd;

public class fv {
    public final MediationInterscrollerAd ad;

    public fv(MediationInterscrollerAd ad) {
        this.ad = ad;
    }
}
