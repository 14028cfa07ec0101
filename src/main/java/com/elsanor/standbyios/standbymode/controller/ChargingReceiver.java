/*
 * Forwards power connected and power disconnected broadcasts to a ChargingListener, one callback
 * for each action.
 */
package com.elsanor.standbyios.standbymode.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ChargingReceiver extends BroadcastReceiver {
    /**
     * Public, so it may be null or replaced after construction; each broadcast checks it before
     * calling.
     */
    public ChargingListener listener;

    public ChargingReceiver(ChargingListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent or action returns early, and actions other than the two power ones fall
        // through both checks without a callback.
        if (intent == null || intent.getAction() == null) return;
        if (intent.getAction().equals(Intent.ACTION_POWER_CONNECTED)){
            if (listener != null) listener.onConnected();
        }
        if (intent.getAction().equals(Intent.ACTION_POWER_DISCONNECTED)){
            if (listener != null) listener.onDisconnected();
        }
    }

    public interface ChargingListener{
        void onConnected();
        void onDisconnected();
    }
}
