/*
 * Stand-in for androidx.room.util.DBUtil (Room runtime is not served here).
 */
package androidx.room.util;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DBUtil {
    public static Cursor query(RoomDatabase database, RoomSQLiteQuery query) {
        return database.query(query);
    }

    /** Drops the triggers that keep FTS tables in sync, as Room does before a migration. */
    public static void dropFtsSyncTriggers(FrameworkSQLiteDatabase database) {
        List<String> triggers = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        }
        for (String trigger : triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                database.execSQL("DROP TRIGGER IF EXISTS " + trigger);
            }
        }
    }
}
