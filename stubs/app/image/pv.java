/*
 * Stand-in for the mediation callback binder (Google Mobile Ads internals, not served here), under its R8 name.
 */
package app.image;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface pv {
    void a(String message) throws RemoteException;

    void w1(fv ad) throws RemoteException;

    void zzf(zze error) throws RemoteException;
}
