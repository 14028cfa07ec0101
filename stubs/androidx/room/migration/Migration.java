/*
 * Stand-in for androidx.room.migration.Migration (Room runtime is not served here).
 */
package androidx.room.migration;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    /**
     * Room's own migrate takes the SupportSQLiteDatabase interface; this stub takes the concrete
     * FrameworkSQLiteDatabase.
     */
    public abstract void migrate(FrameworkSQLiteDatabase database);
}
