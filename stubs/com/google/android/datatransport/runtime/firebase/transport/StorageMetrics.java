/*
 * Stand-in for Google datatransport's StorageMetrics (not served here): bytes the event store uses
 * against its limit.
 */
package com.google.android.datatransport.runtime.firebase.transport;

public final class StorageMetrics {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public StorageMetrics(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
