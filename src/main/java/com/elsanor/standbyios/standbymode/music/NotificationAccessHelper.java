/*
 * Reads the secure setting that lists the enabled notification listeners. It reports true only if
 * one entry names this app's NotificationService; an empty or missing list means no access.
 */
package com.elsanor.standbyios.standbymode.music;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/** Whether the user has granted this app's NotificationService notification access. */
public final class NotificationAccessHelper {

    private NotificationAccessHelper() {
    }

    public static boolean isNotificationServicesEnabled(Context context) {
        // A ':'-separated list of the enabled listeners' flattened component names.
        String enabled = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (TextUtils.isEmpty(enabled)) {
            return false;
        }
        ComponentName service = new ComponentName(context, NotificationService.class);
        for (String name : enabled.split(":")) {
            // Comparing parsed ComponentNames matches both the full and the short ".Class" form of
            // an entry. An entry that does not parse yields null and never matches.
            if (service.equals(ComponentName.unflattenFromString(name))) {
                return true;
            }
        }
        return false;
    }
}
