/*
 * Test helper that fails when a shown dialog's window exceeds the screen. It also fails when any
 * visible view is clipped, measured too small, or holds text that is ellipsized or larger than its
 * padded area. assertInsideTheScreen checks the window size, then assertWhole walks the view tree
 * depth first from the decor view.
 */
package com.elsanor.standbyios.standbymode.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

/** Whether a shown dialog lies inside the screen with each of its views and all their text. */
final class DialogFit {

    private DialogFit() {
    }

    static void assertInsideTheScreen(Dialog dialog) {
        // Runs pending layout so the sizes read below are final.
        ShadowLooper.idleMainLooper();
        View window = dialog.getWindow().getDecorView();
        DisplayMetrics screen = window.getResources().getDisplayMetrics();
        assertTrue("dialog " + window.getWidth() + "x" + window.getHeight(), window.getWidth() > 0
                && window.getWidth() <= screen.widthPixels && window.getHeight() <= screen.heightPixels);
        assertWhole(window);
    }

    private static void assertWhole(View view) {
        // Hidden or zero-sized views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Rect shown = new Rect();
        // The on-screen visible rectangle must be as large as the view itself; clipping by a
        // parent or by the screen edge makes it smaller.
        assertTrue(view + " cut", view.getGlobalVisibleRect(shown)
                && shown.width() == view.getWidth() && shown.height() == view.getHeight());
        // A non-zero measured state means the view got less room than it asked for.
        assertEquals(view + " squeezed", 0, view.getMeasuredState());
        if (view instanceof TextView) {
            Layout text = ((TextView) view).getLayout();
            for (int line = 0; line < text.getLineCount(); line++) {
                assertEquals(0, text.getEllipsisCount(line));
                // Each line must fit the width left after horizontal padding, and the whole text
                // must fit the height left after vertical padding.
                assertTrue(view + " too wide", text.getLineWidth(line) <= view.getWidth() - view.getPaddingLeft() - view.getPaddingRight());
            }
            assertTrue(view + " too high", text.getHeight() <= view.getHeight() - view.getPaddingTop() - view.getPaddingBottom());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertWhole(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
