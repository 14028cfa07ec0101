/*
 * Stand-in for Crashlytics' CrashlyticsReport (not served here): only the custom-attribute type
 * the app's merged comparator compares.
 */
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {
    public abstract static class CustomAttribute {
        public abstract String getKey();

        public abstract String getValue();
    }
}
