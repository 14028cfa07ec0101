/*
 * Stand-in for Glide's RequestManagerRetriever (Glide is an AAR, not served here), under its R8
 * name, with the members MusicWidget's inlined Glide.with(View) reaches: the view-to-fragment
 * maps x and y, the frame waiter A, the factory B, the experiments w, and the lookups a, b, c and
 * d, e, f, g, j. Requests are not tied to any lifecycle here, so every lookup returns the one
 * application-wide request manager.
 */
package com.bumptech.glide.manager;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.t_2;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.b_2;
import com.bumptech.glide.o;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class n_2 {
    public final Map<View, androidx.fragment.app.n_2> x = new HashMap<>();
    public final Map<View, Fragment> y = new HashMap<>();
    public final g_2 A = new g_2();
    public final Factory B = new Factory();
    public final Experiments w = new Experiments();

    private final o requestManager;

    public n_2(b_2 glide, Context appContext) {
        requestManager = new o(glide, appContext);
    }

    /** The Activity a context stands for, unwrapping ContextWrappers; null if there is none. */
    public static Activity a(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Maps the views of the given support fragments to them. The stand-in support fragments never
     * own a view, so nothing is mapped.
     */
    public static void c(Collection<androidx.fragment.app.n_2> fragments, Map<View, androidx.fragment.app.n_2> result) {
    }

    /** Maps the view of every framework fragment in the manager, and of their children, to it. */
    public void b(FragmentManager fragmentManager, Map<View, Fragment> result) {
        if (fragmentManager == null) {
            return;
        }
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != null && fragment.getView() != null) {
                result.put(fragment.getView(), fragment);
                b(fragment.getChildFragmentManager(), result);
            }
        }
    }

    public o d(Activity activity, FragmentManager fragmentManager, Fragment fragment, boolean visible) {
        return requestManager;
    }

    public o e(Activity activity) {
        return requestManager;
    }

    public o f(Context context) {
        return requestManager;
    }

    public o g(t_2 activity) {
        return requestManager;
    }

    public o j(Context context, b0_2 fragmentManager, androidx.fragment.app.n_2 fragment, boolean visible) {
        return requestManager;
    }

    /** Builds the request manager for a fragment; here the application-wide one. */
    public final class Factory {
        public o a(Context context, b_2 glide, Lifecycle lifecycle, b0_2 fragmentManager, boolean visible) {
            return requestManager;
        }
    }

    /** Glide's enabled experiments, by flag class; none are enabled. */
    public static final class Experiments {
        public final Map<Class<?>, Object> a = new HashMap<>();
    }
}
