/*
 * Stand-in for Google datatransport's GlobalMetrics (not served here): store-wide metrics, here
 * its storage usage.
 */
package com.google.android.datatransport.runtime.firebase.transport;

public final class GlobalMetrics {
    public final StorageMetrics storageUsage;

    public GlobalMetrics(StorageMetrics storageUsage) {
        this.storageUsage = storageUsage;
    }
}
