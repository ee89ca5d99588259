package com.zy.gamlib.base.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zy.gamlib.base.db.dao.KeyValueDao;
import com.zy.gamlib.base.db.dao.KvDao_Impl;
import com.zy.gamlib.base.db.dao.PointEventDao;
import com.zy.gamlib.base.db.dao.PointEventDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import z0.g_2;

/**
 * Room implementation of AppDatabase at schema version 3, with tables kv and point_events.
 */
public final class AppDatabase_Impl extends AppDatabase {
  public volatile KeyValueDao kvDao;

  public volatile PointEventDao pointEventDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both table names must be listed here, or observers of that table are never told about writes
    // to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "kv","point_events");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version; changing the tables without raising it makes validation fail on
    // existing installs.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(g_2 _db) {
        _db.j("CREATE TABLE IF NOT EXISTS `kv` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL)");
        // The unique index makes key a lookup key, so a second row with the same key breaks the
        // constraint.
        _db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_kv_key` ON `kv` (`key`)");
        _db.j("CREATE TABLE IF NOT EXISTS `point_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventType` TEXT NOT NULL, `eventName` TEXT NOT NULL, `activityId` TEXT NOT NULL, `toUserId` INTEGER NOT NULL, `familyId` INTEGER NOT NULL, `anchorId` INTEGER NOT NULL, `liveId` INTEGER NOT NULL, `extra` TEXT NOT NULL, `retryCount` INTEGER NOT NULL, `activityName` TEXT NOT NULL, `num` INTEGER NOT NULL, `source` TEXT NOT NULL, `duration` INTEGER NOT NULL, `result` TEXT NOT NULL, `result_detail` TEXT NOT NULL)");
        _db.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the identity hash passed to RoomOpenHelper below, or the stored
        // schema is treated as a different one.
        _db.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '985365476e626425e17275bd0a48ca0d')");
      }

      @Override
      public void dropAllTables(g_2 _db) {
        // Only runs on destructive migration; every row in both tables is lost.
        _db.j("DROP TABLE IF EXISTS `kv`");
        _db.j("DROP TABLE IF EXISTS `point_events`");
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(g_2 _db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(g_2 _db) {
        // mDatabase must be set before invalidation tracking starts, since the tracker works
        // through it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      // Compares each table's columns, nullability, primary-key position and indices with what is
      // on disk. The first mismatch returns a failure naming the expected and found tables.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(g_2 _db) {
        final HashMap<String, y0.e_2.a_2> _columnsKv = new HashMap<String, y0.e_2.a_2>(3);
        // The primary-key position is 1 here and 0 for all other columns.
        _columnsKv.put("id", new y0.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsKv.put("key", new y0.e_2.a_2("key", "TEXT", true, 0, null, 1));
        _columnsKv.put("value", new y0.e_2.a_2("value", "TEXT", true, 0, null, 1));
        final HashSet<y0.e_2.c_2> _foreignKeysKv = new HashSet<y0.e_2.c_2>(0);
        final HashSet<y0.e_2.e_3> _indicesKv = new HashSet<y0.e_2.e_3>(1);
        _indicesKv.add(new y0.e_2.e_3("index_kv_key", true, Arrays.asList("key"), Arrays.asList("ASC")));
        final y0.e_2 _infoKv = new y0.e_2("kv", _columnsKv, _foreignKeysKv, _indicesKv);
        final y0.e_2 _existingKv = y0.e_2.a(_db, "kv");
        if (!_infoKv.equals(_existingKv)) {
          return new RoomOpenHelper.ValidationResult(false, "kv(com.zy.gamlib.base.db.dao.KV).\n Expected:\n" + _infoKv
              + "\n Found:\n" + _existingKv);
        }
        final HashMap<String, y0.e_2.a_2> _columnsPointEvents = new HashMap<String, y0.e_2.a_2>(16);
        _columnsPointEvents.put("id", new y0.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsPointEvents.put("eventType", new y0.e_2.a_2("eventType", "TEXT", true, 0, null, 1));
        _columnsPointEvents.put("eventName", new y0.e_2.a_2("eventName", "TEXT", true, 0, null, 1));
        _columnsPointEvents.put("activityId", new y0.e_2.a_2("activityId", "TEXT", true, 0, null, 1));
        _columnsPointEvents.put("toUserId", new y0.e_2.a_2("toUserId", "INTEGER", true, 0, null, 1));
        _columnsPointEvents.put("familyId", new y0.e_2.a_2("familyId", "INTEGER", true, 0, null, 1));
        _columnsPointEvents.put("anchorId", new y0.e_2.a_2("anchorId", "INTEGER", true, 0, null, 1));
        _columnsPointEvents.put("liveId", new y0.e_2.a_2("liveId", "INTEGER", true, 0, null, 1));
        _columnsPointEvents.put("extra", new y0.e_2.a_2("extra", "TEXT", true, 0, null, 1));
        _columnsPointEvents.put("retryCount", new y0.e_2.a_2("retryCount", "INTEGER", true, 0, null, 1));
        _columnsPointEvents.put("activityName", new y0.e_2.a_2("activityName", "TEXT", true, 0, null, 1));
        _columnsPointEvents.put("num", new y0.e_2.a_2("num", "INTEGER", true, 0, null, 1));
        _columnsPointEvents.put("source", new y0.e_2.a_2("source", "TEXT", true, 0, null, 1));
        _columnsPointEvents.put("duration", new y0.e_2.a_2("duration", "INTEGER", true, 0, null, 1));
        _columnsPointEvents.put("result", new y0.e_2.a_2("result", "TEXT", true, 0, null, 1));
        _columnsPointEvents.put("result_detail", new y0.e_2.a_2("result_detail", "TEXT", true, 0, null, 1));
        final HashSet<y0.e_2.c_2> _foreignKeysPointEvents = new HashSet<y0.e_2.c_2>(0);
        // point_events has no indices, so any index added on disk fails validation.
        final HashSet<y0.e_2.e_3> _indicesPointEvents = new HashSet<y0.e_2.e_3>(0);
        final y0.e_2 _infoPointEvents = new y0.e_2("point_events", _columnsPointEvents, _foreignKeysPointEvents, _indicesPointEvents);
        final y0.e_2 _existingPointEvents = y0.e_2.a(_db, "point_events");
        if (!_infoPointEvents.equals(_existingPointEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "point_events(com.zy.gamlib.base.db.dao.PointEvent).\n Expected:\n" + _infoPointEvents
              + "\n Found:\n" + _existingPointEvents);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(g_2 _db) {
      }

      @Override
      public void onPreMigrate(g_2 _db) {
        y0.b_2.b(_db);
      }
    }, "985365476e626425e17275bd0a48ca0d", "bd721121803e55912e8743f28d72590d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(KeyValueDao.class, KvDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PointEventDao.class, PointEventDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final Set<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<x0.a_2> getAutoMigrations(
      final Map<Class<Object>, Object> autoMigrationSpecsMap) {
    final List<x0.a_2> _autoMigrationList = new ArrayList<x0.a_2>();
    return _autoMigrationList;
  }

  @Override
  public KeyValueDao keyValueDao() {
    // Double-checked lazy DAO creation on this instance's lock; the volatile field makes the
    // unlocked read see a fully built object.
    if (kvDao != null) {
      return kvDao;
    } else {
      synchronized(this) {
        if(kvDao == null) {
          kvDao = new KvDao_Impl(this);
        }
        return kvDao;
      }
    }
  }

  @Override
  public PointEventDao pointEventDao() {
    // Follows the same lazy pattern as keyValueDao, so each database instance has at most one DAO.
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
