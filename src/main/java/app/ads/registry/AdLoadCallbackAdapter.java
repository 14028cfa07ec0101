/*
 * Adapts one object with two untyped slots, target and payload, to several callback interfaces.
 * Each constructor fills the slots with the types that a particular callback method later casts
 * them back to. The mediation callbacks cast target to pv and forward success, null-ad and failure
 * results to it, logging any RemoteException instead of rethrowing it. The other methods cast the
 * slots to different types, so an instance should only receive the calls that match the
 * constructor used to build it.
 */
package app.ads.registry;

import android.os.RemoteException;

import androidx.collection.ArrayMap;

import app.image.b61;
import app.image.dc2;
import app.image.ec2;
import app.image.fv;
import app.image.h51;
import app.image.iw;
import app.image.je0;
import app.image.lt;
import app.image.mu;
import app.image.n4_2;
import app.image.pu0;
import app.image.pv;
import app.image.qg2;
import app.image.qr1;
import app.image.r40;
import app.image.vc2;
import app.image.wt0;
import app.image.x30;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterscrollerAd;

import java.util.concurrent.atomic.AtomicReference;

public final class AdLoadCallbackAdapter implements MediationAdLoadCallback, qr1, h51, b61 {
    public Object target;
    public Object payload;

    /**
     * Puts the adapter in payload and the ad unit id in target, the layout that a(...) casts back.
     */
    public AdLoadCallbackAdapter(pu0 adapter, String adUnitId) {
        this.payload = adapter;
        this.target = adUnitId;
    }

    public AdLoadCallbackAdapter(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    public AdLoadCallbackAdapter(pv target, mu payload) {
        this.target = target;
        this.payload = payload;
    }

    /**
     * Starts with an empty AtomicReference in target and an empty ArrayMap in payload.
     */
    public AdLoadCallbackAdapter() {
        this.target = new AtomicReference<>();
        this.payload = new ArrayMap<>();
    }

    public AdLoadCallbackAdapter(lt payload) {
        this.payload = payload;
    }

    public AdLoadCallbackAdapter(Object ignored) {
    }

    /**
     * Sets the B flag on the passed object, then hands the ad unit id held in target to payload's
     * t.b; it needs the (pu0, String) constructor.
     */
    @Override
    public final void a(Object mediationAdLoaderObject) {
        ((wt0) mediationAdLoaderObject).B = true;
        ((pu0) payload).t.b((String) target);
    }

    @Override
    public Object onSuccess(Object obj) {
        MediationInterscrollerAd mediationBannerAd = (MediationInterscrollerAd) obj;
        // A null ad is treated as a failure: target is told through a(...), and null is returned
        // instead of a wrapper.
        if (mediationBannerAd == null) {
            x30.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                ((pv) target).a("Adapter returned null.");
            } catch (RemoteException e) {
                x30.zzh("", e);
            }
            return null;
        }
        // A non-null ad reaches target wrapped in fv, and the returned iw wraps payload cast to
        // mu, which matches the (pv, mu) constructor.
        try {
            ((pv) target).w1(new fv(mediationBannerAd));
        } catch (RemoteException e) {
            x30.zzh("", e);
        }
        return new iw((mu) payload);
    }

    @Override
    public void onFailure(String message) {
        // A bare message becomes an AdError with code 0 and domain "undefined", then takes the
        // AdError path.
        onFailure(new AdError(0, message, "undefined"));
    }

    @Override
    public void onFailure(AdError error) {
        // Only the value from zza() is forwarded to target.
        try {
            ((pv) target).zzf(error.zza());
        } catch (RemoteException e) {
            x30.zzh("", e);
        }
    }

    /**
     * Passes the dc2 in target and the qg2 in payload to the header's o method.
     */
    @Override
    public void zza(Object glideHeader) {
        dc2 input = (dc2) target;
        qg2 output = (qg2) payload;
        ((ec2) glideHeader).o(input, output);
    }

    /**
     * Hands the header the je0 from payload and an r40 that pairs the error with the v field of
     * the vc2 in target.
     */
    @Override
    public void b(Object glideHeader, n4_2 error) {
        vc2 input = (vc2) target;
        je0 call = (je0) payload;
        ((ec2) glideHeader).l(call, new r40(error, input.v));
    }

    /**
     * The throwable is ignored.
     */
    @Override
    public void g(Throwable throwable) {
    }
}
