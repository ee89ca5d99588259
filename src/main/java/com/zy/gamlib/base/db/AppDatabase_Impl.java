/*
 * Room database implementation at schema version 3 for two tables: kv, which maps unique keys to
 * values, and point_events, event records with a retryCount column. createOpenHelper builds the
 * SQLite helper, whose delegate creates, drops, validates and opens the schema; onOpen stores the
 * handle and starts invalidation tracking. Each DAO accessor lazily creates one shared
 * implementation. clearAllTables empties both tables in one transaction, then checkpoints the WAL
 * and vacuums.
 */
package com.zy.gamlib.base.db;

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

import com.zy.gamlib.base.db.dao.KeyValueDao;
import com.zy.gamlib.base.db.dao.KvDaoImpl;
import com.zy.gamlib.base.db.dao.PointEventDao;
import com.zy.gamlib.base.db.dao.PointEventDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Created lazily by keyValueDao(); volatile, so the unlocked read there sees a fully constructed
   * object.
   */
  public volatile KeyValueDao kvDao;

  public volatile PointEventDao pointEventDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and the tracker watches
    // only the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "kv","point_events");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 3. The two trailing strings are the identity hash
    // written into room_master_table and the legacy hash, which Room compares against the stored
    // value on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The unique index on key means each key appears at most once in kv.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kv` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_kv_key` ON `kv` (`key`)");
        // Every column is NOT NULL, so each stored event must supply all sixteen values; the ids,
        // retryCount, num and duration are stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `point_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventType` TEXT NOT NULL, `eventName` TEXT NOT NULL, `activityId` TEXT NOT NULL, `toUserId` INTEGER NOT NULL, `familyId` INTEGER NOT NULL, `anchorId` INTEGER NOT NULL, `liveId` INTEGER NOT NULL, `extra` TEXT NOT NULL, `retryCount` INTEGER NOT NULL, `activityName` TEXT NOT NULL, `num` INTEGER NOT NULL, `source` TEXT NOT NULL, `duration` INTEGER NOT NULL, `result` TEXT NOT NULL, `result_detail` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row (id 42) holding the current identity hash, which
        // Room checks on each open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '985365476e626425e17275bd0a48ca0d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `kv`");
        _db.execSQL("DROP TABLE IF EXISTS `point_events`");
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker is initialized and callbacks run, so both see
        // the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsKv = new HashMap<String, TableInfo.Column>(3);
        // The Column arguments are name, type, notNull, primary-key position (1 for id, 0 for the
        // others), default value (none) and creation source.
        _columnsKv.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsKv.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
        _columnsKv.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKv = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKv = new HashSet<TableInfo.Index>(1);
        // Must match the index created above in name, uniqueness, column and ASC order, or
        // validation fails.
        _indicesKv.add(new TableInfo.Index("index_kv_key", true, Arrays.asList("key"), Arrays.asList("ASC")));
        final TableInfo _infoKv = new TableInfo("kv", _columnsKv, _foreignKeysKv, _indicesKv);
        final TableInfo _existingKv = TableInfo.read(_db, "kv");
        if (!_infoKv.equals(_existingKv)) {
          return new RoomOpenHelper.ValidationResult(false, "kv(com.zy.gamlib.base.db.dao.KV).\n Expected:\n" + _infoKv
              + "\n Found:\n" + _existingKv);
        }
        // All sixteen columns must match the CREATE statement exactly, so changing the entity
        // without a migration makes this check fail.
        final HashMap<String, TableInfo.Column> _columnsPointEvents = new HashMap<String, TableInfo.Column>(16);
        _columnsPointEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPointEvents.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, 1));
        _columnsPointEvents.put("eventName", new TableInfo.Column("eventName", "TEXT", true, 0, null, 1));
        _columnsPointEvents.put("activityId", new TableInfo.Column("activityId", "TEXT", true, 0, null, 1));
        _columnsPointEvents.put("toUserId", new TableInfo.Column("toUserId", "INTEGER", true, 0, null, 1));
        _columnsPointEvents.put("familyId", new TableInfo.Column("familyId", "INTEGER", true, 0, null, 1));
        _columnsPointEvents.put("anchorId", new TableInfo.Column("anchorId", "INTEGER", true, 0, null, 1));
        _columnsPointEvents.put("liveId", new TableInfo.Column("liveId", "INTEGER", true, 0, null, 1));
        _columnsPointEvents.put("extra", new TableInfo.Column("extra", "TEXT", true, 0, null, 1));
        _columnsPointEvents.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, 1));
        _columnsPointEvents.put("activityName", new TableInfo.Column("activityName", "TEXT", true, 0, null, 1));
        _columnsPointEvents.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, 1));
        _columnsPointEvents.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
        _columnsPointEvents.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsPointEvents.put("result", new TableInfo.Column("result", "TEXT", true, 0, null, 1));
        _columnsPointEvents.put("result_detail", new TableInfo.Column("result_detail", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPointEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPointEvents = new TableInfo("point_events", _columnsPointEvents, _foreignKeysPointEvents, _indicesPointEvents);
        final TableInfo _existingPointEvents = TableInfo.read(_db, "point_events");
        if (!_infoPointEvents.equals(_existingPointEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "point_events(com.zy.gamlib.base.db.dao.PointEvent).\n Expected:\n" + _infoPointEvents
              + "\n Found:\n" + _existingPointEvents);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before migration, as Room requires; this schema has no
        // FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }
    }, "985365476e626425e17275bd0a48ca0d", "bd721121803e55912e8743f28d72590d");
    // The helper opens the file named in the configuration and routes create, open and migrate
    // events through _openCallback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, the checkpoint and VACUUM all
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `kv`");
      _db.execSQL("DELETE FROM `point_events`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These run after endTransaction: a full WAL checkpoint moves pending pages into the main
      // file, and VACUUM, which SQLite rejects inside a transaction, then shrinks the file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation declares, so Room can
    // check that they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(KeyValueDao.class, KvDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PointEventDao.class, PointEventDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrationList = new ArrayList<Migration>();
    return _autoMigrationList;
  }

  @Override
  public KeyValueDao keyValueDao() {
    if (kvDao != null) {
      return kvDao;
    } else {
      synchronized(this) {
        if(kvDao == null) {
          kvDao = new KvDaoImpl(this);
        }
        return kvDao;
      }
    }
  }

  @Override
  public PointEventDao pointEventDao() {
    if (pointEventDao != null) {
      return pointEventDao;
    } else {
      synchronized(this) {
        if(pointEventDao == null) {
          pointEventDao = new PointEventDaoImpl(this);
        }
        return pointEventDao;
      }
    }
  }
}
