/*
 * Builds one Room database file named theme-db on first use, shares it through getInstance, and
 * exposes its ThemeDao. A migration from schema 1 to 2 adds the saved_time column, so existing
 * rows keep their data.
 */
package com.elsanor.standbyios.standbymode.model;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public abstract class ThemeDatabase extends RoomDatabase {
    private static volatile ThemeDatabase INSTANCE;

    public abstract ThemeDao getThemeDao();

    /**
     * synchronized makes concurrent first calls build only one instance. The builder is given the
     * application context rather than the caller's context.
     */
    public static synchronized ThemeDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            RoomDatabase.Builder<ThemeDatabase> builder =
                    Room.databaseBuilder(context.getApplicationContext(),
                            ThemeDatabase.class,
                            "theme-db");
            builder.addMigrations(new Migration(1, 2) {
                @Override
                public final void migrate(FrameworkSQLiteDatabase database) {
                    // A NOT NULL column added to existing rows needs a DEFAULT; those rows receive
                    // saved_time 0.
                    database.execSQL("ALTER TABLE item_theme ADD COLUMN saved_time INTEGER NOT NULL DEFAULT 0");
                }
            });
            INSTANCE = builder.build();
        }
        return INSTANCE;
    }
}
