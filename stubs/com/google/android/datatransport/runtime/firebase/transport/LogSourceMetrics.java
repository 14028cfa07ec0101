/*
 * Stand-in for Google datatransport's LogSourceMetrics (not served here): the dropped-event counts
 * of one log source.
 */
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.List;

public final class LogSourceMetrics {
    /** Initial capacity of a source's list of dropped events. */
    public static final int DEFAULT_CAPACITY = 10;

    public final String logSource;
    public final List droppedEvents;

    public LogSourceMetrics(String logSource, List droppedEvents) {
        this.logSource = logSource;
        this.droppedEvents = droppedEvents;
    }
}
