/*
 * Stand-in for Glide's Util (Glide is an AAR, not served here): its hex-digit table, and whether
 * the caller runs off the main thread (MusicWidget then falls back to the application's
 * request manager, as Glide.with does on background threads).
 */
package com.bumptech.glide.util;

import android.os.Looper;

public final class Util {
    /**
     * Public here; private in Glide's Util.
     */
    public static final char[] HEX_CHAR_ARRAY = "0123456789abcdef".toCharArray();

    private Util() {
    }

    public static boolean isOnBackgroundThread() {
        return Looper.myLooper() != Looper.getMainLooper();
    }
}
