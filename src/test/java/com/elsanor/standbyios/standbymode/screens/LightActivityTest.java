/*
 * Drives LightActivity, the edge-lighting settings screen. Each switch and seek bar must write its
 * shared-preferences key and push the same value into the EdgeView preview. A fresh start must
 * read stored values back or fall back to defaults, and a seek bar must write only when the finger
 * lifts. Touches are dispatched straight to the bars, so the real touch handling decides the
 * values, not a direct setProgress.
 */
package com.elsanor.standbyios.standbymode.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.elsanor.standbyios.standbymode.custom.border.EdgeView;

import databinding.ActivityLightBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class LightActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These are the preferences the activity reads and writes; each Robolectric test starts with
     * them empty.
     */
    private final SharedPreferences prefs = PrefsHelper.getPrefs(app);

    @Test
    public void switchesAndSeekBarsStoreTheirValuesAndReachThePreview() {
        LightActivity activity = start();
        ActivityLightBinding b = activity.binding;
        EdgeView edge = b.edgeView;

        b.edgeLightingSwitch.performClick();
        assertTrue(prefs.getBoolean("enable_lighting", false));
        // The notch switch both stores enable_notch and changes the preview's notchType: 234 when
        // on and 123 when off.
        b.notchSwitch.performClick();
        assertTrue(prefs.getBoolean("enable_notch", false));
        assertEquals(234, edge.notchType);
        b.notchSwitch.performClick();
        assertFalse(prefs.getBoolean("enable_notch", true));
        assertEquals(123, edge.notchType);

        // Each tap must store the bar's new progress under its own key and give the preview the
        // same value. A bar wired to the wrong key or preview field fails here.
        assertEquals(tap(b.borderSizeSeekBar, "border_size"), edge.borderSize, 0f);
        assertEquals(tap(b.notchWidthSeekBar, "width_notch"), edge.notchWidth, 0f);
        assertEquals(tap(b.notchHeightSeekBar, "height_notch"), edge.notchHeight, 0f);
        assertEquals(tap(b.notchRadiusTopSeekBar, "radius_top_notch"), edge.notchRadiusTop, 0f);
        assertEquals(tap(b.notchRadiusBottomSeekBar, "radius_bottom_notch"), edge.notchRadiusBottom, 0f);
        assertEquals(tap(b.curveTopSeekBar, "curve_top"), edge.curveTop, 0f);
        assertEquals(tap(b.curveBottomSeekBar, "curve_bottom"), edge.curveBottom, 0f);

        b.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aStartShowsTheStoredValuesOrTheDefaults() {
        // With nothing stored, both switches are off, the notch type is 123, the border is 20 on
        // both bar and preview, and the curve is 0.
        ActivityLightBinding fresh = start().binding;
        assertFalse(fresh.notchSwitch.isChecked() || fresh.edgeLightingSwitch.isChecked());
        assertEquals(123, fresh.edgeView.notchType);
        assertEquals(20, fresh.borderSizeSeekBar.getProgress());
        assertEquals(20f, fresh.edgeView.borderSize, 0f);
        assertEquals(0f, fresh.edgeView.curveTop, 0f);

        prefs.edit().putBoolean("enable_notch", true).putBoolean("enable_lighting", true)
                .putFloat("border_size", 30.7f).putFloat("curve_top", 1e6f).commit();
        ActivityLightBinding stored = start().binding;
        assertTrue(stored.notchSwitch.isChecked() && stored.edgeLightingSwitch.isChecked());
        assertEquals(234, stored.edgeView.notchType);
        // A bar holds whole numbers, so a stored 30.7 gives progress 30, not 31. The preview still
        // gets the exact 30.7.
        assertEquals(30, stored.borderSizeSeekBar.getProgress());
        assertEquals(30.7f, stored.edgeView.borderSize, 0f);
        assertEquals("above the bar's max: bar at max, preview as stored",
                stored.curveTopSeekBar.getMax(), stored.curveTopSeekBar.getProgress());
        assertEquals(1e6f, stored.edgeView.curveTop, 0f);
    }

    @Test
    public void draggingStoresNothingUntilTheFingerLifts() {
        ActivityLightBinding b = start().binding;
        SeekBar bar = b.notchWidthSeekBar;
        touch(bar, MotionEvent.ACTION_DOWN, 0.1f);
        touch(bar, MotionEvent.ACTION_MOVE, 0.6f);
        // After the move the progress has changed, yet width_notch is still absent and the preview
        // still shows 0.
        assertTrue("the bar follows the finger", bar.getProgress() > 0);
        assertFalse(prefs.contains("width_notch"));
        assertEquals(0f, b.edgeView.notchWidth, 0f);
        touch(bar, MotionEvent.ACTION_UP, 0.6f);
        // The lift stores the progress the drag reached.
        assertEquals(bar.getProgress(), prefs.getFloat("width_notch", -1), 0f);
    }

    // ---- helpers ----

    private LightActivity start() {
        return Robolectric.buildActivity(LightActivity.class, new Intent(app, LightActivity.class)).setup().get();
    }

    /** Taps the bar at three quarters of its width; returns the stored float, checked to be the new progress. */
    private float tap(SeekBar bar, String key) {
        // Guards against a key written by an earlier step, which would let a wrongly wired bar
        // pass.
        assertFalse(key + " stored before the tap", prefs.contains(key));
        touch(bar, MotionEvent.ACTION_DOWN, 0.75f);
        touch(bar, MotionEvent.ACTION_UP, 0.75f);
        assertTrue(key, bar.getProgress() > 0);
        float stored = prefs.getFloat(key, -1);
        assertEquals(key, bar.getProgress(), stored, 0f);
        return stored;
    }

    /**
     * Builds a one-pointer event at the given fraction of the bar's width and at its vertical
     * middle, with down time and event time both set to now.
     */
    private static void touch(SeekBar bar, int action, float fraction) {
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, bar.getWidth() * fraction, bar.getHeight() / 2f, 0));
    }
}
