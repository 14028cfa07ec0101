/*
 * Stand-in for androidx.room.DatabaseConfiguration (Room runtime is not served here): what the
 * builder hands to the generated Impl's open helper.
 */
package androidx.room;

import android.content.Context;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

public class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final List<Migration> migrations;

    DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory,
            List<Migration> migrations) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.migrations = migrations;
    }

    /** The migrations that lead from one version to the other, in order, or null if there is no path. */
    List<Migration> findMigrationPath(int from, int to) {
        List<Migration> path = new java.util.ArrayList<>();
        // A downgrade (from above to) never enters the loop and gives null, unlike Room, which
        // also searches for downward migrations.
        while (from < to) {
            Migration step = null;
            for (Migration migration : migrations) {
                if (migration.startVersion == from && migration.endVersion <= to
                        && (step == null || migration.endVersion > step.endVersion)) {
                    step = migration;
                }
            }
            if (step == null) {
                return null;
            }
            path.add(step);
            from = step.endVersion;
        }
        return from == to ? path : null;
    }
}
