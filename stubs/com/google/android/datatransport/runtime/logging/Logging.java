/*
 * Stand-in for Google datatransport's Logging (not served here): debug messages formatted with one
 * argument, to the Android log.
 */
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static void debug(int arg, String tag, String format) {
        Log.d(tag, String.format(format, arg));
    }
}
