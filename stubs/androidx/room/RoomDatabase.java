/*
 * Stand-in for androidx.room.RoomDatabase (Room runtime is an AAR, not served here). It opens the
 * database through the Impl's open helper on android.database.sqlite and runs the Impl's
 * transactions and queries.
 */
package androidx.room;

import android.content.Context;
import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RoomDatabase {
    protected volatile FrameworkSQLiteDatabase mDatabase;
    /**
     * Nothing here fills this list or calls its callbacks, unlike Room, which runs them when the
     * database opens.
     */
    protected List<Callback> mCallbacks;
    private SupportSQLiteOpenHelper openHelper;

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    protected abstract InvalidationTracker createInvalidationTracker();

    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    public abstract Set<Class<Object>> getRequiredAutoMigrationSpecs();

    public abstract List<Migration> getAutoMigrations(Map<Class<Object>, Object> autoMigrationSpecs);

    void init(DatabaseConfiguration config) {
        openHelper = createOpenHelper(config);
        // The returned tracker is dropped, unlike Room, which keeps it to notify observed queries.
        createInvalidationTracker();
    }

    protected void internalInitInvalidationTracker(FrameworkSQLiteDatabase database) {
        // Queries are Singles that read once, so there is nothing to observe.
    }

    FrameworkSQLiteDatabase getDatabase() {
        return openHelper.getWritableDatabase();
    }

    /**
     * No main-thread check here or in the transaction calls, unlike Room, which throws on the main
     * thread unless main-thread queries are allowed.
     */
    public Cursor query(RoomSQLiteQuery query) {
        return getDatabase().query(query);
    }

    public void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getDatabase().endTransaction();
    }

    public abstract static class Callback {
        public void onOpen(FrameworkSQLiteDatabase db) {
        }
    }

    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        private final List<Migration> migrations = new ArrayList<>();

        public Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> addMigrations(Migration... migrations) {
            this.migrations.addAll(Arrays.asList(migrations));
            return this;
        }

        public T build() {
            T database;
            try {
                database = klass.cast(Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + klass.getName() + "_Impl", e);
            }
            database.init(new DatabaseConfiguration(context, name, SupportSQLiteOpenHelper::new, migrations));
            return database;
        }
    }
}
