/*
 * Stand-in for Google datatransport's TimeWindow (not served here): the span, in epoch
 * milliseconds, a metrics report covers.
 */
package com.google.android.datatransport.runtime.firebase.transport;

public final class TimeWindow {
    public final long startMs;
    public final long endMs;

    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
