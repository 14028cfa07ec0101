/*
 * Holds the views of the theme-list screen as final fields, each set once in the constructor and
 * never reassigned. The class finds and inflates nothing itself, so whoever builds it must pass
 * each view already looked up in the layout.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.elsanor.standbyios.standbymode.custom.TextViewCustomFont;

/**
 * View binding of layout/activity_list_themes, written by hand in the shape ListThemesActivity
 * builds it.
 */
public final class ActivityListThemesBinding {
    public final ConstraintLayout root;
    public final TextViewCustomFont deleteWallpaper;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final Guideline guidelineTop;
    public final ImageView backIcon;
    public final ImageView visibleIcon;
    public final RecyclerView recyclerView;

    /**
     * Arguments follow the field order. The three Guidelines share a type, so swapping the end,
     * start and top arguments still compiles and silently mislabels them.
     */
    public ActivityListThemesBinding(ConstraintLayout root, TextViewCustomFont deleteWallpaper,
            Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop, ImageView backIcon,
            ImageView visibleIcon, RecyclerView recyclerView) {
        this.root = root;
        this.deleteWallpaper = deleteWallpaper;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.backIcon = backIcon;
        this.visibleIcon = visibleIcon;
        this.recyclerView = recyclerView;
    }
}
