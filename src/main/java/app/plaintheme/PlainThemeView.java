/*
 * Paints itself black, then inflates theme_word_clock straight into this FrameLayout. The clock
 * therefore sits on a plain background with no image view beneath it.
 */
package app.plaintheme;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.elsanor.standbyios.standbymode.R;

/** The word clock on plain black, with no photo. */
public class PlainThemeView extends FrameLayout {
    public PlainThemeView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        LayoutInflater.from(context).inflate(R.layout.theme_word_clock, this);
    }
}
