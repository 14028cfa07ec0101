/*
 * Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase (an AAR, not served here):
 * Room's database type, wrapping android.database.sqlite.SQLiteDatabase.
 */
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public class FrameworkSQLiteDatabase {
    private final SQLiteDatabase delegate;

    public FrameworkSQLiteDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public void execSQL(String sql) {
        delegate.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        delegate.execSQL(sql, bindArgs);
    }

    public Cursor rawQuery(String sql) {
        return delegate.rawQuery(sql, null);
    }

    /** Runs the query with its arguments bound by type, as Room does. */
    public Cursor query(RoomSQLiteQuery query) {
        Object[] arguments = query.getArguments();
        return delegate.rawQueryWithFactory((db, driver, editTable, sqliteQuery) -> {
            for (int i = 0; i < arguments.length; i++) {
                Object value = arguments[i];
                if (value == null) {
                    sqliteQuery.bindNull(i + 1);
                } else if (value instanceof Long) {
                    sqliteQuery.bindLong(i + 1, (Long) value);
                } else {
                    // Any argument other than null or a Long is bound as its toString text, so a
                    // Double or byte[] becomes a string here, unlike Room's RoomSQLiteQuery, which
                    // binds doubles and blobs by their own types.
                    sqliteQuery.bindString(i + 1, value.toString());
                }
            }
            return new SQLiteCursor(driver, editTable, sqliteQuery);
        }, query.getSql(), new String[0], null);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return new SupportSQLiteStatement(delegate.compileStatement(sql));
    }

    public void beginTransaction() {
        delegate.beginTransaction();
    }

    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    public void endTransaction() {
        delegate.endTransaction();
    }
}
