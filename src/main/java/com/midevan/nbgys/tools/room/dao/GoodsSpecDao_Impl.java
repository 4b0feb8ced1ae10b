/*
 * Stores, updates and reads `GoodsSpec` rows in the `goodsSpec` table of a Room database. The
 * constructor builds one statement adapter per write shape (abort-insert, replace-insert,
 * delete-by-id, update-by-id, clear-all), and these are reused for the life of the object. Every
 * write method wraps its adapter call in a transaction on the shared `__db`: begin, run, mark
 * successful, then end in `finally`. If the work throws, the transaction is not marked successful
 * and ending it rolls the work back. Every read method follows the same path: acquire a pooled
 * `RoomSQLiteQuery`, bind arguments, run it through `DBUtil.query`, map each cursor row into a new
 * `GoodsSpec`, then close the cursor and release the query in `finally`.
 */
package com.midevan.nbgys.tools.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.midevan.nbgys.tools.room.entity.GoodsSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class GoodsSpecDao_Impl implements GoodsSpecDao {
  /**
   * The one database that every adapter, shared statement and transaction in this class is bound
   * to.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with ABORT conflict handling, used by `insertUserGoodsSpec`. A row that breaks
   * a key or unique constraint makes the insert throw, and the surrounding transaction is then
   * rolled back.
   */
  private final EntityInsertionAdapter<GoodsSpec> __insertionAdapterOfGoodsSpec;

  /**
   * Insert adapter with REPLACE conflict handling, used by `insertListSpec`. A conflicting
   * existing row is removed and the new one is written in its place, so the call does not throw on
   * a duplicate key.
   */
  private final EntityInsertionAdapter<GoodsSpec> __insertionAdapterOfGoodsSpec_1;

  /**
   * Delete adapter that identifies the row by `id` alone; the other fields of the passed object
   * play no part.
   */
  private final EntityDeletionOrUpdateAdapter<GoodsSpec> __deletionAdapterOfGoodsSpec;

  /**
   * Update adapter that rewrites every column of the row whose `id` equals the object's `id`.
   */
  private final EntityDeletionOrUpdateAdapter<GoodsSpec> __updateAdapterOfGoodsSpec;

  /**
   * Pooled statement that empties the table. It is acquired and released around each
   * `delAllGoodsSpec` call rather than rebuilt each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelAllGoodsSpec;

  public GoodsSpecDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoodsSpec = new EntityInsertionAdapter<GoodsSpec>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, which lets SQLite pick a fresh key when `id`
        // is the integer primary key. For example, an id of 0 inserts under a new rowid that is
        // returned to the caller; an id of 7 inserts under 7, or aborts if 7 already exists.
        return "INSERT OR ABORT INTO `goodsSpec` (`id`,`specName`,`specValue`,`specLocalValue`,`specNameId`,`valueId`,`isDeleted`,`goodsId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoodsSpec value) {
        // Placeholder positions 1–8 follow the column order in `createQuery`, so adding or moving
        // a column means changing both together.
        stmt.bindLong(1, value.getId());
        // Android's `bindString` rejects null, so every nullable string field binds SQL NULL
        // explicitly instead.
        if (value.getSpecName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSpecName());
        }
        if (value.getSpecValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSpecValue());
        }
        if (value.getSpecLocalValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSpecLocalValue());
        }
        if (value.getSpecNameId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSpecNameId());
        }
        if (value.getValueId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValueId());
        }
        // `isDeleted` is an int flag; the read queries treat 0 as a live row.
        stmt.bindLong(7, value.isDeleted());
        if (value.getGoodsId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGoodsId());
        }
      }
    };
    this.__insertionAdapterOfGoodsSpec_1 = new EntityInsertionAdapter<GoodsSpec>(__db) {
      @Override
      public String createQuery() {
        // Same column list and `nullif` id handling as the abort insert; only the conflict clause
        // differs.
        return "INSERT OR REPLACE INTO `goodsSpec` (`id`,`specName`,`specValue`,`specLocalValue`,`specNameId`,`valueId`,`isDeleted`,`goodsId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoodsSpec value) {
        // Binding is identical to the abort adapter above; both must stay aligned with their
        // shared column list.
        stmt.bindLong(1, value.getId());
        if (value.getSpecName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSpecName());
        }
        if (value.getSpecValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSpecValue());
        }
        if (value.getSpecLocalValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSpecLocalValue());
        }
        if (value.getSpecNameId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSpecNameId());
        }
        if (value.getValueId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValueId());
        }
        stmt.bindLong(7, value.isDeleted());
        if (value.getGoodsId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGoodsId());
        }
      }
    };
    this.__deletionAdapterOfGoodsSpec = new EntityDeletionOrUpdateAdapter<GoodsSpec>(__db) {
      @Override
      public String createQuery() {
        // If no row has this id, nothing is deleted and no error is raised.
        return "DELETE FROM `goodsSpec` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoodsSpec value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGoodsSpec = new EntityDeletionOrUpdateAdapter<GoodsSpec>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders: positions 1–8 feed the SET list and the ninth feeds WHERE. Because
        // `id` is set to the same value it is matched on, the row keeps its key.
        return "UPDATE OR ABORT `goodsSpec` SET `id` = ?,`specName` = ?,`specValue` = ?,`specLocalValue` = ?,`specNameId` = ?,`valueId` = ?,`isDeleted` = ?,`goodsId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoodsSpec value) {
        // Unlike the inserts, the id here is bound as-is with no `nullif`, so an object with id 0
        // updates only a row whose id really is 0.
        stmt.bindLong(1, value.getId());
        if (value.getSpecName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSpecName());
        }
        if (value.getSpecValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSpecValue());
        }
        if (value.getSpecLocalValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSpecLocalValue());
        }
        if (value.getSpecNameId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSpecNameId());
        }
        if (value.getValueId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValueId());
        }
        stmt.bindLong(7, value.isDeleted());
        if (value.getGoodsId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGoodsId());
        }
        // WHERE key; this is the same value as position 1, which keeps the SET of `id` a no-op.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDelAllGoodsSpec = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed, live and soft-deleted alike.
        final String _query = "DELETE FROM goodsSpec";
        return _query;
      }
    };
  }

  @Override
  public long insertUserGoodsSpec(final GoodsSpec spec) {
    // Fails fast if called from inside a suspending Room transaction, which this blocking call
    // cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the new row. For an input id of 0 this is the key the database
      // chose.
      final long _result = __insertionAdapterOfGoodsSpec.insertAndReturnId(spec);
      // Reached only if the insert did not throw; without it, `endTransaction` rolls the insert
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertListSpec(final List<GoodsSpec> specs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so a failure partway discards every earlier row of
      // the batch too. The returned ids follow list order, and an empty list yields an empty list.
      final List<Long> _result = __insertionAdapterOfGoodsSpec_1.insertAndReturnIdsList(specs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delGoodsSpec(final GoodsSpec spec) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that `handle` produces is dropped here; callers cannot tell
      // whether a row matched.
      __deletionAdapterOfGoodsSpec.handle(spec);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateGoodsSpecValue(final List<GoodsSpec> spec) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows actually changed. For example, three specs where one id has no
      // row give 2.
      final int _total = __updateAdapterOfGoodsSpec.handleMultiple(spec);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delAllGoodsSpec() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts. It is released in `finally`
    // after the transaction ends, so it goes back to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAllGoodsSpec.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded; the method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelAllGoodsSpec.release(_stmt);
    }
  }

  @Override
  public List<GoodsSpec> queryGoodsSpec(final String specName) {
    // With a null `specName` the bound value is NULL, and `specName = NULL` is never true in SQL,
    // so the result is an empty list. Rows whose `specName` is NULL can never be found this way.
    // Soft-deleted rows are included.
    final String _sql = "SELECT * FROM goodsSpec  WHERE specName = ?  ";
    // Pooled query object with one argument slot; it must be released when done, as the `finally`
    // below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (specName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, specName);
    }
    // The check runs before the query opens a cursor, so a misuse fails without touching the
    // database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. This makes the mapping
      // independent of the order `SELECT *` returns, and a missing column throws immediately.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSpecName = CursorUtil.getColumnIndexOrThrow(_cursor, "specName");
      final int _cursorIndexOfSpecValue = CursorUtil.getColumnIndexOrThrow(_cursor, "specValue");
      final int _cursorIndexOfSpecLocalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "specLocalValue");
      final int _cursorIndexOfSpecNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "specNameId");
      final int _cursorIndexOfValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "valueId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      // Presized from the row count; no matches give an empty list, never null.
      final List<GoodsSpec> _result = new ArrayList<GoodsSpec>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoodsSpec _item;
        final int _tmpId;
        // `id` is read back as an int although it is bound with `bindLong`, so values beyond the
        // int range would not round-trip.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSpecName;
        if (_cursor.isNull(_cursorIndexOfSpecName)) {
          _tmpSpecName = null;
        } else {
          _tmpSpecName = _cursor.getString(_cursorIndexOfSpecName);
        }
        final String _tmpSpecValue;
        if (_cursor.isNull(_cursorIndexOfSpecValue)) {
          _tmpSpecValue = null;
        } else {
          _tmpSpecValue = _cursor.getString(_cursorIndexOfSpecValue);
        }
        final String _tmpSpecLocalValue;
        if (_cursor.isNull(_cursorIndexOfSpecLocalValue)) {
          _tmpSpecLocalValue = null;
        } else {
          _tmpSpecLocalValue = _cursor.getString(_cursorIndexOfSpecLocalValue);
        }
        final String _tmpSpecNameId;
        if (_cursor.isNull(_cursorIndexOfSpecNameId)) {
          _tmpSpecNameId = null;
        } else {
          _tmpSpecNameId = _cursor.getString(_cursorIndexOfSpecNameId);
        }
        final String _tmpValueId;
        if (_cursor.isNull(_cursorIndexOfValueId)) {
          _tmpValueId = null;
        } else {
          _tmpValueId = _cursor.getString(_cursorIndexOfValueId);
        }
        final int _tmpIsDeleted;
        // `isDeleted` has no null check; `getInt` on a NULL value yields 0, which reads as a live
        // row.
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        final String _tmpGoodsId;
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _tmpGoodsId = null;
        } else {
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        // Arguments are passed positionally, so their order must match the `GoodsSpec`
        // constructor.
        _item = new GoodsSpec(_tmpId,_tmpSpecName,_tmpSpecValue,_tmpSpecLocalValue,_tmpSpecNameId,_tmpValueId,_tmpIsDeleted,_tmpGoodsId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor first, then returning the query to the pool, happens whether mapping
      // succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GoodsSpec> queryGoodsSpecByName(final String specName) {
    // Same lookup as `queryGoodsSpec` but skips rows flagged as deleted. A null name likewise
    // matches nothing.
    final String _sql = "SELECT * FROM goodsSpec  WHERE specName = ? AND isDeleted=0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (specName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, specName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSpecName = CursorUtil.getColumnIndexOrThrow(_cursor, "specName");
      final int _cursorIndexOfSpecValue = CursorUtil.getColumnIndexOrThrow(_cursor, "specValue");
      final int _cursorIndexOfSpecLocalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "specLocalValue");
      final int _cursorIndexOfSpecNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "specNameId");
      final int _cursorIndexOfValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "valueId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      // Same row mapping as `queryGoodsSpec`; a change to the entity's columns must be repeated in
      // every read method here.
      final List<GoodsSpec> _result = new ArrayList<GoodsSpec>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoodsSpec _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSpecName;
        if (_cursor.isNull(_cursorIndexOfSpecName)) {
          _tmpSpecName = null;
        } else {
          _tmpSpecName = _cursor.getString(_cursorIndexOfSpecName);
        }
        final String _tmpSpecValue;
        if (_cursor.isNull(_cursorIndexOfSpecValue)) {
          _tmpSpecValue = null;
        } else {
          _tmpSpecValue = _cursor.getString(_cursorIndexOfSpecValue);
        }
        final String _tmpSpecLocalValue;
        if (_cursor.isNull(_cursorIndexOfSpecLocalValue)) {
          _tmpSpecLocalValue = null;
        } else {
          _tmpSpecLocalValue = _cursor.getString(_cursorIndexOfSpecLocalValue);
        }
        final String _tmpSpecNameId;
        if (_cursor.isNull(_cursorIndexOfSpecNameId)) {
          _tmpSpecNameId = null;
        } else {
          _tmpSpecNameId = _cursor.getString(_cursorIndexOfSpecNameId);
        }
        final String _tmpValueId;
        if (_cursor.isNull(_cursorIndexOfValueId)) {
          _tmpValueId = null;
        } else {
          _tmpValueId = _cursor.getString(_cursorIndexOfValueId);
        }
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        final String _tmpGoodsId;
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _tmpGoodsId = null;
        } else {
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        _item = new GoodsSpec(_tmpId,_tmpSpecName,_tmpSpecValue,_tmpSpecLocalValue,_tmpSpecNameId,_tmpValueId,_tmpIsDeleted,_tmpGoodsId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GoodsSpec> queryAllGoodsSpec() {
    // Returns every row, soft-deleted ones included, in ascending id order.
    final String _sql = "SELECT * FROM goodsSpec ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSpecName = CursorUtil.getColumnIndexOrThrow(_cursor, "specName");
      final int _cursorIndexOfSpecValue = CursorUtil.getColumnIndexOrThrow(_cursor, "specValue");
      final int _cursorIndexOfSpecLocalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "specLocalValue");
      final int _cursorIndexOfSpecNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "specNameId");
      final int _cursorIndexOfValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "valueId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      // An empty table yields an empty list.
      final List<GoodsSpec> _result = new ArrayList<GoodsSpec>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoodsSpec _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSpecName;
        if (_cursor.isNull(_cursorIndexOfSpecName)) {
          _tmpSpecName = null;
        } else {
          _tmpSpecName = _cursor.getString(_cursorIndexOfSpecName);
        }
        final String _tmpSpecValue;
        if (_cursor.isNull(_cursorIndexOfSpecValue)) {
          _tmpSpecValue = null;
        } else {
          _tmpSpecValue = _cursor.getString(_cursorIndexOfSpecValue);
        }
        final String _tmpSpecLocalValue;
        if (_cursor.isNull(_cursorIndexOfSpecLocalValue)) {
          _tmpSpecLocalValue = null;
        } else {
          _tmpSpecLocalValue = _cursor.getString(_cursorIndexOfSpecLocalValue);
        }
        final String _tmpSpecNameId;
        if (_cursor.isNull(_cursorIndexOfSpecNameId)) {
          _tmpSpecNameId = null;
        } else {
          _tmpSpecNameId = _cursor.getString(_cursorIndexOfSpecNameId);
        }
        final String _tmpValueId;
        if (_cursor.isNull(_cursorIndexOfValueId)) {
          _tmpValueId = null;
        } else {
          _tmpValueId = _cursor.getString(_cursorIndexOfValueId);
        }
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        final String _tmpGoodsId;
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _tmpGoodsId = null;
        } else {
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        _item = new GoodsSpec(_tmpId,_tmpSpecName,_tmpSpecValue,_tmpSpecLocalValue,_tmpSpecNameId,_tmpValueId,_tmpIsDeleted,_tmpGoodsId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GoodsSpec> queryEnableSpecValueList() {
    // Live rows only, grouped by name through the sort. The order of rows sharing a name is left
    // to SQLite.
    final String _sql = "SELECT * FROM goodsSpec WHERE isDeleted=0 ORDER BY specName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSpecName = CursorUtil.getColumnIndexOrThrow(_cursor, "specName");
      final int _cursorIndexOfSpecValue = CursorUtil.getColumnIndexOrThrow(_cursor, "specValue");
      final int _cursorIndexOfSpecLocalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "specLocalValue");
      final int _cursorIndexOfSpecNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "specNameId");
      final int _cursorIndexOfValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "valueId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      // Mapping mirrors the other full-row queries; only the WHERE and ORDER BY differ.
      final List<GoodsSpec> _result = new ArrayList<GoodsSpec>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoodsSpec _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSpecName;
        if (_cursor.isNull(_cursorIndexOfSpecName)) {
          _tmpSpecName = null;
        } else {
          _tmpSpecName = _cursor.getString(_cursorIndexOfSpecName);
        }
        final String _tmpSpecValue;
        if (_cursor.isNull(_cursorIndexOfSpecValue)) {
          _tmpSpecValue = null;
        } else {
          _tmpSpecValue = _cursor.getString(_cursorIndexOfSpecValue);
        }
        final String _tmpSpecLocalValue;
        if (_cursor.isNull(_cursorIndexOfSpecLocalValue)) {
          _tmpSpecLocalValue = null;
        } else {
          _tmpSpecLocalValue = _cursor.getString(_cursorIndexOfSpecLocalValue);
        }
        final String _tmpSpecNameId;
        if (_cursor.isNull(_cursorIndexOfSpecNameId)) {
          _tmpSpecNameId = null;
        } else {
          _tmpSpecNameId = _cursor.getString(_cursorIndexOfSpecNameId);
        }
        final String _tmpValueId;
        if (_cursor.isNull(_cursorIndexOfValueId)) {
          _tmpValueId = null;
        } else {
          _tmpValueId = _cursor.getString(_cursorIndexOfValueId);
        }
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        final String _tmpGoodsId;
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _tmpGoodsId = null;
        } else {
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        _item = new GoodsSpec(_tmpId,_tmpSpecName,_tmpSpecValue,_tmpSpecLocalValue,_tmpSpecNameId,_tmpValueId,_tmpIsDeleted,_tmpGoodsId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> queryEnableSpecValueType() {
    // One column per row, so values are read at index 0 rather than by name. A live row with a
    // NULL `specName` contributes a single null entry, and duplicates are collapsed by DISTINCT.
    final String _sql = "SELECT DISTINCT specName FROM goodsSpec WHERE isDeleted=0 ORDER BY specName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With no live rows the result is an empty list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GoodsSpec> queryEnableSpecValuesByName(final String specName) {
    // Every row returned shares the bound name, so the sort does not fix their relative order. A
    // null argument matches no rows, as in the other name lookups.
    final String _sql = "SELECT * FROM goodsSpec WHERE isDeleted=0 AND specName=?  ORDER BY specName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (specName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, specName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSpecName = CursorUtil.getColumnIndexOrThrow(_cursor, "specName");
      final int _cursorIndexOfSpecValue = CursorUtil.getColumnIndexOrThrow(_cursor, "specValue");
      final int _cursorIndexOfSpecLocalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "specLocalValue");
      final int _cursorIndexOfSpecNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "specNameId");
      final int _cursorIndexOfValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "valueId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      // Same entity mapping as the other full-row reads.
      final List<GoodsSpec> _result = new ArrayList<GoodsSpec>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoodsSpec _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSpecName;
        if (_cursor.isNull(_cursorIndexOfSpecName)) {
          _tmpSpecName = null;
        } else {
          _tmpSpecName = _cursor.getString(_cursorIndexOfSpecName);
        }
        final String _tmpSpecValue;
        if (_cursor.isNull(_cursorIndexOfSpecValue)) {
          _tmpSpecValue = null;
        } else {
          _tmpSpecValue = _cursor.getString(_cursorIndexOfSpecValue);
        }
        final String _tmpSpecLocalValue;
        if (_cursor.isNull(_cursorIndexOfSpecLocalValue)) {
          _tmpSpecLocalValue = null;
        } else {
          _tmpSpecLocalValue = _cursor.getString(_cursorIndexOfSpecLocalValue);
        }
        final String _tmpSpecNameId;
        if (_cursor.isNull(_cursorIndexOfSpecNameId)) {
          _tmpSpecNameId = null;
        } else {
          _tmpSpecNameId = _cursor.getString(_cursorIndexOfSpecNameId);
        }
        final String _tmpValueId;
        if (_cursor.isNull(_cursorIndexOfValueId)) {
          _tmpValueId = null;
        } else {
          _tmpValueId = _cursor.getString(_cursorIndexOfValueId);
        }
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        final String _tmpGoodsId;
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _tmpGoodsId = null;
        } else {
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        _item = new GoodsSpec(_tmpId,_tmpSpecName,_tmpSpecValue,_tmpSpecLocalValue,_tmpSpecNameId,_tmpValueId,_tmpIsDeleted,_tmpGoodsId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every column maps straight to a string or int, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
