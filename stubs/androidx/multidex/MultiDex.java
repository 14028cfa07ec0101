/*
 * Stand-in for androidx.multidex's MultiDex (not served here): install has nothing to do where the
 * runtime loads every dex file itself.
 */
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    public static void install(Context context) {
    }
}
