/*
 * Holds the arguments for one startForeground call on the service and makes that call when run.
 */
package app.foreground;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class StartForegroundRunnable implements Runnable {
    public final int notificationId;
    public final SystemForegroundService service;
    public final Notification notification;
    public final int foregroundServiceType;
    public StartForegroundRunnable(SystemForegroundService service,
                                   int notificationId,
                                   Notification notification,
                                   int foregroundServiceType) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final void run() {
        // The overload that takes a service type exists only from API 29 (Q); older releases use
        // the two-argument form, so foregroundServiceType is ignored there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            service.startForeground(notificationId,
                    notification,
                    foregroundServiceType);
        } else {
            service.startForeground(notificationId, notification);
        }
    }
}
