/*
 * Checks two parts of the notification-listener setup. While the service is created, it turns a
 * charger-connected broadcast into a start of ListThemesActivity, but only once the ena_charging
 * preference is true, and it stops reacting once destroyed. NotificationAccessHelper reports
 * access only when the secure enabled_notification_listeners setting names this service's
 * component.
 */
package com.elsanor.standbyios.standbymode.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sends the plug-in broadcast and runs the main looper so the receiver executes. Returns the
     * activity start it caused, or null when none was made.
     */
    private Intent plugIn() {
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void pluggingInOpensTheStandbyScreenOnlyWhenEnabled() {
        ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class).create();
        // The preference is still unset, so a created service starts nothing.
        assertNull(plugIn());

        PrefsHelper.getPrefs(app).edit().putBoolean("ena_charging", true).apply();
        Intent started = plugIn();
        assertEquals("com.elsanor.standbyios.standbymode.screens.ListThemesActivity", started.getComponent().getClassName());
        // isPowerConnect tells the screen it was opened by the charger, and NEW_TASK is set
        // because a start from a non-activity context requires it.
        assertTrue(started.getBooleanExtra("isPowerConnect", false));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Once the service is gone nothing listens for the charger.
        service.destroy();
        assertNull(plugIn());
    }

    @Test
    public void accessIsGrantedOnlyWhenThisServiceIsAnEnabledListener() {
        assertFalse(NotificationAccessHelper.isNotificationServicesEnabled(app));
        // The setting is a colon-separated list of package/class component names, and the service
        // is found even when it is not the first entry.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                "other.app/.Listener:" + app.getPackageName() + "/" + NotificationService.class.getName());
        assertTrue(NotificationAccessHelper.isNotificationServicesEnabled(app));
    }
}
