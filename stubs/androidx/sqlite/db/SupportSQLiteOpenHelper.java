/*
 * Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper and its framework implementation (AARs,
 * not served here): an android.database.sqlite.SQLiteOpenHelper that hands create, upgrade and
 * open to Room's open helper.
 */
package androidx.sqlite.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public class SupportSQLiteOpenHelper {
    private final SQLiteOpenHelper delegate;
    private FrameworkSQLiteDatabase database;

    public SupportSQLiteOpenHelper(Configuration configuration) {
        RoomOpenHelper callback = configuration.callback;
        // onDowngrade is not overridden, so a lower version throws from SQLiteOpenHelper, unlike
        // Room, which looks for downward migrations.
        delegate = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    private synchronized FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
        if (database == null) {
            database = new FrameworkSQLiteDatabase(db);
        }
        return database;
    }

    public FrameworkSQLiteDatabase getWritableDatabase() {
        return wrap(delegate.getWritableDatabase());
    }

    public interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }

    public static class Configuration {
        final Context context;
        final String name;
        final RoomOpenHelper callback;

        /**
         * useNoBackupDirectory is ignored, unlike the framework helper, which places the file in
         * the no-backup directory.
         */
        public Configuration(Context context, String name, RoomOpenHelper callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }
}
