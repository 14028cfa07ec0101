/*
 * Stand-in for Glide's RequestListener (Glide is an AAR, not served here): told on the main thread
 * whether a request it was added to (RequestBuilder.addListener) produced a resource or failed.
 */
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Unlike Glide's RequestListener, an interface whose callbacks return true to keep the target from
 * being updated, these callbacks return nothing.
 */
public abstract class RequestListener<T> {
    public abstract void onResourceReady(Object resource);

    public abstract void onLoadFailed(GlideException error);
}
