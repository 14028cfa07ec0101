/*
 * Stand-in for androidx.fragment's Fragment (an AAR here, not served), with the members Glide's
 * inlined lookup reads: its context, activity, child fragment manager, lifecycle and visibility. Nothing creates or attaches one here, so
 * it has no context or activity.
 */
package androidx.fragment.app;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

public class Fragment {
    /**
     * Null here, while androidx's Fragment creates its LifecycleRegistry in its constructor.
     */
    public Lifecycle mLifecycleRegistry;

    private final FragmentManager childFragmentManager = new FragmentManager();

    public Context getContext() {
        return null;
    }

    public FragmentActivity getActivity() {
        return null;
    }

    public FragmentManager getChildFragmentManager() {
        return childFragmentManager;
    }

    public boolean isVisible() {
        return false;
    }
}
