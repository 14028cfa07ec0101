/*
 * Stand-in for Glide's RequestManager (Glide is an AAR, not served here), under its R8 name:
 * holds the Glide instance (r) and the context loads run with (s); e(String) starts a Drawable
 * request for an address. B is the options the app passes when it asks for a Bitmap; the result
 * type itself comes from the class given to the request builder, so B carries no setting.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class o {
    public static final f5.h_2 B = new f5.h_2();

    public final b_2 r;
    public final Context s;

    public o(b_2 glide, Context context) {
        this.r = glide;
        this.s = context;
    }

    public n_2<Drawable> e(String address) {
        return new n_2<>(r, this, Drawable.class, s).E(address);
    }
}
