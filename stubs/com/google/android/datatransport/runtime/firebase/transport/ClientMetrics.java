/*
 * Stand-in for Google datatransport's ClientMetrics (not served here): the report of one upload
 * window — per-source dropped events, store metrics and the app's name — and the builder it is
 * filled in through.
 */
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.ArrayList;
import java.util.List;

public final class ClientMetrics {
    public final TimeWindow window;
    public final List sourceMetrics;
    public final GlobalMetrics storeMetrics;
    public final String appName;

    public ClientMetrics(TimeWindow window, List sourceMetrics, GlobalMetrics storeMetrics, String appName) {
        this.window = window;
        this.sourceMetrics = sourceMetrics;
        this.storeMetrics = storeMetrics;
        this.appName = appName;
    }

    public static final class Builder {
        public List sourceMetrics = new ArrayList();
        public TimeWindow window;
        public GlobalMetrics storeMetrics;
        public String appName;
    }
}
