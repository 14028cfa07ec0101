/*
 * Stand-in for Google datatransport's LogSourceMetrics (not served here), under the name the
 * app's merged code uses: the dropped-event counts of one log source.
 */
package metrics;

import java.util.List;

public final class SourceMetrics {
    /** Initial capacity of a source's list of dropped events. */
    public static final int DEFAULT_CAPACITY = 10;

    public final String logSource;
    public final List droppedEvents;

    public SourceMetrics(String logSource, List droppedEvents) {
        this.logSource = logSource;
        this.droppedEvents = droppedEvents;
    }
}
