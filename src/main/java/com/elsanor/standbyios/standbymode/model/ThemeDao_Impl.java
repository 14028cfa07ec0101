/*
 * Implements ThemeDao over the item_theme table using Room's statement helpers. Each operation is
 * wrapped in an RxJava Single or Completable, so no SQL runs until a subscription, and each
 * subscription runs it again. Writes go through two adapters built once in the constructor:
 * insertion binds all seven columns, and deletion binds only the id. Each write runs in its own
 * transaction, which commits only if the statement completes. Reads copy each cursor row into a
 * new ItemTheme and restore savedTime through its setter, because the constructor has no parameter
 * for it.
 */
package com.elsanor.standbyios.standbymode.model;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import android.database.Cursor;

import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;



@SuppressWarnings("unchecked")
public final class ThemeDao_Impl implements ThemeDao {
  /**
   * The database that every statement and transaction below runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ItemTheme> __insertionAdapterOfItemTheme;

  private final EntityDeletionOrUpdateAdapter<ItemTheme> __deletionAdapterOfItemTheme;

  public ThemeDao_Impl(final ThemeDatabase database) {
    this.__db = database;
    // INSERT OR REPLACE makes a second insert with an existing id replace that row instead of
    // failing; inserting id 5 twice leaves one row holding the second theme's values.
    this.__insertionAdapterOfItemTheme = new EntityInsertionAdapter<ItemTheme>(database) {
      @Override
      public final String createQuery() {
        return "INSERT OR REPLACE INTO `item_theme` (`id`,`name`,`link`,`thumb`,`category`,`isPro`,`saved_time`) VALUES (?,?,?,?,?,?,?)";
      }

      // Binding positions follow the column list in createQuery: 1 id, 2 name, 3 link, 4 thumb, 5
      // category, 6 isPro, 7 saved_time. Null strings go through bindNull, matching the nullable
      // TEXT columns.
      @Override
      public final void bind(final SupportSQLiteStatement statement,
          final ItemTheme entity) {
        statement.bindLong(1, entity.getThemeId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getLink() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLink());
        }
        if (entity.getThumb() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getThumb());
        }
        statement.bindLong(5, entity.getCategory());
        // isPro is stored as 1 or 0. Reads treat any nonzero value as true.
        final int _tmp = entity.isPro() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getSavedTime());
      }
    };
    // Deletion matches on id alone, so the theme's other fields do not matter. Deleting an id that
    // is not in the table changes no row and does not fail.
    this.__deletionAdapterOfItemTheme = new EntityDeletionOrUpdateAdapter<ItemTheme>(database) {
      @Override
      public final String createQuery() {
        return "DELETE FROM `item_theme` WHERE `id` = ?";
      }

      @Override
      public final void bind(final SupportSQLiteStatement statement,
          final ItemTheme entity) {
        statement.bindLong(1, entity.getThemeId());
      }
    };
  }

  @Override
  public Completable delete(final ItemTheme theme) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction commits only if setTransactionSuccessful runs. If bind or execute
        // throws, endTransaction rolls back and the error reaches the Completable's subscriber.
        __db.beginTransaction();
        try {
          final SupportSQLiteStatement _stmt = __deletionAdapterOfItemTheme.acquire();
          try {
            __deletionAdapterOfItemTheme.bind(_stmt, theme);
            _stmt.executeUpdateDelete();
          } finally {
            // The statement goes back to the adapter even on failure, so a later call can acquire
            // it again.
            __deletionAdapterOfItemTheme.release(_stmt);
          }
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Long> insert(final ItemTheme theme) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final SupportSQLiteStatement _stmt = __insertionAdapterOfItemTheme.acquire();
          final long _result;
          try {
            __insertionAdapterOfItemTheme.bind(_stmt, theme);
            // Gives the rowid of the written row. Because id is the table's INTEGER primary key,
            // this is the theme's id; inserting id 12 emits 12.
            _result = _stmt.executeInsert();
          } finally {
            __insertionAdapterOfItemTheme.release(_stmt);
          }
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<ItemTheme>> getById(final int id) {
    final String _sql = "SELECT * FROM item_theme WHERE id = ?";
    // The statement is acquired and bound once, reused for every subscription, and released only
    // in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Queries once per subscription; a later insert or delete is seen by the next subscription.
    return Single.fromCallable(new Callable<List<ItemTheme>>() {
      @Override
      public List<ItemTheme> call() throws Exception {
        // Runs the bound query on whichever thread subscribes. The cursor is closed in finally
        // whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement);
        try {
          // Columns are looked up by name once per query, so the mapping does not depend on SELECT
          // * column order; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isPro");
          final int _cursorIndexOfSavedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_time");
          final List<ItemTheme> _result = new ArrayList<ItemTheme>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ItemTheme _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Only name, link and thumb can be NULL in the table, and they come back as null. The
            // other columns are NOT NULL and are read directly.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            final boolean _tmpIsPro;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPro);
            _tmpIsPro = _tmp != 0;
            // savedTime is set after construction. For example, a row migrated from version 1
            // carries the default saved_time 0, so its savedTime is 0.
            _item = new ItemTheme(_tmpId,_tmpCategory,_tmpName,_tmpLink,_tmpThumb,_tmpIsPro);
            final long _tmpSavedTime;
            _tmpSavedTime = _cursor.getLong(_cursorIndexOfSavedTime);
            _item.setSavedTime(_tmpSavedTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        // finalize runs only once the callable is unreachable, so the statement stays bound for as
        // long as the returned Single can still be subscribed.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<ItemTheme>> getAll() {
    final String _sql = "SELECT * FROM item_theme";
    // Acquired with zero arguments because nothing is bound. As in getById, one statement serves
    // every subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(0, _sql);
    return Single.fromCallable(new Callable<List<ItemTheme>>() {
      @Override
      public List<ItemTheme> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfIsPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isPro");
          final int _cursorIndexOfSavedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_time");
          // An empty table gives an empty list, not an error.
          final List<ItemTheme> _result = new ArrayList<ItemTheme>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ItemTheme _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            final boolean _tmpIsPro;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPro);
            _tmpIsPro = _tmp != 0;
            _item = new ItemTheme(_tmpId,_tmpCategory,_tmpName,_tmpLink,_tmpThumb,_tmpIsPro);
            final long _tmpSavedTime;
            _tmpSavedTime = _cursor.getLong(_cursorIndexOfSavedTime);
            _item.setSavedTime(_tmpSavedTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }
}
