/*
 * Stand-in for androidx.sqlite.db.SupportSQLiteStatement (an AAR, not served here), wrapping
 * android.database.sqlite.SQLiteStatement.
 */
package androidx.sqlite.db;

import android.database.sqlite.SQLiteStatement;

/**
 * Unlike the androidx interface, this is a concrete class over one SQLiteStatement.
 */
public class SupportSQLiteStatement {
    private final SQLiteStatement delegate;

    public SupportSQLiteStatement(SQLiteStatement delegate) {
        this.delegate = delegate;
    }

    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    public int executeUpdateDelete() {
        return delegate.executeUpdateDelete();
    }

    public long executeInsert() {
        return delegate.executeInsert();
    }
}
