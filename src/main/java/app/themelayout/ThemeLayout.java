/*
 * Builds a black FrameLayout whose first child is a full-size, centre-cropped ImageView, then
 * inflates the subclass's content layout after it so the content draws on top. Subclasses choose
 * the layout, and setBackgroundPath loads a photo into the image view through Glide.
 */
package app.themelayout;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * A standby theme drawn over the theme's photo: the photo fills the screen and the theme's own
 * content (a layout of the app's clock and calendar views, or views added by the subclass) sits
 * on top. Black until a photo is set, or when it can't be loaded.
 */
public abstract class ThemeLayout extends FrameLayout {
    public final ImageView background;

    protected ThemeLayout(Context context, int contentLayout) {
        super(context);
        setBackgroundColor(Color.BLACK);
        background = new ImageView(context);
        background.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added before the content, so it sits lowest in the FrameLayout's drawing order.
        addView(background, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Id 0 skips inflation for subclasses that add their own views.
        if (contentLayout != 0) {
            LayoutInflater.from(context).inflate(contentLayout, this);
        }
    }

    /** Shows the photo at this path; an empty path (no saved thumbnail) leaves the screen black. */
    public void setBackgroundPath(String path) {
        if (path != null && !path.isEmpty()) {
            Glide.with(getContext()).load(path).into(background);
        }
    }
}
