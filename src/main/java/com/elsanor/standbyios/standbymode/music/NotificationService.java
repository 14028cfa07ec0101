/*
 * Registers a ChargingReceiver for power connect and disconnect broadcasts when the service is
 * created, passing itself as the listener, and unregisters it on destroy. When the receiver
 * reports a connection and "ena_charging" is on, it opens ListThemesActivity in a new task with
 * isPowerConnect set.
 */
package com.elsanor.standbyios.standbymode.music;

import android.content.Intent;
import android.content.IntentFilter;
import android.service.notification.NotificationListenerService;

import com.elsanor.standbyios.standbymode.controller.ChargingReceiver;

import prefs.PrefsHelper;

/**
 * The notification listener whose access lets the music widget read the active media sessions.
 * The system keeps it bound once access is granted, so it also listens for the charger: power
 * broadcasts cannot be declared in the manifest, and plugging in with "ena_charging" on opens the
 * standby screen.
 */
public class NotificationService extends NotificationListenerService implements ChargingReceiver.ChargingListener {

    private ChargingReceiver chargingReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        chargingReceiver = new ChargingReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        registerReceiver(chargingReceiver, filter);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(chargingReceiver);
        super.onDestroy();
    }

    @Override
    public void onConnected() {
        // The preference is read on every connection, so a change to it applies at the next
        // plug-in without restarting the service.
        if (!PrefsHelper.getPrefs(this).getBoolean("ena_charging", false)) {
            return;
        }
        // Named by string: the screens are built separately from this service.
        Intent intent = new Intent();
        intent.setClassName(this, "com.elsanor.standbyios.standbymode.screens.ListThemesActivity");
        intent.putExtra("isPowerConnect", true);
        // Needed because a service context has no task of its own to start an activity into.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onDisconnected() {
        // The standby screen closes itself on unplug.
    }
}
