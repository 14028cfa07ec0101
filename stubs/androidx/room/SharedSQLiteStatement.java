/*
 * Stand-in for androidx.room.SharedSQLiteStatement (Room runtime is not served here): one compiled
 * statement per adapter, reused while nobody else holds it.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

abstract class SharedSQLiteStatement {
    private final RoomDatabase database;
    private SupportSQLiteStatement statement;
    private boolean inUse;

    SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    /**
     * No main-thread check, unlike Room's acquire, which asserts it runs off the main thread.
     */
    public synchronized SupportSQLiteStatement acquire() {
        if (inUse) {
            return database.getDatabase().compileStatement(createQuery());
        }
        inUse = true;
        if (statement == null) {
            statement = database.getDatabase().compileStatement(createQuery());
        }
        return statement;
    }

    public synchronized void release(SupportSQLiteStatement released) {
        if (released == statement) {
            inUse = false;
        }
    }
}
