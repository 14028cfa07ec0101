/*
 * Stand-in for Google Play services' AdvertisingIdClient (not served here). No advertising ID is
 * served, so it never reports a fake ID for debug logging; it declares the checked exceptions of
 * the real method.
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {
    /**
     * Always gives false and ignores the context, where Play services asks the device.
     */
    public static boolean getIsAdIdFakeForDebugLogging(Context context) throws IOException, q7.g_2 {
        return false;
    }
}
