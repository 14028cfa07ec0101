/*
 * Reports every touch on a theme list item to its adapter's callback.
 */
package app.theme;

import android.view.MotionEvent;
import android.view.View;

public final class ItemTouchListener implements View.OnTouchListener {
    public final ThemeListAdapter.ThemeListViewHolder holder;

    public ItemTouchListener(ThemeListAdapter.ThemeListViewHolder themeListViewHolder) {
        this.holder = themeListViewHolder;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.holder.outer.listener.onItemTouched();
        // Returning false leaves the event unconsumed, so the view's own handling still runs.
        return false;
    }
}
