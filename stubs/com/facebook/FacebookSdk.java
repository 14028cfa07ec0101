/*
 * Stand-in for FacebookSdk.getApplicationContext() (not served here). The Facebook SDK is never
 * initialised here, so there is no context (null).
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;

    private FacebookSdk() {
    }

    /**
     * The SDK throws when it is not initialised; this stub returns null.
     */
    public static Context getApplicationContext() {
        return applicationContext;
    }
}
