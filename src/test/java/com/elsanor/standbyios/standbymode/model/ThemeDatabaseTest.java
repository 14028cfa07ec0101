/*
 * Exercises the theme database through ThemeDao: writing, replacing and deleting rows by theme id,
 * and opening a database file left at version 1. Each test first clears the static INSTANCE so
 * that getInstance builds a new database instead of reusing one opened earlier. The migration
 * tests put a version-1 file named theme-db in place before that first getInstance call, so the
 * open has to upgrade it.
 */
package com.elsanor.standbyios.standbymode.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThemeDatabaseTest {
    private Context context;

    @Before
    public void forgetTheOpenDatabase() throws Exception {
        context = RuntimeEnvironment.getApplication();
        Field instance = ThemeDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static ItemTheme theme(int id, String name, long savedTime) {
        ItemTheme theme = new ItemTheme(id, 3, name, "link" + id, "thumb" + id, true);
        theme.setSavedTime(savedTime);
        return theme;
    }

    @Test
    public void savedThemesAreReadBackReplacedAndDeleted() {
        ThemeDao dao = ThemeDatabase.getInstance(context).getThemeDao();
        // insert emits the id of the written row, here 12, the theme's own id.
        assertEquals(12L, (long) dao.insert(theme(12, "first", 100L)).blockingGet());
        dao.insert(theme(13, "other", 200L)).blockingGet();
        // A second insert with id 12 replaces the first row rather than failing or adding one: one
        // row remains, and it carries the second name and time 300.
        dao.insert(theme(12, "second", 300L)).blockingGet();

        List<ItemTheme> byId = dao.getById(12).blockingGet();
        assertEquals(1, byId.size());
        ItemTheme read = byId.get(0);
        assertEquals("second", read.getName());
        assertEquals("link12", read.getLink());
        assertEquals("thumb12", read.getThumb());
        assertEquals(3, read.getCategory());
        assertTrue(read.isPro());
        assertEquals(300L, read.getSavedTime());
        assertEquals(2, dao.getAll().blockingGet().size());

        // Deletion matches on the id only, since this object's name and saved time differ from the
        // stored row.
        dao.delete(theme(12, "any", 0L)).blockingAwait();
        assertTrue(dao.getById(12).blockingGet().isEmpty());
        // Only theme 13 is left, so it is getAll's first row.
        assertEquals(13, dao.getAll().blockingGet().get(0).getThemeId());
    }

    /**
     * Writes the old file directly with SQLiteDatabase at the path the app uses for theme-db and
     * stamps user version 1. It closes the file so that ThemeDatabase opens it fresh and sees the
     * old version.
     */
    private void createVersionOne(String table, String row) {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("theme-db"), null);
        old.execSQL(table);
        old.execSQL(row);
        old.setVersion(1);
        old.close();
    }

    @Test
    public void versionOneDatabaseIsMigrated() {
        createVersionOne("CREATE TABLE item_theme (id INTEGER NOT NULL, name TEXT, link TEXT, thumb TEXT, "
                + "category INTEGER NOT NULL, isPro INTEGER NOT NULL, PRIMARY KEY(id))",
                "INSERT INTO item_theme VALUES (7, 'kept', 'l', 't', 2, 0)");

        // The version-1 row survives the upgrade, and the savedTime column the old table lacked
        // reads as 0 for it.
        List<ItemTheme> themes = ThemeDatabase.getInstance(context).getThemeDao().getAll().blockingGet();
        assertEquals(1, themes.size());
        assertEquals("kept", themes.get(0).getName());
        assertEquals(0L, themes.get(0).getSavedTime());
    }

    @Test
    public void versionOneTableLackingColumnsFailsTheSchemaCheck() {
        // A version-1 table holding only id and name.
        createVersionOne("CREATE TABLE item_theme (id INTEGER NOT NULL, name TEXT, PRIMARY KEY(id))",
                "INSERT INTO item_theme VALUES (7, 'kept')");

        ThemeDao dao = ThemeDatabase.getInstance(context).getThemeDao();
        // The failure surfaces on the first query, not in getInstance or getThemeDao, as an
        // IllegalStateException from the schema check that follows the migration.
        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> dao.getAll().blockingGet());
        assertTrue(refused.getMessage().startsWith("Migration didn't properly handle"));
    }
}
