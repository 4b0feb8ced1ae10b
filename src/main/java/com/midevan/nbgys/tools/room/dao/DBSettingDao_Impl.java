/*
 * Room's implementation of DBSettingDao. insert binds a DBSetting into an INSERT OR REPLACE inside
 * a transaction. delete binds the key into a shared DELETE statement and runs it inside a
 * transaction. get runs a pooled SELECT and maps the first row to a new DBSetting. Statements and
 * cursors are released in finally blocks, so they are given back even when a call throws.
 */
package com.midevan.nbgys.tools.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.midevan.nbgys.tools.room.entity.DBSetting;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DBSettingDao_Impl implements DBSettingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBSetting> __insertionAdapterOfDBSetting;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DBSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBSetting = new EntityInsertionAdapter<DBSetting>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so that SQLite assigns a fresh id: an id of 0 inserts
        // a new row, while an id of 5 replaces row 5.
        return "INSERT OR REPLACE INTO `DBSetting` (`id`,`_key`,`value`,`data`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBSetting value) {
        // Positions 1 to 4 follow the column order in the SQL above, and null fields are bound as
        // SQL NULL.
        stmt.bindLong(1, value.id);
        if (value.key == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.key);
        }
        if (value.value == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.value);
        }
        if (value.data == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, value.data);
        }
      }
    };
    // The DELETE is compiled once and lent out through acquire and release.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DBSetting WHERE _key = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DBSetting setting) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfDBSetting.insertAndReturnId(setting);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String key) {
    __db.assertNotSuspendingTransaction();
    // The statement must be acquired before binding; the finally block releases it for the next
    // delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public DBSetting get(final String key) {
    final String _sql = "SELECT * FROM DBSetting WHERE _key = ?";
    // Taken from Room's query pool with one argument slot and released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and _key = NULL matches no row in SQL, so get(null) returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    // With no cancellation signal and maybeCopy false, the cursor reads straight from the
    // database.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Fails if a column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final DBSetting _result;
      // Only the first row is read; the unique index on _key allows at most one match.
      if (_cursor.moveToFirst()) {
        _result = new DBSetting();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _result.key = null;
        } else {
          _result.key = _cursor.getString(_cursorIndexOfKey);
        }
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _result.value = null;
        } else {
          _result.value = _cursor.getString(_cursorIndexOfValue);
        }
        if (_cursor.isNull(_cursorIndexOfData)) {
          _result.data = null;
        } else {
          _result.data = _cursor.getBlob(_cursorIndexOfData);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
