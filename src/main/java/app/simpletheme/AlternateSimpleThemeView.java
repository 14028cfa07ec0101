/*
 * Reuses SimpleThemeView's black background but inflates theme_day instead of the clock layout.
 */
package app.simpletheme;

import android.content.Context;

import com.elsanor.standbyios.standbymode.R;

/** The date card on black, with no photo. */
public class AlternateSimpleThemeView extends SimpleThemeView {
    public AlternateSimpleThemeView(Context context) {
        super(context, R.layout.theme_day);
    }
}
