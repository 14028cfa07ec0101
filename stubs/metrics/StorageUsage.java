/*
 * Stand-in for Google datatransport's StorageMetrics (not served here), under the name the app's
 * merged code uses: bytes the event store uses against its limit.
 */
package metrics;

public final class StorageUsage {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public StorageUsage(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
