/*
 * Stand-in for androidx.tracing.Trace (an AAR, not served here).
 */
package androidx.tracing;

import android.os.Build;

public final class Trace {
    public static boolean isEnabled() {
        // Below API 29 this gives false, while androidx checks the trace tag by reflection.
        return Build.VERSION.SDK_INT >= 29 && android.os.Trace.isEnabled();
    }
}
