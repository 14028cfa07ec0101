/*
 * Stand-in for androidx LinearLayoutManager (RecyclerView's AAR is not served here). It holds the
 * orientation and a pending scroll position; the RecyclerView stand-in does the layout.
 */
package androidx.recyclerview.widget;

import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public LinearLayoutManager(int orientation) {
        // Any value is kept, and everything but VERTICAL lays out horizontally; androidx throws
        // IllegalArgumentException for other values.
        this.orientation = orientation;
    }

    /** The adapter position of the first item on screen, or -1 if none. */
    public int findFirstVisibleItemPosition() {
        return rv == null ? -1 : rv.firstVisible();
    }

    /** Puts the item at the start of the list (as far as the list reaches); laid out at once if possible. */
    public void scrollToPosition(int position) {
        pending = position;
        if (rv != null) {
            rv.relayout();
        }
    }

    /** The item view laid out for this position, or null. */
    public View findViewByPosition(int position) {
        return rv == null ? null : rv.shownView(position);
    }
}
