/*
 * A TextView that loads its typeface from bundled font assets picked by a numeric code. It fades
 * in or out whenever its visibility really changes. The constructor reads the code from
 * AndroidUtils.FONT_ATTRS, and setupFont can change the font later through the stored context.
 * setVisibility uses the two fade animations loaded at the end of the constructor.
 */
package com.elsanor.standbyios.standbymode.custom;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.AndroidUtils;

public class TextViewCustomFont extends AppCompatTextView {
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    /**
     * Kept so that setupFont can reach the assets after construction.
     */
    public Context context;

    public TextViewCustomFont() {
        super(null, null);
        // Always fails: the view needs a context
        throw new NullPointerException();
    }

    public TextViewCustomFont(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        // Used when no attributes are given, or when the code has no case, such as 0 when the
        // attribute is missing.
        String fontPath = "fonts/SFRegular.otf";

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, AndroidUtils.FONT_ATTRS);

            // Codes 1 to 6 each select one font file. Any other value keeps the regular font.
            int fontCode = a.getInt(0, 0);

            AssetManager am;
            switch (fontCode) {
                case 1:
                    fontPath = "fonts/SFProTextLight.otf";
                    am = context.getAssets();
                    break;
                case 2:
                    fontPath = "fonts/SFProTextUltralight.otf";
                    am = context.getAssets();
                    break;
                case 3:
                    fontPath = "fonts/SFProTextMedium.otf";
                    am = context.getAssets();
                    break;
                case 4:
                    am = this.context.getAssets();
                    fontPath = "fonts/BlueFont.ttf";
                    break;
                case 5:
                    am = this.context.getAssets();
                    fontPath = "fonts/PlayerFont.otf";
                    break;
                case 6:
                    am = this.context.getAssets();
                    fontPath = "fonts/SFUIDisplayBold.ttf";
                    break;
                default:
                    am = context.getAssets();
                    break;
            }


            // A new typeface is created from the asset on every construction.
            Typeface tf = Typeface.createFromAsset(am, fontPath);
            setTypeface(tf);
            a.recycle();
        } else {
            Typeface tf = Typeface.createFromAsset(context.getAssets(), fontPath);
            setTypeface(tf);
        }

        // Both fields stay null until these lines run, and the null checks in setVisibility allow
        // for any earlier call.
        fadeInAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
    }

    @Override
    public void setVisibility(int visibility) {
        // The enabled flag and the fade change only when the visibility really differs, so setting
        // the same value twice does not replay a fade. INVISIBLE and GONE both disable the view
        // and fade it out.
        if (getVisibility() != visibility) {
            if (visibility == View.VISIBLE) {
                this.setEnabled(true);
                if (fadeInAnimation != null) startAnimation(fadeInAnimation);
            } else {
                this.setEnabled(false);
                if (fadeOutAnimation != null) startAnimation(fadeOutAnimation);
            }
        }
        super.setVisibility(visibility);
    }

    /**
     * Uses the constructor's table for codes 1 to 5. Any other code, 6 included, gets the regular
     * font.
     */
    public void setupFont(int type) {
        AssetManager am;
        String fontPath;

        switch (type) {
            case 1:
                am = context.getAssets();
                fontPath = "fonts/SFProTextLight.otf";
                break;
            case 2:
                am = context.getAssets();
                fontPath = "fonts/SFProTextUltralight.otf";
                break;
            case 3:
                am = context.getAssets();
                fontPath = "fonts/SFProTextMedium.otf";
                break;
            case 4:
                am = context.getAssets();
                fontPath = "fonts/BlueFont.ttf";
                break;
            case 5:
                am = context.getAssets();
                fontPath = "fonts/PlayerFont.otf";
                break;
            default:
                am = context.getAssets();
                fontPath = "fonts/SFRegular.otf";
                break;
        }

        Typeface tf = Typeface.createFromAsset(am, fontPath);
        setTypeface(tf);
    }
}
