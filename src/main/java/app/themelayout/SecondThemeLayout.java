/*
 * Passes theme_word_clock to ThemeLayout, which inflates it above the photo view.
 */
package app.themelayout;

import android.content.Context;

import com.elsanor.standbyios.standbymode.R;

/** The word clock over the theme's photo. */
public class SecondThemeLayout extends ThemeLayout {
    public SecondThemeLayout(Context context) {
        super(context, R.layout.theme_word_clock);
    }
}
