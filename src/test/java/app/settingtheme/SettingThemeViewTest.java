/*
 * Checks how the setting theme swaps between its music player and a placeholder. The player shows
 * while the lock-screen notification setting is on or notification access is granted. Turning the
 * setting off without access removes the player and shows the placeholder, and turning it on again
 * puts the same player instance back. Each setting change is followed by idling the main looper so
 * the view can react.
 */
package app.settingtheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.ComponentName;
import android.provider.Settings;
import android.view.View;

import app.standby.music.MusicWidget;

import com.elsanor.standbyios.standbymode.music.NotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingThemeViewTest {

    @Test
    public void showsThePlayerWhileTheSettingIsOnAndAPlaceholderWithoutAccessOnceItIsOff() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SettingThemeView theme = new SettingThemeView(activity);
        activity.setContentView(theme);
        // Idling lets posted work and settings observers run before anything is asserted.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, theme.binding.placeholder.getVisibility());
        assertEquals(1, theme.binding.container.getChildCount());
        View player = theme.binding.container.getChildAt(0);
        assertSame(MusicWidget.class, player.getClass());

        // Setting the secure value to 0 is expected to empty the container and show the
        // placeholder once the looper is idled.
        Settings.Secure.putInt(activity.getContentResolver(), "lock_screen_show_notifications", 0);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, theme.binding.placeholder.getVisibility());
        assertEquals(0, theme.binding.container.getChildCount());

        Settings.Secure.putInt(activity.getContentResolver(), "lock_screen_show_notifications", 1);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, theme.binding.placeholder.getVisibility());
        // assertSame proves the same MusicWidget instance is added back rather than a new one
        // built.
        assertSame(player, theme.binding.container.getChildAt(0));
    }

    @Test
    public void withAccessGrantedThePlayerShowsThoughTheSettingIsOff() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Listing NotificationService among the enabled notification listeners grants access
        // before the view exists.
        Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(activity, NotificationService.class).flattenToString());
        // The setting is off before construction, so the player showing proves that access alone
        // is enough.
        Settings.Secure.putInt(activity.getContentResolver(), "lock_screen_show_notifications", 0);
        SettingThemeView theme = new SettingThemeView(activity);
        activity.setContentView(theme);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, theme.binding.placeholder.getVisibility());
        assertSame(MusicWidget.class, theme.binding.container.getChildAt(0).getClass());
    }
}
