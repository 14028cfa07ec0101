/*
 * Stand-in for androidx GridLayoutManager (RecyclerView's AAR is not served here): a vertical list
 * of rows holding spanCount equal cells each, laid out by the RecyclerView stand-in.
 */
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(int spanCount) {
        super(VERTICAL);
        // Clamps a count below 1 to 1, where androidx throws IllegalArgumentException.
        spans = Math.max(1, spanCount);
    }
}
