/*
 * Stand-in for the Facebook SDK's CrashShieldHandler (not served here): SDK code guarded by it
 * hands over what it throws instead of crashing the app. No class is disabled at first; a class
 * whose code threw is logged and disabled from then on.
 */
package com.facebook.internal.instrument.crashshield;

import android.util.Log;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CrashShieldHandler {
    private static final String TAG = "CrashShieldHandler";
    private static final Set<Class<?>> disabled = ConcurrentHashMap.newKeySet();

    private CrashShieldHandler() {
    }

    public static boolean isObjectCrashing(Class<?> owner) {
        return disabled.contains(owner);
    }

    public static void handleThrowable(Class<?> owner, Throwable throwable) {
        Log.e(TAG, "disabling " + owner.getName(), throwable);
        disabled.add(owner);
    }
}
