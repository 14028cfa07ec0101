/*
 * Passes theme_text_clock to ThemeLayout, which inflates it above the full-screen photo view.
 */
package app.backdrop;

import android.content.Context;

import com.elsanor.standbyios.standbymode.R;

/** A large digital clock on the theme's photo. */
public class DefaultBackdropLayout extends BackdropLayout {
    public DefaultBackdropLayout(Context context) {
        super(context, R.layout.theme_text_clock);
    }
}
