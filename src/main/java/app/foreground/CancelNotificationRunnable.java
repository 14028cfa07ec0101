package app.foreground;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Runnable that calls cancel with the stored notification id on the service's notification
 * manager.
 */
public final class CancelNotificationRunnable implements Runnable {
    public final int notificationId;
    public final SystemForegroundService service;
    public CancelNotificationRunnable(SystemForegroundService service, int notificationId) {
        this.service = service;
        this.notificationId = notificationId;
    }

    @Override
    public final void run() {
        service.mNotificationManager.cancel(notificationId);
    }
}
