/*
 * Stand-in for Google datatransport's ClientMetrics (not served here), under the name the app's
 * merged code uses: the report of one upload window — per-source dropped events, store metrics
 * and the app's name — and the builder it is filled in through.
 */
package metrics;

import java.util.ArrayList;
import java.util.List;

public final class MetricsReport {
    public final UploadWindow window;
    public final List sourceMetrics;
    public final StoreMetrics storeMetrics;
    public final String appName;

    public MetricsReport(UploadWindow window, List sourceMetrics, StoreMetrics storeMetrics, String appName) {
        this.window = window;
        this.sourceMetrics = sourceMetrics;
        this.storeMetrics = storeMetrics;
        this.appName = appName;
    }

    public static final class Builder {
        public List sourceMetrics = new ArrayList();
        public UploadWindow window;
        public StoreMetrics storeMetrics;
        public String appName;
    }
}
