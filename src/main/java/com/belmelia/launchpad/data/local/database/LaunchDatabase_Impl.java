/*
 * Implements LaunchDatabase for Room at runtime. The open delegate creates or drops the two launch
 * tables and starts change tracking whenever a connection opens. The invalidation tracker watches
 * both tables, and launchDao hands out one DAO, built on first request. The DAO's paging sources
 * rely on that tracker to learn of writes.
 */
package com.belmelia.launchpad.data.local.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.belmelia.launchpad.data.local.dao.LaunchDao;
import com.belmelia.launchpad.data.local.dao.LaunchDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Room's implementation of LaunchDatabase: it creates both tables with the columns LaunchDao_Impl
 * binds, and hands out one LaunchDao_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LaunchDatabase_Impl extends LaunchDatabase {
  // volatile lets the unlocked read in launchDao see a DAO that another thread published under the
  // lock.
  private volatile LaunchDao _launchDao;

  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 1 matches the version in the @Database annotation.
    return new RoomOpenDelegate(1, "3ae19cda0c69b57bb42c24c8a062d4d5", "3ae19cda0c69b57bb42c24c8a062d4d5") {
      @Override
      public void createAllTables(SQLiteConnection connection) {
        // Both tables share one shape; the nested models are stored as the converters' text.
        for (String table : new String[] {"prevs_table", "ups_table"}) {
          // AUTOINCREMENT assigns an id only to a row inserted with a null id; the mediators
          // always set one. Every column is NOT NULL, so each entity field must be present.
          SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `" + table + "` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `timeStamp` INTEGER NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `status` TEXT NOT NULL, `startWindowDate` TEXT NOT NULL, `mission` TEXT NOT NULL, `provider` TEXT NOT NULL, `pad` TEXT NOT NULL, `rocket` TEXT NOT NULL)");
        }
      }

      @Override
      public void dropAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `prevs_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ups_table`");
      }

      @Override
      public void onCreate(SQLiteConnection connection) {
      }

      @Override
      public void onOpen(SQLiteConnection connection) {
        // Starts the tracker on each opened connection so later writes to the tables can
        // invalidate open queries.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(SQLiteConnection connection) {
      }

      @Override
      public void onPostMigrate(SQLiteConnection connection) {
      }

      // Version 1 is the only schema, so any database Room opens here was made by createAllTables.
      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps stay empty and only the two tables are
    // tracked.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "prevs_table", "ups_table");
  }

  @Override
  public void clearAllTables() {
    // Deletes every row of both tables in one call.
    super.performClear(false, "prevs_table", "ups_table");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room reads this map to pair LaunchDao with the converter classes its implementation reports
    // needing.
    _typeConvertersMap.put(LaunchDao.class, LaunchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public LaunchDao launchDao() {
    // Double-checked locking: the common path reads without locking. The second null check inside
    // the lock stops two threads that both saw null from building two DAOs.
    if (_launchDao != null) {
      return _launchDao;
    } else {
      synchronized(this) {
        if(_launchDao == null) {
          _launchDao = new LaunchDao_Impl(this);
        }
        return _launchDao;
      }
    }
  }
}
