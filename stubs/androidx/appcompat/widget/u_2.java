/*
 * Stand-in for AppCompat's theme-colour helper under its R8 name (an AAR, not served here). The
 * real b(Context) looks up a secondary text colour in the theme; this one answers a fixed grey
 * that reads on the app's dark and light rows alike.
 */
package androidx.appcompat.widget;

import android.content.Context;

public final class u_2 {
    public static int b(Context context) {
        return 0xFF8E8E93;
    }
}
