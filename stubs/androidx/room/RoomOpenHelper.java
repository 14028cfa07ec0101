/*
 * Stand-in for androidx.room.RoomOpenHelper (Room runtime is not served here): creates the schema
 * on first open, runs the registered migrations on upgrade and checks the result against the
 * Impl's expected schema, and checks the stored identity hash on open.
 */
package androidx.room;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.List;

public class RoomOpenHelper {
    public final int version;
    private final DatabaseConfiguration configuration;
    private final Delegate delegate;
    private final String identityHash;
    private final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
        this.version = delegate.version;
    }

    public void onCreate(FrameworkSQLiteDatabase db) {
        // No schema check on a database that already holds tables, unlike Room's onCreate, which
        // validates one.
        delegate.createAllTables(db);
        updateIdentity(db);
        delegate.onCreate(db);
    }

    public void onUpgrade(FrameworkSQLiteDatabase db, int oldVersion, int newVersion) {
        List<Migration> path = configuration.findMigrationPath(oldVersion, newVersion);
        // Always throws on a missing path, unlike Room, which drops and recreates all tables when
        // destructive fallback is allowed.
        if (path == null) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found.");
        }
        delegate.onPreMigrate(db);
        for (Migration migration : path) {
            migration.migrate(db);
        }
        ValidationResult result = delegate.onValidateSchema(db);
        if (!result.isValid) {
            throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
        }
        delegate.onPostMigrate();
        updateIdentity(db);
    }

    public void onOpen(FrameworkSQLiteDatabase db) {
        String stored = null;
        // Without room_master_table this query fails, unlike Room, which then validates the schema
        // and writes the hash instead.
        try (Cursor cursor = db.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")) {
            if (cursor.moveToFirst()) {
                stored = cursor.getString(0);
            }
        }
        if (!identityHash.equals(stored) && !legacyHash.equals(stored)) {
            throw new IllegalStateException("Room cannot verify the data integrity. Expected identity hash "
                    + identityHash + ", found " + stored);
        }
        delegate.onOpen(db);
    }

    private void updateIdentity(FrameworkSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[] {identityHash});
    }

    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(FrameworkSQLiteDatabase db);

        public abstract void dropAllTables(FrameworkSQLiteDatabase db);

        public abstract void onCreate(FrameworkSQLiteDatabase db);

        public abstract void onOpen(FrameworkSQLiteDatabase db);

        public abstract void onPreMigrate(FrameworkSQLiteDatabase db);

        public abstract void onPostMigrate();

        public abstract ValidationResult onValidateSchema(FrameworkSQLiteDatabase db);
    }

    public static class ValidationResult {
        public final String expectedFoundMsg;
        public final boolean isValid;

        public ValidationResult(String expectedFoundMsg, boolean isValid) {
            this.expectedFoundMsg = expectedFoundMsg;
            this.isValid = isValid;
        }
    }
}
