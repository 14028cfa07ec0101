/*
 * Passes theme_day to ThemeLayout, which inflates it above the full-screen photo view.
 */
package app.themelayout;

import android.content.Context;

import com.elsanor.standbyios.standbymode.R;

/** The date card (weekday, day, month) over the theme's photo. */
public class ThirdThemeLayout extends ThemeLayout {
    public ThirdThemeLayout(Context context) {
        super(context, R.layout.theme_day);
    }
}
