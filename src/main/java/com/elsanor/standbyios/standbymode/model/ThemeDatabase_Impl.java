/*
 * Provides the concrete Room database behind ThemeDatabase. It builds the SQLite open helper,
 * whose delegate creates, drops, opens and validates the version 2 item_theme schema. It also sets
 * up invalidation tracking for that table and hands out one lazily created ThemeDao_Impl. When a
 * file is opened, onValidateSchema compares the table layout read from SQLite with the expected
 * one and reports any difference.
 */
package com.elsanor.standbyios.standbymode.model;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;


@SuppressWarnings("unchecked")
public final class ThemeDatabase_Impl extends ThemeDatabase {
  /**
   * Created on the first getThemeDao call. volatile lets the unlocked null check see an instance
   * that was published under the lock.
   */
  private volatile ThemeDao _themeDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 2 is the schema version; opening a version 1 file first runs the migration registered in
    // ThemeDatabase.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final FrameworkSQLiteDatabase _db) {
        // These column definitions must match onValidateSchema and the migrated schema, including
        // NOT NULL on saved_time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `item_theme` (`id` INTEGER NOT NULL, `name` TEXT, `link` TEXT, `thumb` TEXT, `category` INTEGER NOT NULL, `isPro` INTEGER NOT NULL, `saved_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity hash is the same string passed to RoomOpenHelper below, which compares it
        // on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ab51712e594a094ea16d4c1e70602b5e')");
      }

      @Override
      public void dropAllTables(final FrameworkSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `item_theme`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(final FrameworkSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(final FrameworkSQLiteDatabase _db) {
        // The database and invalidation tracker are set up before callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate() {
      }

      @Override
      public void onPreMigrate(final FrameworkSQLiteDatabase _db) {
        // Runs before any migration; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final FrameworkSQLiteDatabase _db) {
        // The expected layout has seven columns, no foreign keys and no indices. Only name, link
        // and thumb are marked nullable, matching createAllTables.
        final HashMap<String, TableInfo.Column> _columnsItemTheme = new HashMap(7);
        _columnsItemTheme.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
        _columnsItemTheme.put("name", new TableInfo.Column(0, 1, "name", "TEXT", null, false));
        _columnsItemTheme.put("link", new TableInfo.Column(0, 1, "link", "TEXT", null, false));
        _columnsItemTheme.put("thumb", new TableInfo.Column(0, 1, "thumb", "TEXT", null, false));
        _columnsItemTheme.put("category", new TableInfo.Column(0, 1, "category", "INTEGER", null, true));
        _columnsItemTheme.put("isPro", new TableInfo.Column(0, 1, "isPro", "INTEGER", null, true));
        _columnsItemTheme.put("saved_time", new TableInfo.Column(0, 1, "saved_time", "INTEGER", null, true));
        final HashSet _foreignKeysItemTheme = new HashSet(0);
        final HashSet _indicesItemTheme = new HashSet(0);
        final TableInfo _infoItemTheme = new TableInfo("item_theme", _columnsItemTheme, _foreignKeysItemTheme, _indicesItemTheme);
        final TableInfo _existingItemTheme = TableInfo.read(_db, "item_theme");
        // Any difference fails with both layouts in the message. For example, a saved_time column
        // added without NOT NULL would not match.
        if (! _infoItemTheme.equals(_existingItemTheme)) {
          return new RoomOpenHelper.ValidationResult("item_theme(com.elsanor.standbyios.standbymode.model.ItemTheme).\n"
                  + " Expected:\n" + _infoItemTheme + "\n"
                  + " Found:\n" + _existingItemTheme, false);
        }
        return new RoomOpenHelper.ValidationResult(null, true);
      }
    }, "ab51712e594a094ea16d4c1e70602b5e", "4c930889849517463c927fbd06415f39");
    final Context _context = config.context;
    // A null context fails here, before any helper is built.
    Intrinsics.checkNotNull(_context, "context");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap _shadowmapItemTheme = new HashMap(0);
    final HashMap _viewsItemTheme = new HashMap(0);
    // Tracks only item_theme, with no shadow tables or views; a write to that table marks its
    // observers invalid.
    final InvalidationTracker _infoItemTheme = new InvalidationTracker(this, _shadowmapItemTheme, _viewsItemTheme, "item_theme");
    return _infoItemTheme;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ThemeDao needs no type converters, because every column maps to a primitive or a String.
    _typeConvertersMap.put(ThemeDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final Set<Class<Object>> _requiredAutoMigrationSpecs = new HashSet<Class<Object>>();
    return _requiredAutoMigrationSpecs;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      final Map<Class<Object>, Object> autoMigrationSpecs) {
    // There are no automatic migrations; the step from version 1 to 2 is the manual Migration
    // added in ThemeDatabase.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public final ThemeDao getThemeDao() {
    // Once the DAO exists, this path skips the lock. The second null check inside the lock stops
    // two threads from each building a DAO.
    if (_themeDao != null) {
      return _themeDao;
    } else {
      synchronized(this) {
        if(_themeDao == null) {
          _themeDao = new ThemeDao_Impl(this);
        }
        return _themeDao;
      }
    }
  }
}
