/*
 * Stand-in for androidx SnapHelper (RecyclerView's AAR is not served here). Attached with
 * attachToRecyclerView, it is asked by the list, when a drag ends, for the view to snap to
 * (findSnapView) and how far it lies from its resting place.
 */
package androidx.recyclerview.widget;

import android.view.View;

public abstract class SnapHelper {
    /**
     * Only stores the helper on the list, unlike androidx, which also installs its own fling and
     * scroll listeners.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.snap = this;
        }
    }

    /** The item view to snap to, or null when nothing is laid out. */
    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    // Distance along the scroll axis from the view's resting place (positive: the view lies past it).
    abstract int distance(RecyclerView recyclerView, View view);
}
