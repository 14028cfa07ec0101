/*
 * Stand-in for Glide's RequestManagerRetriever (Glide is an AAR, not served here), with the
 * members MusicWidget's inlined Glide.with(View) reaches: the view-to-fragment maps, the frame
 * waiter, the lifecycle retriever, the experiments, and the lookups. Requests are not tied to any lifecycle here, so every lookup returns the one
 * application-wide request manager.
 */
package com.bumptech.glide.manager;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class RequestManagerRetriever {
    public final Map<View, androidx.fragment.app.Fragment> tempViewToSupportFragment = new HashMap<>();
    public final Map<View, Fragment> tempViewToFragment = new HashMap<>();
    public final FrameWaiter frameWaiter = new FrameWaiter();
    public final LifecycleRequestManagerRetriever lifecycleRequestManagerRetriever = new LifecycleRequestManagerRetriever();
    public final GlideExperiments experiments = new GlideExperiments();

    private final RequestManager requestManager;

    public RequestManagerRetriever(Glide glide, Context appContext) {
        requestManager = new RequestManager(glide, appContext);
    }

    /** The Activity a context stands for, unwrapping ContextWrappers; null if there is none. */
    public static Activity findActivity(Context context) {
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
    public static void findAllSupportFragmentsWithViews(Collection<androidx.fragment.app.Fragment> fragments, Map<View, androidx.fragment.app.Fragment> result) {
    }

    /** Maps the view of every framework fragment in the manager, and of their children, to it. */
    public void findAllFragmentsWithViews(FragmentManager fragmentManager, Map<View, Fragment> result) {
        if (fragmentManager == null) {
            return;
        }
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != null && fragment.getView() != null) {
                result.put(fragment.getView(), fragment);
                findAllFragmentsWithViews(fragment.getChildFragmentManager(), result);
            }
        }
    }

    public RequestManager fragmentGet(Activity activity, FragmentManager fragmentManager, Fragment fragment, boolean visible) {
        return requestManager;
    }

    public RequestManager get(Activity activity) {
        // A destroyed activity is accepted here, unlike Glide, which throws
        // IllegalArgumentException for one.
        return requestManager;
    }

    public RequestManager get(Context context) {
        // A null context is accepted here; Glide throws IllegalArgumentException for one.
        return requestManager;
    }

    public RequestManager get(FragmentActivity activity) {
        // A destroyed activity is accepted here too; Glide throws for one.
        return requestManager;
    }

    public RequestManager supportFragmentGet(Context context, androidx.fragment.app.FragmentManager fragmentManager, androidx.fragment.app.Fragment fragment, boolean visible) {
        return requestManager;
    }

    /** Builds the request manager for a fragment; here the application-wide one. */
    public final class LifecycleRequestManagerRetriever {
        public RequestManager getOrCreate(Context context, Glide glide, Lifecycle lifecycle, androidx.fragment.app.FragmentManager fragmentManager, boolean visible) {
            return requestManager;
        }
    }

    /** Glide's enabled experiments, by flag class; none are enabled. */
    public static final class GlideExperiments {
        public final Map<Class<?>, Object> experiments = new HashMap<>();
    }
}
