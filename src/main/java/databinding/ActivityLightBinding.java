/*
 * Holds the activity_light views that the light screen reads: the root, a back button, the
 * EdgeView, two switches and seven SeekBars. The SeekBars set border size, top and bottom curve,
 * and the notch's width, height and top and bottom radius. The constructor only copies each
 * argument into the field of the same name.
 */
package databinding;

import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsanor.standbyios.standbymode.custom.border.EdgeView;

/**
 * View binding of layout/activity_light, written by hand in the shape LightActivity builds it
 * (labels, containers and the scroll view are checked there but not kept).
 */
public final class ActivityLightBinding {
    public final ConstraintLayout root;
    public final SeekBar borderSizeSeekBar;
    public final ConstraintLayout backButton;
    public final SeekBar curveBottomSeekBar;
    public final SeekBar curveTopSeekBar;
    public final EdgeView edgeView;
    public final SwitchCompat edgeLightingSwitch;
    public final SwitchCompat notchSwitch;
    public final SeekBar notchHeightSeekBar;
    public final SeekBar notchRadiusBottomSeekBar;
    public final SeekBar notchRadiusTopSeekBar;
    public final SeekBar notchWidthSeekBar;

    /**
     * Same-typed arguments sit side by side, such as the four notch SeekBars, so the compiler
     * cannot catch a mix-up among them, and a swapped pair would drive the wrong setting.
     */
    public ActivityLightBinding(ConstraintLayout root, SeekBar borderSizeSeekBar, ConstraintLayout backButton,
            SeekBar curveBottomSeekBar, SeekBar curveTopSeekBar, EdgeView edgeView, SwitchCompat edgeLightingSwitch,
            SwitchCompat notchSwitch, SeekBar notchHeightSeekBar, SeekBar notchRadiusBottomSeekBar,
            SeekBar notchRadiusTopSeekBar, SeekBar notchWidthSeekBar) {
        this.root = root;
        this.borderSizeSeekBar = borderSizeSeekBar;
        this.backButton = backButton;
        this.curveBottomSeekBar = curveBottomSeekBar;
        this.curveTopSeekBar = curveTopSeekBar;
        this.edgeView = edgeView;
        this.edgeLightingSwitch = edgeLightingSwitch;
        this.notchSwitch = notchSwitch;
        this.notchHeightSeekBar = notchHeightSeekBar;
        this.notchRadiusBottomSeekBar = notchRadiusBottomSeekBar;
        this.notchRadiusTopSeekBar = notchRadiusTopSeekBar;
        this.notchWidthSeekBar = notchWidthSeekBar;
    }
}
