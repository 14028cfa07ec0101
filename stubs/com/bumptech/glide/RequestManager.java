/*
 * Stand-in for Glide's RequestManager (Glide is an AAR, not served here): holds the Glide
 * instance and the context loads run with; load(String) starts a Drawable request for an address.
 * DECODE_TYPE_BITMAP is the options the app passes when it asks for a Bitmap; the result type
 * itself comes from the class given to the request builder, so it carries no setting.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

public final class RequestManager {
    public static final RequestOptions DECODE_TYPE_BITMAP = new RequestOptions();

    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder<Drawable> load(String address) {
        return new RequestBuilder<>(glide, this, Drawable.class, context).load(address);
    }
}
