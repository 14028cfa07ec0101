/*
 * Adds nothing to ThemeLayout; it only groups the photo themes, passing their content layout
 * straight through.
 */
package app.backdrop;

import android.content.Context;

import app.themelayout.ThemeLayout;

/** A standby theme whose widgets stand on the theme's photo as a backdrop. */
public abstract class BackdropLayout extends ThemeLayout {
    protected BackdropLayout(Context context, int contentLayout) {
        super(context, contentLayout);
    }
}
