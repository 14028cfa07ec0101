/*
 * Stand-in for androidx.room.InvalidationTracker (Room runtime is not served here). The DAO's
 * queries are Singles that read once, so the tracker only records the tables it was built for.
 */
package room;

import java.util.Map;

public class InvalidationTracker {
    final String[] tableNames;

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, java.util.Set<String>> viewTables, String... tableNames) {
        this.tableNames = tableNames;
    }
}
