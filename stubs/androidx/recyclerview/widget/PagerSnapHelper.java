/*
 * Stand-in for androidx PagerSnapHelper (RecyclerView's AAR is not served here). Snaps the item
 * whose centre is nearest the list's centre onto that centre.
 */
package androidx.recyclerview.widget;

import android.view.View;

public class PagerSnapHelper extends SnapHelper {
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // No fling handling here: release snaps to the nearest item, where androidx's
        // PagerSnapHelper pages in the fling's direction.
        RecyclerView list = layoutManager.rv;
        View nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            int distance = Math.abs(distance(list, child));
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        return nearest;
    }

    @Override
    int distance(RecyclerView list, View view) {
        if (list.vertical()) {
            return (view.getTop() + view.getBottom()) / 2 - (list.getPaddingTop() + list.space() / 2);
        }
        return (view.getLeft() + view.getRight()) / 2 - (list.getPaddingLeft() + list.space() / 2);
    }
}
