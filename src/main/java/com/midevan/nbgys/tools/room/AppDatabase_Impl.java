/*
 * Implements AppDatabase for Room: it creates, validates and opens the SQLite file, tracks changes
 * to DBSetting, and hands out one shared DBSettingDao. createOpenHelper puts a RoomOpenHelper
 * delegate into the configured SQLite helper factory. On first open the delegate creates the
 * schema, and on later opens it checks that the table still matches the entity. It also forwards
 * create, open and destructive-migration events to registered callbacks. clearAllTables and
 * settingDao then work through the helper this produces.
 */
package com.midevan.nbgys.tools.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.midevan.nbgys.tools.room.dao.DBSettingDao;
import com.midevan.nbgys.tools.room.dao.DBSettingDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile lets the unlocked read in settingDao see a DAO that another thread has fully built.
  private volatile DBSettingDao _dBSettingDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate version 1 must equal the @Database version; if the stored version differs, Room
    // looks for migrations.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row; _key, value and data
        // may all be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DBSetting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_key` TEXT, `value` TEXT, `data` BLOB)");
        // The unique index allows at most one row per non-null _key, and an INSERT OR REPLACE with
        // an existing key first deletes the old row. SQLite still allows several rows whose _key
        // is NULL.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `setting_index` ON `DBSetting` (`_key`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // On later opens, this stored identity hash is compared with the one passed to
        // RoomOpenHelper below; a mismatch means the schema changed without a version change.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b0c1e7a2f3d4c9e8a6b1d2c3e4f5a6b')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Called when Room rebuilds the database without a migration; callbacks hear of it only
        // after the table is gone.
        db.execSQL("DROP TABLE IF EXISTS `DBSetting`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The handle and the invalidation tracker are set up before the callbacks run, so a
        // callback's onOpen already works with a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Runs before any migration step, so no FTS sync triggers stay attached while tables
        // change.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected columns: id is INTEGER, not null and at primary key position 1; the other three
        // are nullable, sit at position 0 and have no default.
        final HashMap<String, TableInfo.Column> _columnsDBSetting = new HashMap<String, TableInfo.Column>(4);
        _columnsDBSetting.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBSetting.put("_key", new TableInfo.Column("_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBSetting.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBSetting.put("data", new TableInfo.Column("data", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBSetting = new HashSet<TableInfo.Index>(1);
        _indicesDBSetting.add(new TableInfo.Index("setting_index", true, Arrays.asList("_key"), Arrays.asList("ASC")));
        final TableInfo _infoDBSetting = new TableInfo("DBSetting", _columnsDBSetting, _foreignKeysDBSetting, _indicesDBSetting);
        final TableInfo _existingDBSetting = TableInfo.read(db, "DBSetting");
        // TableInfo.read describes the table as it is on disk. Any difference in columns, foreign
        // keys or indices fails validation, and the message shows both descriptions.
        if (!_infoDBSetting.equals(_existingDBSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "DBSetting(com.midevan.nbgys.tools.room.entity.DBSetting).\n"
                  + " Expected:\n" + _infoDBSetting + "\n"
                  + " Found:\n" + _existingDBSetting);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b0c1e7a2f3d4c9e8a6b1d2c3e4f5a6b", "a1c5e0f2b3d4c6e7f8091a2b3c4d5e6f");
    // The database name and the helper factory both come from the builder's configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only DBSetting is observed; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DBSetting");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DBSetting`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint flushes the write-ahead log into the main file. VACUUM then shrinks the
      // file, but it is skipped while an outer transaction is still open, because SQLite refuses
      // VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // DBSettingDao_Impl reports an empty list, so no type converters have to be supplied.
    _typeConvertersMap.put(DBSettingDao.class, DBSettingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list below stay empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DBSettingDao settingDao() {
    // Double-checked locking: the fast path returns the cached DAO, and the synchronized block
    // builds it at most once even when several threads arrive together.
    if (_dBSettingDao != null) {
      return _dBSettingDao;
    } else {
      synchronized(this) {
        if(_dBSettingDao == null) {
          _dBSettingDao = new DBSettingDao_Impl(this);
        }
        return _dBSettingDao;
      }
    }
  }
}
