/*
 * Stand-in for androidx SnapHelper (R8 name a0_2; RecyclerView's AAR is not served here). Attached
 * with a(RecyclerView), it is asked by the list, when a drag ends, for the view to snap to (c) and
 * how far it lies from its resting place.
 */
package androidx.recyclerview.widget;

import android.view.View;

public abstract class a0_2 {
    /** attachToRecyclerView. */
    public void a(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.snap = this;
        }
    }

    /** findSnapView: the item view to snap to, or null when nothing is laid out. */
    public abstract View c(RecyclerView.m_2 layoutManager);

    // Distance along the scroll axis from the view's resting place (positive: the view lies past it).
    abstract int distance(RecyclerView recyclerView, View view);
}
