/*
 * Lays out an EdgeView at a fixed 400×800 size and judges it by what it draws. litPixels renders
 * the view into a bitmap and counts covered pixels. The tests compare those counts across border
 * settings, or read the bounds of the border path the view builds.
 */
package com.elsanor.standbyios.standbymode.custom.border;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EdgeViewTest {

    private static int litPixels(EdgeView view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int lit = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // Any nonzero alpha counts, so colour plays no part, only coverage.
                if (Color.alpha(bitmap.getPixel(x, y)) != 0) {
                    lit++;
                }
            }
        }
        return lit;
    }

    private static EdgeView laidOut400By800() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EdgeView edge = new EdgeView(activity, null);
        activity.setContentView(edge);
        // The raw numbers act as measure specs with zero mode bits, that is UNSPECIFIED; the
        // layout call is what fixes the 400×800 size.
        edge.measure(400, 800);
        edge.layout(0, 0, 400, 800);
        return edge;
    }

    @Test
    public void borderSettingsChangeWhatThePreviewDraws() {
        EdgeView edge = laidOut400By800();

        edge.setBorder_size(10f);
        int thin = litPixels(edge);
        edge.setBorder_size(60f);
        int thick = litPixels(edge);
        // thin > 0 also keeps an empty drawing from passing the comparison.
        assertTrue("a thicker border lights more of the screen: " + thin + " vs " + thick, thick > thin && thin > 0);

        edge.setCurveTop(200f);
        int curved = litPixels(edge);
        // Only a different count is required, not more or fewer pixels.
        assertTrue("rounder top corners change the outline", curved != thick);
    }

    @Test
    @Config(qualifiers = "+port")
    public void withoutTheNotchAPortraitBorderRunsAlongTheScreensEdges() {
        EdgeView edge = laidOut400By800();
        edge.setEnableNotch(false);

        RectF bounds = new RectF();
        edge.getDrawUtils().borderPath.computeBounds(bounds, true);
        // computeBounds with true measures the exact curve. The accepted range keeps the outline
        // within 20 px of the view's 400×800 in each dimension.
        assertTrue("border " + bounds, bounds.width() > 380 && bounds.width() < 420
                && bounds.height() > 780 && bounds.height() < 820);
    }
}
