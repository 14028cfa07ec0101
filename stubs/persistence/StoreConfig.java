/*
 * Stand-in for Google datatransport's EventStoreConfig (not served here), under the name the
 * app's merged code uses: the store limits, of which only the size cap is read. DEFAULT holds
 * the library's default of 10 MB.
 */
package persistence;

public final class StoreConfig {
    public static final StoreConfig DEFAULT = new StoreConfig(10L * 1024 * 1024);

    public final long maxStorageSizeBytes;

    public StoreConfig(long maxStorageSizeBytes) {
        this.maxStorageSizeBytes = maxStorageSizeBytes;
    }
}
