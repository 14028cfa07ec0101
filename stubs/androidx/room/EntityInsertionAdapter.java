/*
 * Stand-in for androidx.room.EntityInsertionAdapter (Room runtime is not served here).
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Declares only bind, without Room's insert methods.
 */
public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SupportSQLiteStatement statement, T entity);
}
