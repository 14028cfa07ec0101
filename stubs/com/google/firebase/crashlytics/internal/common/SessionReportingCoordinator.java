/*
 * Stand-in for Crashlytics' SessionReportingCoordinator (not served here): only its comparator of
 * custom attributes, by key (R8 name b).
 */
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class SessionReportingCoordinator {
    private SessionReportingCoordinator() {
    }

    public static int b(CrashlyticsReport.CustomAttribute a, CrashlyticsReport.CustomAttribute b) {
        return a.getKey().compareTo(b.getKey());
    }
}
