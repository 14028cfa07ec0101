/*
 * Bundles the show_item_theme views for one preview item: the root layout, the layout that takes
 * touches and the thumbnail image. The constructor stores them as given, so root and layout may be
 * the same object.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout/show_item_theme, written by hand in the shape PreviewAdapter builds it:
 * the root is passed twice, as root and as the touched layout.
 */
public final class ShowItemThemeBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout layout;
    public final ImageView thumb;

    public ShowItemThemeBinding(ConstraintLayout root, ConstraintLayout layout, ImageView thumb) {
        this.root = root;
        this.layout = layout;
        this.thumb = thumb;
    }
}
