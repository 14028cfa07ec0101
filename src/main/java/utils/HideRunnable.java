package utils;

import android.view.View;

import com.elsanor.standbyios.standbymode.screens.ListThemesActivity;
import com.elsanor.standbyios.standbymode.screens.ShowPreviewActivity;

/**
 * The delayed hide of a theme pager's controls, posted by the screen's handler. kind 0 hides
 * ShowPreviewActivity's controls; kind 1 hides ListThemesActivity's back icon, eye icon and delete
 * button, as its eye icon does.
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
        switch (kind) {
            case 0:
                ((ShowPreviewActivity) target).hideControls();
                break;
            default: {
                ListThemesActivity activity = (ListThemesActivity) target;
                activity.binding.backIcon.setVisibility(View.GONE);
                activity.binding.visibleIcon.setVisibility(View.GONE);
                activity.binding.deleteWallpaper.setVisibility(View.GONE);
                break;
            }
        }
    }
}
