/*
 * Stand-in for Glide's Util (Glide is an AAR, not served here), under its R8 name: i() tells
 * whether the caller runs off the main thread (MusicWidget then falls back to the application's
 * request manager, as Glide.with does on background threads).
 */
package j5;

import android.os.Looper;

public final class l_2 {
    private l_2() {
    }

    public static boolean i() {
        return Looper.myLooper() != Looper.getMainLooper();
    }
}
