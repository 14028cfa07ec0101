/*
 * Draws a text view's glyphs with a linear gradient shader instead of a flat color. Colors and
 * direction come from XML attributes in the constructor or from the two setters; both store them
 * in the public fields and call applyGradient. onSizeChanged also calls applyGradient, because the
 * gradient endpoints are pixel positions taken from the current width and height. The shader is
 * set on the view's TextPaint, so it fills the text in place of the paint's plain color.
 */
package com.elsanor.standbyios.standbymode.custom.gradient;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.AndroidUtils;

import ui.SeekBarView;

public class GradientTextView extends AppCompatTextView {

    public int[] colors;

    public int gradientDirection;

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray params =
                context.obtainStyledAttributes(attrs, AndroidUtils.GRADIENT_TEXT_ATTRS);
        try {
            // An absent attribute gives 0, which leaves colors null; applyGradient then does
            // nothing and the text keeps its normal paint.
            int resId = params.getResourceId(0, 0);
            if (resId != 0){
                colors = getResources().getIntArray(resId);
            }
            if (params.hasValue(2)){
                int directionIndex = params.getInt(2, 0);
                // The stored value is an index into the array from SeekBarView.values(4). An index
                // outside that array throws, the catch below only logs it, and gradientDirection
                // stays 0.
                gradientDirection = SeekBarView.values(4)[directionIndex];
            }
            if (params.hasValue(1)){
                params.getInt(1, 0);
            }
        } catch (Exception e) {
            Log.e("GradientTextView","Exception",e);
        } finally {
            // Runs on every path, including after a logged exception, so the TypedArray is always
            // recycled.
            params.recycle();
        }
    }

    public final void setColors(int[] colors) {
        this.colors = colors;
        // Before the first layout the width and height are 0, so the endpoints are degenerate
        // until onSizeChanged rebuilds the shader with real sizes.
        applyGradient(getWidth(), getHeight());
        requestLayout();
    }

    /**
     * Maps a side name to a direction value: left 1, top 2, right 3, bottom 4. A null side throws
     * NullPointerException from the string switch.
     */
    public final void setGradientDirection(String side) {
        int direction;
        // Unknown side names fall back to the "right" direction.
        switch (side) {
            case "left":
                direction = 1;
                break;

            case "top":
                direction = 2;
                break;

            case "bottom":
                direction = 4;
                break;

            case "right":
            default:
                direction = 3;
                break;
        }
        this.gradientDirection = direction;
        applyGradient(getWidth(), getHeight());
        requestLayout();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyGradient(w, h);
    }

    /**
     * Builds the shader for the current colors and direction at the given size. Runs on every
     * size change and on every change of colors or direction, so a change after the first layout
     * is drawn too.
     */
    private void applyGradient(int w, int h) {
        if (colors != null) {
            int[] endpoints;
            // Direction 0, the default when neither XML nor a setter set one, puts the start and
            // end at the same point.
            if (gradientDirection == 0) {
                endpoints = new int[]{0, 0, 0, 0};
            } else {
                // Endpoints are x0, y0, x1, y1. Ordinal 1 runs bottom to top, 2 left to right, 3
                // top to bottom, and any other value right to left.
                switch (SeekBarView.ordinal(gradientDirection)) {
                    case 1:
                        endpoints = new int[]{0, h, 0, 0};
                        break;
                    case 2:
                        endpoints = new int[]{0, 0, w, 0};
                        break;
                    case 3:
                        endpoints = new int[]{0, 0, 0, h};
                        break;
                    default:
                        endpoints = new int[]{w, 0, 0, 0};
                        break;
                }
            }
            // With null positions the colors are spaced evenly. For example, width 200 with
            // ordinal 2 and three colors puts them at x 0, 100 and 200. CLAMP repeats the end
            // colors past the endpoints. LinearGradient throws if given fewer than two colors.
            LinearGradient gradient = new LinearGradient(endpoints[0], endpoints[1], endpoints[2], endpoints[3],
                    this.colors, null, Shader.TileMode.CLAMP);
            TextPaint paint = getPaint();
            paint.setShader(gradient);
            invalidate();
        }
    }
}
