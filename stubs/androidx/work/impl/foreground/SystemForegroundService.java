/*
 * Stand-in for WorkManager's SystemForegroundService (an AAR, not served here), with the
 * notification manager field the app's runnables use.
 */
package androidx.work.impl.foreground;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Unlike WorkManager's, this extends Service rather than LifecycleService, and onCreate sets up no
 * dispatcher.
 */
public class SystemForegroundService extends Service {
    public NotificationManager mNotificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = getSystemService(NotificationManager.class);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
