/*
 * Keeps the settings screen's rows: one charging switch, five tappable SettingsItem rows and the
 * back icon.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsanor.standbyios.standbymode.custom.SettingsItem;
import com.elsanor.standbyios.standbymode.custom.SwitchView;

/**
 * View binding of layout/settings_standby, written by hand in the shape StandBySettingsActivity
 * builds it (the titles, guideline and scroll view are checked there but not kept).
 */
public final class StandBySettingsBinding {
    public final ConstraintLayout root;
    /**
     * The only toggle on the screen; the five other rows are SettingsItems.
     */
    public final SwitchView chargingSetting;
    public final SettingsItem feedBack;
    public final ImageView icBack;
    public final SettingsItem moreApp;
    public final SettingsItem policy;
    public final SettingsItem rateUs;
    public final SettingsItem share;

    /**
     * The five SettingsItem arguments share a type and come in field order (feedBack, moreApp,
     * policy, rateUs, share), with icBack placed between the first two.
     */
    public StandBySettingsBinding(ConstraintLayout root, SwitchView chargingSetting, SettingsItem feedBack,
            ImageView icBack, SettingsItem moreApp, SettingsItem policy, SettingsItem rateUs, SettingsItem share) {
        this.root = root;
        this.chargingSetting = chargingSetting;
        this.feedBack = feedBack;
        this.icBack = icBack;
        this.moreApp = moreApp;
        this.policy = policy;
        this.rateUs = rateUs;
        this.share = share;
    }
}
