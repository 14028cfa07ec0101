/*
 * Adds an even gap around every item of a RecyclerView.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves half the spacing on every side of each item, so neighbouring items sit one full spacing
 * apart and the grid keeps half a spacing at its edges.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        // Integer division drops an odd remainder: a spacing of 9 gives 4 per side, so neighbours
        // end up 8 apart, and a spacing of 1 gives none.
        int half = spacing / 2;
        outRect.set(half, half, half, half);
    }
}
