/*
 * Keeps the preview screen's views: the back and eye icons, the pager list of themes and two text
 * views.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elsanor.standbyios.standbymode.custom.TextViewCustomFont;

/**
 * View binding of layout/activity_show_preview, written by hand in the shape ShowPreviewActivity
 * builds it (the four guidelines are checked there but not kept).
 */
public final class ShowPreviewBinding {
    public final ConstraintLayout root;
    /**
     * HideRunnable leaves these controls to ShowPreviewActivity.hideControls rather than hiding
     * fields one by one.
     */
    public final ImageView backIcon;
    public final ImageView visibleIcon;
    public final RecyclerView recyclerView;
    public final TextViewCustomFont setWallpaper;
    public final TextViewCustomFont swipeText;

    /**
     * setWallpaper and swipeText share TextViewCustomFont, so only the argument order keeps the
     * button and the hint apart.
     */
    public ShowPreviewBinding(ConstraintLayout root, ImageView backIcon, ImageView visibleIcon,
            RecyclerView recyclerView, TextViewCustomFont setWallpaper, TextViewCustomFont swipeText) {
        this.root = root;
        this.backIcon = backIcon;
        this.visibleIcon = visibleIcon;
        this.recyclerView = recyclerView;
        this.setWallpaper = setWallpaper;
        this.swipeText = swipeText;
    }
}
