/*
 * Passes theme_analog to ThemeLayout, which inflates it on top of the full-screen photo view.
 */
package app.themelayout;

import android.content.Context;

import com.elsanor.standbyios.standbymode.R;

/** The analog clock over the theme's photo; also the default theme shown when none is saved. */
public class FourthThemeLayout extends ThemeLayout {
    public FourthThemeLayout(Context context) {
        super(context, R.layout.theme_analog);
    }
}
