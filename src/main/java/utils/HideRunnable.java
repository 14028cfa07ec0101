/*
 * Runs after a delay to hide a theme pager's on-screen controls. It picks its action from the
 * target's runtime type, not from kind: the preview screen hides its own controls, and the list
 * screen has three binding views hidden here.
 */
package utils;

import android.view.View;

import com.elsanor.standbyios.standbymode.screens.ListThemesActivity;
import com.elsanor.standbyios.standbymode.screens.ShowPreviewActivity;

/**
 * The delayed hide of a theme pager's controls, posted by the screen's handler. Both screens post
 * kind 1: on ShowPreviewActivity it hides the controls; on ListThemesActivity it hides the back
 * icon, eye icon and delete button, as its eye icon does.
 */
public final class HideRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public HideRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Any target that is not a ShowPreviewActivity is cast to ListThemesActivity, so any other
        // type throws ClassCastException.
        if (target instanceof ShowPreviewActivity) {
            ((ShowPreviewActivity) target).hideControls();
        } else {
            ListThemesActivity activity = (ListThemesActivity) target;
            // GONE, not INVISIBLE, so the hidden views also give up their layout space.
            activity.binding.backIcon.setVisibility(View.GONE);
            activity.binding.visibleIcon.setVisibility(View.GONE);
            activity.binding.deleteWallpaper.setVisibility(View.GONE);
        }
    }
}
