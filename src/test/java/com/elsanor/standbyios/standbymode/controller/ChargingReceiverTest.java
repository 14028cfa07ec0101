/*
 * Feeds ChargingReceiver three broadcasts directly through onReceive and records the listener
 * callbacks, in order, in one string. The battery-low intent in the middle must reach neither
 * callback, since any extra call would change the expected text.
 */
package com.elsanor.standbyios.standbymode.controller;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChargingReceiverTest {

    @Test
    public void powerBroadcastsReachTheListener() {
        StringBuilder heard = new StringBuilder();
        ChargingReceiver receiver = new ChargingReceiver(new ChargingReceiver.ChargingListener() {
            @Override
            public void onConnected() {
                heard.append("connected;");
            }

            @Override
            public void onDisconnected() {
                heard.append("disconnected;");
            }
        });
        // The receiver is called directly rather than registered, so the application context is
        // enough here.
        Context context = RuntimeEnvironment.getApplication();
        receiver.onReceive(context, new Intent(Intent.ACTION_POWER_CONNECTED));
        receiver.onReceive(context, new Intent(Intent.ACTION_BATTERY_LOW));
        receiver.onReceive(context, new Intent(Intent.ACTION_POWER_DISCONNECTED));
        assertEquals("connected;disconnected;", heard.toString());
    }
}
