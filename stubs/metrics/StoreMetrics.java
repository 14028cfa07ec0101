/*
 * Stand-in for Google datatransport's GlobalMetrics (not served here), under the name the app's
 * merged code uses: store-wide metrics, here its storage usage.
 */
package metrics;

public final class StoreMetrics {
    public final StorageUsage storageUsage;

    public StoreMetrics(StorageUsage storageUsage) {
        this.storageUsage = storageUsage;
    }
}
