/*
 * Stand-in for Google datatransport's TimeWindow (not served here), under the name the app's
 * merged code uses: the span, in epoch milliseconds, a metrics report covers.
 */
package metrics;

public final class UploadWindow {
    public final long startMs;
    public final long endMs;

    public UploadWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
