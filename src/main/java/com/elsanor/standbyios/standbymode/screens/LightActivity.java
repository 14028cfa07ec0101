/*
 * Runs an edge-lighting settings screen. It reads stored numbers and switch states from the shared
 * preferences returned by PrefsHelper, shows them on seek bars and switches, and draws them on an
 * EdgeView preview. It saves a change back under the same keys when the user lets go of a seek bar
 * or flips a switch. onCreate must finish before any callback runs, because every callback reads
 * the binding field and the EdgeView that onCreate sets up. Seek bars are saved only from
 * onStopTrackingTouch, so values set in code are never written back.
 */
package com.elsanor.standbyios.standbymode.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.elsanor.standbyios.standbymode.R;
import com.elsanor.standbyios.standbymode.custom.border.EdgeView;

import app.screens.callbacks.BaseActivity;
import databinding.ActivityLightBinding;
import prefs.PrefsHelper;
import app.ui.ClickActionListener;

/**
 * Serves as both the listener for all seven seek bars and the listener for both switches, and
 * tells them apart by view id in each callback.
 */
public class LightActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, CompoundButton.OnCheckedChangeListener {

    public static final int INITIAL_VALUE = 0;

    /**
     * Assigned once in onCreate after every view lookup succeeds; the listener methods dereference
     * it without a null check.
     */
    public ActivityLightBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_light, null, false);

        // Every required view is looked up in turn; missingId names the one being checked
        ActivityLightBinding found = null;
        int missingId = R.id.border_size;
        // Leaving the block early with break keeps found null and leaves missingId on the view
        // that failed. Some ids are only checked for presence and are not passed to the binding.
        lookup:
        {
            if (ViewBindings.findChildViewById(view, R.id.border_size) == null) break lookup;
            missingId = R.id.border_size_setting;
            SeekBar borderSizeSeekBar = ViewBindings.findChildViewById(view, R.id.border_size_setting);
            if (borderSizeSeekBar == null) break lookup;
            missingId = R.id.btn_back;
            ConstraintLayout backButton = ViewBindings.findChildViewById(view, R.id.btn_back);
            if (backButton == null) break lookup;
            missingId = R.id.curve_bottom;
            if (ViewBindings.findChildViewById(view, R.id.curve_bottom) == null) break lookup;
            missingId = R.id.curve_bottom_setting;
            SeekBar curveBottomSeekBar = ViewBindings.findChildViewById(view, R.id.curve_bottom_setting);
            if (curveBottomSeekBar == null) break lookup;
            missingId = R.id.curve_top;
            if (ViewBindings.findChildViewById(view, R.id.curve_top) == null) break lookup;
            missingId = R.id.curve_top_setting;
            SeekBar curveTopSeekBar = ViewBindings.findChildViewById(view, R.id.curve_top_setting);
            if (curveTopSeekBar == null) break lookup;
            missingId = R.id.edge_settings;
            if (ViewBindings.findChildViewById(view, R.id.edge_settings) == null) break lookup;
            missingId = R.id.edge_view;
            EdgeView edgeView = ViewBindings.findChildViewById(view, R.id.edge_view);
            if (edgeView == null) break lookup;
            missingId = R.id.enable_edge_lighting;
            SwitchCompat edgeLightingSwitch = ViewBindings.findChildViewById(view, R.id.enable_edge_lighting);
            if (edgeLightingSwitch == null) break lookup;
            missingId = R.id.enable_notch;
            SwitchCompat notchSwitch = ViewBindings.findChildViewById(view, R.id.enable_notch);
            if (notchSwitch == null) break lookup;
            missingId = R.id.ic_back;
            if (ViewBindings.findChildViewById(view, R.id.ic_back) == null) break lookup;
            missingId = R.id.notch_height;
            if (ViewBindings.findChildViewById(view, R.id.notch_height) == null) break lookup;
            missingId = R.id.notch_height_setting;
            SeekBar notchHeightSeekBar = ViewBindings.findChildViewById(view, R.id.notch_height_setting);
            if (notchHeightSeekBar == null) break lookup;
            missingId = R.id.notch_radius_bottom;
            if (ViewBindings.findChildViewById(view, R.id.notch_radius_bottom) == null) break lookup;
            missingId = R.id.notch_radius_bottom_setting;
            SeekBar notchRadiusBottomSeekBar = ViewBindings.findChildViewById(view, R.id.notch_radius_bottom_setting);
            if (notchRadiusBottomSeekBar == null) break lookup;
            missingId = R.id.notch_radius_top;
            if (ViewBindings.findChildViewById(view, R.id.notch_radius_top) == null) break lookup;
            missingId = R.id.notch_radius_top_setting;
            SeekBar notchRadiusTopSeekBar = ViewBindings.findChildViewById(view, R.id.notch_radius_top_setting);
            if (notchRadiusTopSeekBar == null) break lookup;
            missingId = R.id.notch_width;
            if (ViewBindings.findChildViewById(view, R.id.notch_width) == null) break lookup;
            missingId = R.id.notch_width_setting;
            SeekBar notchWidthSeekBar = ViewBindings.findChildViewById(view, R.id.notch_width_setting);
            if (notchWidthSeekBar == null) break lookup;
            missingId = R.id.scroll_view;
            if (ViewBindings.findChildViewById(view, R.id.scroll_view) == null) break lookup;
            missingId = R.id.title;
            if (ViewBindings.findChildViewById(view, R.id.title) == null) break lookup;

            // Reached only when every lookup above returned a view; the root is cast to
            // ConstraintLayout, so the layout's root must be one.
            found = new ActivityLightBinding((ConstraintLayout) view, borderSizeSeekBar, backButton,
                    curveBottomSeekBar, curveTopSeekBar, edgeView, edgeLightingSwitch, notchSwitch,
                    notchHeightSeekBar, notchRadiusBottomSeekBar, notchRadiusTopSeekBar, notchWidthSeekBar);
        }
        if (found == null) {
            // The message carries the full resource name of the first view that was not found, so
            // a layout change names its broken id at startup.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        binding = found;
        setContentView(view);

        // The preview starts with the notch on and type 123; the notch switch below may change the
        // type to 234 through onCheckedChanged.
        binding.edgeView.setEnableNotch(true);
        binding.edgeView.setNotchType(123);

        // The listener is attached before setChecked. If the stored value differs from the
        // switch's current state, onCheckedChanged runs, saves the same value again and, for the
        // notch switch, sets the notch type.
        binding.notchSwitch.setOnCheckedChangeListener(this);
        binding.notchSwitch.setChecked(PrefsHelper.getPrefs(this).getBoolean("enable_notch", false));

        binding.edgeLightingSwitch.setOnCheckedChangeListener(this);
        binding.edgeLightingSwitch.setChecked(PrefsHelper.getPrefs(this).getBoolean("enable_lighting", false));

        // Attaching the listeners before setProgress is harmless: onProgressChanged does nothing,
        // and setting progress in code does not call onStopTrackingTouch, so nothing is saved
        // here.
        binding.borderSizeSeekBar.setOnSeekBarChangeListener(this);
        binding.notchWidthSeekBar.setOnSeekBarChangeListener(this);
        binding.notchHeightSeekBar.setOnSeekBarChangeListener(this);
        binding.notchRadiusTopSeekBar.setOnSeekBarChangeListener(this);
        binding.notchRadiusBottomSeekBar.setOnSeekBarChangeListener(this);
        binding.curveTopSeekBar.setOnSeekBarChangeListener(this);
        binding.curveBottomSeekBar.setOnSeekBarChangeListener(this);

        binding.backButton.setOnClickListener(new ClickActionListener(1, this));

        // screenWidth is read here, but none of the ranges below uses it; every range is derived
        // from screenHeight or the notch-height dimension.
        final int screenWidth = getResources().getDisplayMetrics().widthPixels;
        final int screenHeight = getResources().getDisplayMetrics().heightPixels;
        final int maxHeightNotch = getResources().getDimensionPixelSize(R.dimen.max_height_notch);

        // The maximum is set before the progress so that a stored value is not cut off at the
        // default maximum. On a 2400 px tall screen, border size runs 0..400, the notch radii
        // 0..400 and the curves 0..800.
        binding.borderSizeSeekBar.setMax(screenHeight / 6);

        // The notch width range runs from 0 to the full screen height in pixels.
        binding.notchWidthSeekBar.setMax(screenHeight);
        binding.notchHeightSeekBar.setMax(maxHeightNotch);

        binding.notchRadiusTopSeekBar.setMax(screenHeight / 6);
        binding.notchRadiusBottomSeekBar.setMax(screenHeight / 6);

        binding.curveTopSeekBar.setMax(screenHeight / 3);
        binding.curveBottomSeekBar.setMax(screenHeight / 3);

        // The stored float is truncated for the seek bar, so 20.7 shows as 20. A value above the
        // bar's maximum, such as one saved on a taller screen, is held at the maximum by the
        // SeekBar.
        binding.borderSizeSeekBar.setProgress((int) PrefsHelper.getPrefs(this).getFloat("border_size", 20));
        binding.notchWidthSeekBar.setProgress((int) PrefsHelper.getPrefs(this).getFloat("width_notch", 0));
        binding.notchHeightSeekBar.setProgress((int) PrefsHelper.getPrefs(this).getFloat("height_notch", 0));

        binding.notchRadiusTopSeekBar.setProgress((int) PrefsHelper.getPrefs(this).getFloat("radius_top_notch", 0));
        binding.notchRadiusBottomSeekBar.setProgress((int) PrefsHelper.getPrefs(this).getFloat("radius_bottom_notch", 0));

        binding.curveTopSeekBar.setProgress((int) PrefsHelper.getPrefs(this).getFloat("curve_top", 0));
        binding.curveBottomSeekBar.setProgress((int) PrefsHelper.getPrefs(this).getFloat("curve_bottom", 0));

        // The preview receives the raw stored floats, not the truncated or clamped seek bar
        // values, so it can differ slightly from the bar's position.
        binding.edgeView.setBorder_size(PrefsHelper.getPrefs(this).getFloat("border_size", 20));
        binding.edgeView.setNotchWidth(PrefsHelper.getPrefs(this).getFloat("width_notch", 0));
        binding.edgeView.setNotchHeight(PrefsHelper.getPrefs(this).getFloat("height_notch", 0));

        binding.edgeView.setNotchRadiusTop(PrefsHelper.getPrefs(this).getFloat("radius_top_notch", 0));
        binding.edgeView.setNotchRadiusBottom(PrefsHelper.getPrefs(this).getFloat("radius_bottom_notch", 0));

        binding.edgeView.setCurveTop(PrefsHelper.getPrefs(this).getFloat("curve_top", 0));
        binding.edgeView.setCurveBottom(PrefsHelper.getPrefs(this).getFloat("curve_bottom", 0));

        // The call at 166 replaces these flags. After onCreate the light status bar flag is
        // therefore off, until onWindowFocusChanged sets it again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Keeps the display awake while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, gained or lost, and sets the flags again, this time
        // including the light status bar flag.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Intermediate progress is ignored, so the preview and the stored value change only when the
     * drag ends.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Saves the released bar's integer progress as a float under its key, then pushes the same
     * value to the preview. An id not listed here is ignored.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (seekBar.getId()) {
            // Example: releasing the border bar at 35 stores border_size = 35.0f and calls
            // setBorder_size(35.0f). The next onCreate reads it back into both the bar and the
            // preview.
            case R.id.border_size_setting:
                float borderSize = seekBar.getProgress();
                PrefsHelper.getPrefs(this).edit().putFloat("border_size", borderSize).apply();
                binding.edgeView.setBorder_size(borderSize);

                break;
            case R.id.notch_width_setting:
                float width = seekBar.getProgress();
                PrefsHelper.getPrefs(this).edit().putFloat("width_notch", width).apply();
                binding.edgeView.setNotchWidth(width);
                break;
            case R.id.notch_height_setting:
                float height = seekBar.getProgress();
                PrefsHelper.getPrefs(this).edit().putFloat("height_notch", height).apply();
                binding.edgeView.setNotchHeight(height);
                break;
            case R.id.notch_radius_top_setting:
                float radiusTop = seekBar.getProgress();
                PrefsHelper.getPrefs(this).edit().putFloat("radius_top_notch", radiusTop).apply();
                binding.edgeView.setNotchRadiusTop(radiusTop);
                break;
            case R.id.notch_radius_bottom_setting:
                float radiusBottom = seekBar.getProgress();
                PrefsHelper.getPrefs(this).edit().putFloat("radius_bottom_notch", radiusBottom).apply();
                binding.edgeView.setNotchRadiusBottom(radiusBottom);
                break;
            case R.id.curve_top_setting:
                float curveTop = seekBar.getProgress();
                PrefsHelper.getPrefs(this).edit().putFloat("curve_top", curveTop).apply();
                binding.edgeView.setCurveTop(curveTop);
                break;
            case R.id.curve_bottom_setting:
                float curveBottom = seekBar.getProgress();
                PrefsHelper.getPrefs(this).edit().putFloat("curve_bottom", curveBottom).apply();
                binding.edgeView.setCurveBottom(curveBottom);
                break;
        }
    }

    /**
     * Also runs from the setChecked calls in onCreate whenever the stored value differs from the
     * switch's current state.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            // Only saved; the preview drawn on this screen is not changed by this switch.
            case R.id.enable_edge_lighting:
                PrefsHelper.getPrefs(this).edit().putBoolean("enable_lighting", isChecked).apply();
                break;
            case R.id.enable_notch:
                // Writes the preference and switches the preview between notch types 234 (on) and
                // 123 (off); onCreate uses 123 as the starting type.
                if (isChecked) {
                    PrefsHelper.getPrefs(this).edit().putBoolean("enable_notch", true).apply();
                    binding.edgeView.setNotchType(234);
                } else {
                    PrefsHelper.getPrefs(this).edit().putBoolean("enable_notch", false).apply();
                    binding.edgeView.setNotchType(123);
                }
                break;
        }
    }
}
