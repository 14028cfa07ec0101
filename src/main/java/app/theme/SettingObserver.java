/*
 * Watches a secure system setting and updates a setting theme view when it changes. A value of 1,
 * or no value, shows the content again; any other value shows the placeholder unless notification
 * access is enabled. Callbacks run on the looper of the thread that built the observer.
 */
package app.theme;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.view.View;

import app.settingtheme.SettingThemeObserver;
import app.settingtheme.SettingThemeView;

import com.elsanor.standbyios.standbymode.music.NotificationAccessHelper;

public abstract class SettingObserver extends ContentObserver {
    public ContentResolver resolver;
    /**
     * Key read on each change; a subclass must set it before changes arrive.
     */
    public String settingName;

    public SettingObserver(ContentResolver contentResolver) {
        super(new Handler());
        this.resolver = contentResolver;
    }

    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        boolean status = true;
        if (android.provider.Settings.Secure.getInt(resolver, settingName, 1) != 1) {
            status = false;
        }
        if (status) {
            // Assumes this instance is a SettingThemeObserver, whose view and content are used
            // here.
            SettingThemeObserver observer = (SettingThemeObserver) this;
            observer.themeView.showContent(observer.content);
        } else {
            SettingThemeObserver observer = (SettingThemeObserver) this;
            SettingThemeView themeView = observer.themeView;
            Context context = themeView.getContext();
            // Example: a setting of 0 with notification access granted changes nothing; with
            // access off, the placeholder appears and the container is emptied.
            if (!NotificationAccessHelper.isNotificationServicesEnabled(context)) {
                themeView.binding.placeholder.setVisibility(View.VISIBLE);
                themeView.binding.container.removeAllViews();
            }
        }
    }
}
