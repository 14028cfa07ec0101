/*
 * Stand-in for Glide's Glide class (Glide is an AAR, not served here), under its R8 name: one
 * process-wide instance per application, reached by b(Context); d(Context) is Glide.with(Context)
 * and hands out the application-wide request manager through the retriever in field v.
 */
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private static b_2 instance;

    public final com.bumptech.glide.manager.n_2 v;

    private b_2(Context appContext) {
        v = new com.bumptech.glide.manager.n_2(this, appContext);
    }

    public static synchronized b_2 b(Context context) {
        if (instance == null) {
            instance = new b_2(context.getApplicationContext());
        }
        return instance;
    }

    public static o d(Context context) {
        return b(context).v.f(context);
    }
}
