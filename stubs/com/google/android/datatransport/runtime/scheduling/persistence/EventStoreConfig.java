/*
 * Stand-in for Google datatransport's EventStoreConfig (not served here): the store limits, of
 * which only the size cap is read. DEFAULT holds the library's default of 10 MB.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

public final class EventStoreConfig {
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10L * 1024 * 1024);

    public final long maxStorageSizeBytes;

    public EventStoreConfig(long maxStorageSizeBytes) {
        this.maxStorageSizeBytes = maxStorageSizeBytes;
    }
}
