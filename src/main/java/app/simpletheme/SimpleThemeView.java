/*
 * Paints a black background and inflates one layout into itself. The public constructor picks
 * theme_text_clock, and subclasses pass their own layout through the protected one.
 */
package app.simpletheme;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.elsanor.standbyios.standbymode.R;

/** A large digital clock on black, with no photo. */
public class SimpleThemeView extends FrameLayout {
    public SimpleThemeView(Context context) {
        this(context, R.layout.theme_text_clock);
    }

    protected SimpleThemeView(Context context, int contentLayout) {
        super(context);
        setBackgroundColor(Color.BLACK);
        LayoutInflater.from(context).inflate(contentLayout, this);
    }
}
