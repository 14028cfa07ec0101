/*
 * A single Runnable that switches on an integer kind to one of fifteen behaviours, and each case
 * casts payload to the type it expects. The payload must therefore match the kind, or the cast
 * throws ClassCastException. The second constructor fixes kind 6 and holds its target only through
 * a WeakReference, so the queued task does not keep that target alive. The default branch builds a
 * JSON description of the app's name and icon for a form.
 */
package ads.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import app.image.a50;
import app.image.ak;
import app.image.c00;
import app.image.d50;
import app.image.g50;
import app.image.hb_2;
import app.image.oe;
import app.image.os0;
import app.image.pe;
import app.image.r41;
import app.image.sd_2;
import app.image.sj;
import app.image.tb_2;
import app.image.u70;
import app.image.ua1;
import app.image.vi0;
import app.image.vr0;
import app.image.w40;
import app.image.wi0;
import app.image.wv0;
import app.image.x30;
import app.image.yj0;
import app.image.z40;
import app.image.zw0;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

import g8.w_2;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdTaskRunner implements Runnable {
    /**
     * Values 0 to 13 have their own cases in run, and any other value falls to the default branch,
     * which expects a w_2 payload.
     */
    public final int kind;
    public final Object payload;

    public AdTaskRunner(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public AdTaskRunner(wi0 target) {
        this.kind = 6;
        this.payload = new WeakReference(target);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Thread.currentThread();
                ((zzb) this.payload).zza();
                return;
            case 1:
                // The E lock and the F flag keep case 1 from overlapping itself: a second run
                // returns at once while one is active, and hb_2.b itself runs outside the lock.
                synchronized (((hb_2) this.payload).E) {
                    if (((hb_2) this.payload).F) {
                        return;
                    }
                    ((hb_2) this.payload).F = true;
                }
                // An exception from hb_2.b goes to w.c with 2023 and -1 instead of escaping, so
                // the flag below is still cleared.
                try {
                    hb_2.b((hb_2) this.payload);
                } catch (Exception e) {
                    ((hb_2) this.payload).w.c(2023, -1L, e);
                }
                // Clearing F lets a later run proceed.
                synchronized (((hb_2) this.payload).E) {
                    ((hb_2) this.payload).F = false;
                }
                return;
            case 2:
                sd_2 lookup = (sd_2) this.payload;
                try {
                    // The class and method names are UTF-8 strings built from the bytes that
                    // lookup.a.d.b returns for lookup.b and lookup.c with lookup.a.e. The class is
                    // loaded through lookup.a.c, and the Method with parameter types lookup.e is
                    // stored in lookup.d.
                    Class loadedClass = lookup.a.c.loadClass(new String(lookup.a.d.b(lookup.b, lookup.a.e), "UTF-8"));
                    if (loadedClass != null) {
                        lookup.d = loadedClass.getMethod(new String(lookup.a.d.b(lookup.c, lookup.a.e), "UTF-8"), lookup.e);
                        return;
                    }
                    return;
                } catch (ClassNotFoundException | NoSuchMethodException | NullPointerException | tb_2 | UnsupportedEncodingException e) {
                    return;
                } finally {
                    // The latch is counted down on every path, so a thread waiting on lookup.f is
                    // released whether or not the method was found.
                    lookup.f.countDown();
                }
            case 3:
                synchronized (((oe) this.payload).t) {
                    // The app is treated as gone to background only when u and v are both true. u
                    // is then cleared, so the observers are told once until u is set again.
                    if (!((oe) this.payload).u || !((oe) this.payload).v) {
                        x30.zze("App is still foreground");
                        return;
                    }
                    ((oe) this.payload).u = false;
                    x30.zze("App went background");
                    for (pe observer : (ArrayList<pe>) ((oe) this.payload).w) {
                        // Each observer gets zza(false) in its own try, so one that throws does
                        // not stop the rest, and the whole loop runs while t is held.
                        try {
                            observer.zza(false);
                        } catch (Exception e) {
                            x30.zzh("", e);
                        }
                    }
                    return;
                }
            case 4:
                // With a G listener, the pending d50 has its t flag cleared and any queued post
                // removed, then it is reposted 250 ms later, which restarts the delay. A w40 for
                // the same g50 is posted right after on the zzs.zza handler.
                a50 listener = ((z40) this.payload).G;
                if (listener != null) {
                    g50 impl = (g50) listener;
                    d50 pendingTask = impl.v;
                    pendingTask.t = false;
                    zzs.zza.removeCallbacks(pendingTask);
                    zzs.zza.postDelayed(pendingTask, 250);
                    zzs.zza.post(new w40(1, impl));
                    return;
                }
                return;
            case 5:
                zzt.zzA();
                // c00.n runs only when the sj.k4 value read through zzba.zzc() is true and ak.B.a
                // is set.
                if (((Boolean) zzba.zzc().a(sj.k4)).booleanValue() && ak.B.a) {
                    ((c00) this.payload).n();
                    return;
                }
                return;
            case 6:
                // The referent may already have been collected, and then nothing is done.
                yj0 referent = (wi0) ((WeakReference) this.payload).get();
                if (referent != null) {
                    referent.r0(vi0.r);
                    return;
                }
                return;
            case 7:
                os0 pending = (os0) this.payload;
                pending.b.a.a(pending.a, true);
                return;
            case 8:
                ((wv0) this.payload).b();
                return;
            case 9:
                ((zw0) this.payload).b();
                return;
            case 10:
                ((vr0) this.payload).getClass();
                return;
            case 11:
                ((u70) this.payload).E();
                return;
            case 12:
                ((r41) this.payload).v.d.b.zzn();
                return;
            case 13:
                ((ua1) this.payload).S1(5);
                return;
            default:
                // Builds a JSON object with the app label, the icon as a PNG data URI and h.a()
                // under stored_infos_map, then passes its text to g.g.a under the name
                // UMP_configureFormWithAppAssets.
                w_2 form = (w_2) this.payload;
                Context context = form.a;
                JSONObject json = new JSONObject();
                try {
                    json.put("app_name", context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString());
                    Drawable applicationIcon = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
                    String iconData;
                    if (applicationIcon == null) {
                        iconData = null;
                    } else {
                        // The icon is drawn at its intrinsic size, so a 192 by 192 drawable gives
                        // a 192 by 192 ARGB_8888 bitmap. That bitmap is PNG-compressed at quality
                        // 100 and Base64-encoded with flag 2, which is NO_WRAP, so the data URI
                        // has no line breaks.
                        Bitmap bitmap = Bitmap.createBitmap(applicationIcon.getIntrinsicWidth(), applicationIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        applicationIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        applicationIcon.draw(canvas);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        iconData = "data:image/png;base64," + String.valueOf(Base64.encodeToString(stream.toByteArray(), 2));
                    }
                    json.put("app_icon", iconData);
                    json.put("stored_infos_map", form.h.a());
                } catch (JSONException e) {
                }
                form.g.g.a("UMP_configureFormWithAppAssets", json.toString());
                return;
        }
    }
}
