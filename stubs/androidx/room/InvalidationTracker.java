/*
 * Stand-in for androidx.room.InvalidationTracker (Room runtime is not served here). The DAO's
 * queries are Singles that read once, so there is nothing for the tracker to do.
 */
package androidx.room;

import java.util.Map;

public class InvalidationTracker {
    /**
     * Ignores every argument and tracks no tables, unlike Room.
     */
    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, java.util.Set<String>> viewTables, String... tableNames) {
    }
}
