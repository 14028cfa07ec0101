/*
 * Stand-in for androidx.fragment's Fragment (an AAR here, not served), under its R8 name, with the
 * members Glide's inlined lookup reads: k() its context, i() its activity, j() its child fragment
 * manager, d0 its lifecycle, t() whether it is visible. Nothing creates or attaches one here, so
 * it has no context or activity.
 */
package androidx.fragment.app;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

public class n_2 {
    public Lifecycle d0;

    private final b0_2 childFragmentManager = new b0_2();

    public Context k() {
        return null;
    }

    public t_2 i() {
        return null;
    }

    public b0_2 j() {
        return childFragmentManager;
    }

    public boolean t() {
        return false;
    }
}
