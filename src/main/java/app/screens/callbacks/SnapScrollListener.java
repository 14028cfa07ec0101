/*
 * Scroll listener for the preview list. On each scroll step it scales and shifts the page that
 * PagerSnapHelper would snap to, and when scrolling stops it asks the activity to load the theme
 * for the current page.
 */
package app.screens.callbacks;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.elsanor.standbyios.standbymode.screens.ShowPreviewActivity;

public final class SnapScrollListener extends RecyclerView.OnScrollListener {
  public final ShowPreviewActivity activity;
  public final SnapHelper snapHelper;

  public SnapScrollListener(ShowPreviewActivity activity, PagerSnapHelper snapHelper) {
    this.activity = activity;
    this.snapHelper = snapHelper;
  }

  @Override
  public final void onScrollStateChanged(int newState, RecyclerView recyclerView) {
    // 0: scrolling has stopped
    if (newState == 0) {
      activity.loadCurrentTheme();
    }
  }

  @Override
  public final void onScrolled(RecyclerView rv, int dx, int dy) {
    // With no snap view, or no laid-out child at that position, this step applies no transform.
    View snapped = snapHelper.findSnapView(activity.layoutManager);
    if (snapped == null) {
      return;
    }
    int position = RecyclerView.LayoutManager.getPosition(snapped);
    int parentCenterY = rv.getHeight();
    View child = activity.layoutManager.findViewByPosition(position);
    if (child == null) {
      return;
    }

    // Shrink and shift the snapped page by how far it is scrolled off its top.
    float childCenterY = child.getTop() / (float) child.getHeight();
    // The offset is the child's top as a fraction of its height. A top of -300 on a 1200 px child
    // gives -0.25, so the scale is 0.75*0.2+0.8 = 0.95, and in a 1600 px RecyclerView the
    // translation is -0.25*400 = -100 px. An aligned page keeps scale 1.0, and a page one full
    // height off gets 0.8.
    float scale = (1.0f - Math.abs(childCenterY)) * 0.2f + 0.8f;
    snapped.setScaleX(scale);
    snapped.setScaleY(scale);
    float translation = childCenterY * (parentCenterY - child.getHeight());
    snapped.setTranslationY(translation);
  }
}
