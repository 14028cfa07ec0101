/*
 * Ties a SettingObserver to one view. The constructor sets the name of the watched setting, and
 * SettingThemeView fills in themeView and content right after creating it.
 */
package app.settingtheme;

import android.content.ContentResolver;
import android.view.View;

import app.theme.SettingObserver;

/**
 * Watches the system setting that lets notifications show on the lock screen, for one
 * SettingThemeView and the content it shows.
 */
public final class SettingThemeObserver extends SettingObserver {
    public SettingThemeView themeView;
    public View content;

    public SettingThemeObserver(ContentResolver contentResolver) {
        super(contentResolver);
        this.settingName = "lock_screen_show_notifications";
    }
}
