package app.foreground;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Runnable that calls cancel with the stored notification id on the service's v.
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
        service.v.cancel(notificationId);
    }
}
