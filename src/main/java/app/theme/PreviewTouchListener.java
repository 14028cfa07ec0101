/*
 * Reports every touch on a theme preview item to its adapter's callback.
 */
package app.theme;

import android.view.MotionEvent;
import android.view.View;

public final class PreviewTouchListener implements View.OnTouchListener {
    public final PreviewAdapter.PreviewViewHolder holder;

    public PreviewTouchListener(PreviewAdapter.PreviewViewHolder previewViewHolder) {
        this.holder = previewViewHolder;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.holder.outer.listener.onItemTouched();
        // Returning false lets the view go on handling the touch as usual.
        return false;
    }
}
