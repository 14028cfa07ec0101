/*
 * Bundles the item_theme root layout with its image view for one theme list item. The caller
 * passes the kind number, which this class only stores.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout/item_theme, written by hand in the shape ThemeAdapter builds it. The int
 * is the index R8 gave this binding among the bindings it merged; nothing reads it.
 */
public final class ItemThemeBinding {
    public final ConstraintLayout root;
    public final int kind;
    public final ImageView image;

    public ItemThemeBinding(ConstraintLayout root, int kind, ImageView image) {
        this.root = root;
        this.kind = kind;
        this.image = image;
    }
}
