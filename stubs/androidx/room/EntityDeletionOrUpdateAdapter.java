/*
 * Stand-in for androidx.room.EntityDeletionOrUpdateAdapter (Room runtime is not served here).
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Declares only bind, without Room's handle methods.
 */
public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SupportSQLiteStatement statement, T entity);
}
