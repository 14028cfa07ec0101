/*
 * Stand-in for Glide's Glide class (Glide is an AAR, not served here): one process-wide instance
 * per application, reached by get(Context); with(Context) hands out the application-wide request
 * manager through the retriever.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class Glide {
    private static Glide instance;

    public final RequestManagerRetriever requestManagerRetriever;

    private Glide(Context appContext) {
        requestManagerRetriever = new RequestManagerRetriever(this, appContext);
    }

    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide(context.getApplicationContext());
        }
        return instance;
    }

    public static RequestManager with(Context context) {
        return get(context).requestManagerRetriever.get(context);
    }
}
