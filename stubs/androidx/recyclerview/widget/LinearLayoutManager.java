/*
 * Stand-in for androidx LinearLayoutManager (RecyclerView's AAR is not served here). It holds the
 * orientation and a pending scroll position; the RecyclerView stand-in does the layout. R8 names:
 * O0 first visible position, r0 scrollToPosition, r findViewByPosition.
 */
package androidx.recyclerview.widget;

import android.view.View;

public class LinearLayoutManager extends RecyclerView.m_2 {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    /** The adapter position of the first item on screen, or -1 if none. */
    public int O0() {
        return rv == null ? -1 : rv.firstVisible();
    }

    /** Puts the item at the start of the list (as far as the list reaches); laid out at once if possible. */
    public void r0(int position) {
        pending = position;
        if (rv != null) {
            rv.relayout();
        }
    }

    /** The item view laid out for this position, or null. */
    public View r(int position) {
        return rv == null ? null : rv.shownView(position);
    }
}
