/*
 * Stand-in for androidx.tracing.Trace (an AAR, not served here).
 */
package app.tracing;

import android.os.Build;
import android.os.Trace;

public final class Tracing {
    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= 29 && Trace.isEnabled();
    }
}
