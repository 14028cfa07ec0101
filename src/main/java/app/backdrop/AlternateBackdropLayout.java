/*
 * Builds a backdrop theme with no inflated content (layout id 0) and centres a MusicWidget,
 * wrapped to its size, over the photo.
 */
package app.backdrop;

import android.content.Context;
import android.view.Gravity;

import app.standby.music.MusicWidget;

/** The music player on the theme's photo. */
public class AlternateBackdropLayout extends BackdropLayout {
    public AlternateBackdropLayout(Context context) {
        super(context, 0);
        addView(new MusicWidget(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
