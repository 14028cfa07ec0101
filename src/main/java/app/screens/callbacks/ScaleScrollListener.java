package app.screens.callbacks;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.elsanor.standbyios.standbymode.screens.ListThemesActivity;

/**
 * Scroll listener for scaling and translating items in a RecyclerView based on their position.
 */
public final class ScaleScrollListener extends RecyclerView.OnScrollListener {
    /**
     * The ListThemesActivity instance.
     */
    public final ListThemesActivity activity;

    /**
     * The snap helper for determining the current snapped item in the RecyclerView.
     */
    public final SnapHelper snapHelper;

    /**
     * Constructor for the ScaleScrollListener class.
     *
     * @param activity   The ListThemesActivity instance.
     * @param snapHelper The snap helper for determining the current snapped item in the RecyclerView.
     */
    public ScaleScrollListener(ListThemesActivity activity, PagerSnapHelper snapHelper) {
        this.activity = activity;
        this.snapHelper = snapHelper;
    }

    /**
     * Called when the RecyclerView is scrolled. The snapped view is scaled between 0.8 and 1.0
     * depending on its offset, and its translation changes with that offset.
     *
     * @param recyclerView The RecyclerView that is being scrolled.
     * @param dx           The horizontal scroll difference.
     * @param dy           The vertical scroll difference.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Get the snapped view of the RecyclerView
        View center = snapHelper.findSnapView(activity.layoutManager);
        // With no snapped view there is nothing to scale.
        if (null == center)
            return;
        // get its position
        int pos = RecyclerView.LayoutManager.getPosition(center);
        int centerY = recyclerView.getHeight();
        // The view is looked up again by position through the layout manager. If it is not laid
        // out, nothing changes.
        View view = activity.layoutManager.findViewByPosition(pos);
        if (view == null) return;
        // offset
        float offset = (float) view.getTop() / view.getHeight();
        // - abs => reversed offset (in 0-1 range).
        // Scale between 0.8 and 1.0
        float scale = (1 - Math.abs(offset)) * 0.2f + 0.8f;

        // For example, top -50 on height 200 gives offset -0.25, and scale is 0.75 * 0.2 + 0.8 =
        // 0.95.
        center.setScaleX(scale);
        center.setScaleY(scale);
        // This moves the view by the list height left over beyond one item. With a 1000 px list, a
        // 200 px item and offset -0.25, the shift is -200.
        center.setTranslationY((centerY - view.getHeight()) * offset);

    }
}
