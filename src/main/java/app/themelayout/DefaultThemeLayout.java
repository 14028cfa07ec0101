/*
 * Passes theme_calendar to ThemeLayout, which inflates it above the full-screen photo view.
 */
package app.themelayout;

import android.content.Context;

import com.elsanor.standbyios.standbymode.R;

/** The month calendar over the theme's photo. */
public class DefaultThemeLayout extends ThemeLayout {
    public DefaultThemeLayout(Context context) {
        super(context, R.layout.theme_calendar);
    }
}
