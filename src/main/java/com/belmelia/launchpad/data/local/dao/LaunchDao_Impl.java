/*
 * Caches two parallel sets of launches in SQLite through Room: previous launches in prevs_table
 * and upcoming launches in ups_table. Writes bind entity lists into INSERT OR REPLACE statements,
 * turning the nested status, mission, provider, pad and rocket objects into text through one
 * shared Converters instance. Reads turn that text back into objects. Paging sources return whole
 * tables as Launch domain objects, and the single-row selects return one entity for the lowest
 * timestamp or highest id. Suspending methods hand their work to CoroutinesRoom, which resumes the
 * caller's Continuation with the result. Each table's write and read paths must use the same
 * column names and converter pairs.
 */
package com.belmelia.launchpad.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belmelia.launchpad.data.local.converters.Converters;
import com.belmelia.launchpad.data.local.entities.PrevsEntity;
import com.belmelia.launchpad.data.local.entities.UpsEntity;
import com.belmelia.launchpad.domain.model.Launch;
import com.belmelia.launchpad.domain.model.Mission;
import com.belmelia.launchpad.domain.model.Pad;
import com.belmelia.launchpad.domain.model.Provider;
import com.belmelia.launchpad.domain.model.Rocket;
import com.belmelia.launchpad.domain.model.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements LaunchDao with two mirrored halves, one for each table, that share the database
 * handle and one converter instance. Keep any change to one half in step with the other, because
 * the SQL, bind order and row mapping are the same apart from the table name and entity type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LaunchDao_Impl implements LaunchDao {
  // Database that every adapter, shared statement and query in this class runs against; the
  // constructor receives it and never swaps it out.
  private final RoomDatabase __db;

  // Binds PrevsEntity objects into the prevs_table insert; one adapter is reused for every call to
  // insertPreviousLaunches.
  private final EntityInsertionAdapter<PrevsEntity> __insertionAdapterOfPrevsEntity;

  // Same as the previous-launch adapter but targets ups_table with UpsEntity values.
  private final EntityInsertionAdapter<UpsEntity> __insertionAdapterOfUpsEntity;

  // Reusable DELETE statement for prevs_table; callers must pair each acquire with a release so
  // the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfClearPreviousLaunches;

  // Reusable DELETE statement for ups_table, with the same acquire/release pairing rule.
  private final SharedSQLiteStatement __preparedStmtOfClearUpcomingLaunches;

  // Single converter instance shared by both insertion adapters and all six readers, so a value
  // written by a write call is read back by its matching read call on the same object.
  private final Converters __converters = new Converters();

  // Builds all adapters and shared statements once from the given database; nothing runs SQL until
  // a DAO method is called.
  public LaunchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter for previous launches; its bind method fills the ten placeholders in the
    // exact column order listed in createQuery.
    this.__insertionAdapterOfPrevsEntity = new EntityInsertionAdapter<PrevsEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a row whose primary key or unique constraint already exists overwrite
        // the old row instead of failing, so re-inserting a refreshed list updates it in place.
        return "INSERT OR REPLACE INTO `prevs_table` (`id`,`timeStamp`,`name`,`imageUrl`,`status`,`startWindowDate`,`mission`,`provider`,`pad`,`rocket`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes here start at 1 and must match the column list above: for example,
      // index 5 is status and index 10 is rocket.
      @Override
      protected void bind(SupportSQLiteStatement stmt, PrevsEntity value) {
        // A null id is bound as SQL NULL, so the key value is left to the table's own definition;
        // a non-null id is widened to a long for binding.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // The timestamp is bound as a primitive long, with no null branch. The other text columns
        // also skip a null check, so each getter must return a value here.
        stmt.bindLong(2, value.getTimeStamp());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getImageUrl());
        // Status, mission, provider, pad and rocket are stored as strings produced by the
        // converter's write functions; the readers below rebuild them with the matching read
        // functions.
        stmt.bindString(5, __converters.writeStatusToRoom(value.getStatus()));
        stmt.bindString(6, value.getStartWindowDate());
        stmt.bindString(7, __converters.writeMissionToRoom(value.getMission()));
        stmt.bindString(8, __converters.writeProviderToRoom(value.getProvider()));
        stmt.bindString(9, __converters.writePadToRoom(value.getPad()));
        stmt.bindString(10, __converters.writeRocketToRoom(value.getRocket()));
      }
    };
    // Mirror of the previous-launch adapter for ups_table. Both tables share one schema, so both
    // adapters bind the same ten columns in the same order.
    this.__insertionAdapterOfUpsEntity = new EntityInsertionAdapter<UpsEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ups_table` (`id`,`timeStamp`,`name`,`imageUrl`,`status`,`startWindowDate`,`mission`,`provider`,`pad`,`rocket`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UpsEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getTimeStamp());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getImageUrl());
        stmt.bindString(5, __converters.writeStatusToRoom(value.getStatus()));
        stmt.bindString(6, value.getStartWindowDate());
        stmt.bindString(7, __converters.writeMissionToRoom(value.getMission()));
        stmt.bindString(8, __converters.writeProviderToRoom(value.getProvider()));
        stmt.bindString(9, __converters.writePadToRoom(value.getPad()));
        stmt.bindString(10, __converters.writeRocketToRoom(value.getRocket()));
      }
    };
    // Shared statement that deletes every row of prevs_table; it has no WHERE clause or bind
    // arguments.
    this.__preparedStmtOfClearPreviousLaunches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No parameters are bound, so the acquired statement can be run again without clearing
        // bindings.
        final String _query = "DELETE FROM prevs_table";
        return _query;
      }
    };
    // Shared statement that deletes every row of ups_table, mirroring the one above.
    this.__preparedStmtOfClearUpcomingLaunches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ups_table";
        return _query;
      }
    };
  }

  // Inserts or replaces the whole list as one unit. Either every row is written or, if any insert
  // throws, none are, because the transaction then ends without being marked successful.
  @Override
  public Object insertPreviousLaunches(final List<PrevsEntity> launches,
      Continuation<? super Unit> $completion) {
    // Passing true asks Room to run this work as a transaction on its coroutine dispatcher; the
    // caller suspends until the callable returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Opening the transaction before inserting makes the list land as a single commit instead
        // of one commit per row.
        __db.beginTransaction();
        try {
          // Writes each entity in list order through the adapter's bind step; an empty list runs
          // no statements and commits an empty transaction.
          __insertionAdapterOfPrevsEntity.insert(launches);
          // Must run after the insert and before endTransaction; if the insert throws, this line
          // is skipped and endTransaction rolls the work back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always closes the transaction, whether it commits or rolls back, so a failed insert
          // cannot leave the database inside an open transaction.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Upcoming-launch twin of insertPreviousLaunches: the same all-or-nothing insert into ups_table.
  @Override
  public Object insertUpcomingLaunches(final List<UpsEntity> launches,
      Continuation<? super Unit> $completion) {
    // Same transactional dispatch as the previous-launch insert, using the ups adapter.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUpsEntity.insert(launches);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every previous-launch row inside a transaction and returns Unit once the delete
  // commits.
  @Override
  public Object clearPreviousLaunches(Continuation<? super Unit> $completion) {
    // Runs as a suspending write through Room, like the inserts.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in the outer
        // finally, so it is returned even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearPreviousLaunches.acquire();
        try {
          // The inner try/finally ends the transaction before the outer finally releases the
          // statement; this keeps the statement held until its transaction is closed.
          __db.beginTransaction();
          try {
            // The number of deleted rows is discarded; an already empty table is a valid no-op
            // that still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returns the shared statement for reuse by the next clear call; skipping this would
          // leave it held by this call.
          __preparedStmtOfClearPreviousLaunches.release(_stmt);
        }
      }
    }, $completion);
  }

  // Upcoming-launch twin of clearPreviousLaunches, with the same nesting of statement release
  // around the transaction.
  @Override
  public Object clearUpcomingLaunches(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearUpcomingLaunches.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearUpcomingLaunches.release(_stmt);
        }
      }
    }, $completion);
  }

  // Exposes all previous launches as pages of Launch objects. Paging reloads this source when
  // prevs_table changes, for example after a clear and insert.
  @Override
  public PagingSource<Integer, Launch> getPreviousLaunches() {
    // The query has no ORDER BY, so page contents follow SQLite's row order for this table.
    final String _sql = "SELECT * FROM prevs_table";
    // Zero bind arguments; the paging source takes this statement and wraps it with its own limit
    // and offset for each page load.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing the table name lets the source watch prevs_table and invalidate itself when a write
    // touches that table.
    return new LimitOffsetPagingSource<Launch>(_statement, __db, "prevs_table") {
      @Override
      protected List<Launch> convertRows(Cursor cursor) {
        // Column indexes are looked up once per page instead of once per row, and the lookup
        // throws if a column is missing. timeStamp is never read here, because Launch has no field
        // for it.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfStartWindowDate = CursorUtil.getColumnIndexOrThrow(cursor, "startWindowDate");
        final int _cursorIndexOfMission = CursorUtil.getColumnIndexOrThrow(cursor, "mission");
        final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(cursor, "provider");
        final int _cursorIndexOfPad = CursorUtil.getColumnIndexOrThrow(cursor, "pad");
        final int _cursorIndexOfRocket = CursorUtil.getColumnIndexOrThrow(cursor, "rocket");
        // The list is sized from the cursor's row count for this page only, not the whole table.
        final List<Launch> _result = new ArrayList<Launch>(cursor.getCount());
        // moveToNext starts before the first row, so the loop visits every row in the page exactly
        // once; an empty page returns an empty list.
        while(cursor.moveToNext()) {
          final int _tmpId;
          // The id is read as a primitive int with no null check, unlike the single-row readers,
          // which map a NULL id to null.
          _tmpId = cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpImageUrl;
          _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
          final Status _tmpStatus;
          final String _tmp;
          _tmp = cursor.getString(_cursorIndexOfStatus);
          // Each stored string is parsed back by the converter's read function paired with the
          // write function used in bind.
          _tmpStatus = __converters.readStatusFromRoom(_tmp);
          final String _tmpStartWindowDate;
          _tmpStartWindowDate = cursor.getString(_cursorIndexOfStartWindowDate);
          final Mission _tmpMission;
          final String _tmp_1;
          _tmp_1 = cursor.getString(_cursorIndexOfMission);
          _tmpMission = __converters.readMissionFromRoom(_tmp_1);
          final Provider _tmpProvider;
          final String _tmp_2;
          _tmp_2 = cursor.getString(_cursorIndexOfProvider);
          _tmpProvider = __converters.readProviderFromRoom(_tmp_2);
          final Pad _tmpPad;
          final String _tmp_3;
          _tmp_3 = cursor.getString(_cursorIndexOfPad);
          _tmpPad = __converters.readPadFromRoom(_tmp_3);
          final Rocket _tmpRocket;
          final String _tmp_4;
          _tmp_4 = cursor.getString(_cursorIndexOfRocket);
          _tmpRocket = __converters.readRocketFromRoom(_tmp_4);
          // The Launch constructor takes fields in a different order from the table's columns (id,
          // name, mission, imageUrl, provider, status, pad, startWindowDate, rocket), so
          // reordering the arguments here must follow that constructor.
          _result.add(new Launch(_tmpId,_tmpName,_tmpMission,_tmpImageUrl,_tmpProvider,_tmpStatus,_tmpPad,_tmpStartWindowDate,_tmpRocket));
        }
        return _result;
      }
    };
  }

  // Returns the previous-launch row with the highest id, or null when prevs_table is empty.
  @Override
  public Object selectLastPrevLaunch(Continuation<? super PrevsEntity> $completion) {
    // The subquery finds the largest id; for example, ids 3, 7 and 12 give 12, so row 12 is
    // returned. On an empty table MAX returns NULL, "id = NULL" matches nothing, and the result is
    // null.
    final String _sql = "SELECT * FROM prevs_table WHERE id = (SELECT MAX(id)FROM prevs_table)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This cancellation signal is handed to CoroutinesRoom so that cancelling the calling
    // coroutine can abort the pending read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False marks this as a plain read with no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PrevsEntity>() {
      @Override
      public PrevsEntity call() throws Exception {
        // The last two arguments ask for the cursor without copying it into memory and with no
        // cancellation signal of its own.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Unlike the paging readers, this reader also fetches timeStamp, because PrevsEntity
          // carries it.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStartWindowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startWindowDate");
          final int _cursorIndexOfMission = CursorUtil.getColumnIndexOrThrow(_cursor, "mission");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfPad = CursorUtil.getColumnIndexOrThrow(_cursor, "pad");
          final int _cursorIndexOfRocket = CursorUtil.getColumnIndexOrThrow(_cursor, "rocket");
          final PrevsEntity _result;
          // Only the first row is used; if the subquery matched no row, the else branch returns
          // null instead of throwing.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            // Reading through isNull keeps a NULL id as null in the Integer field instead of
            // turning it into 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final long _tmpTimeStamp;
            // getLong has no null branch, so a NULL timeStamp would come back as 0.
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final Status _tmpStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __converters.readStatusFromRoom(_tmp);
            final String _tmpStartWindowDate;
            _tmpStartWindowDate = _cursor.getString(_cursorIndexOfStartWindowDate);
            final Mission _tmpMission;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMission);
            _tmpMission = __converters.readMissionFromRoom(_tmp_1);
            final Provider _tmpProvider;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfProvider);
            _tmpProvider = __converters.readProviderFromRoom(_tmp_2);
            final Pad _tmpPad;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfPad);
            _tmpPad = __converters.readPadFromRoom(_tmp_3);
            final Rocket _tmpRocket;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfRocket);
            _tmpRocket = __converters.readRocketFromRoom(_tmp_4);
            // PrevsEntity takes its fields in table column order, unlike Launch, so the same
            // values appear here in a different argument order from the paging mapping.
            _result = new PrevsEntity(_tmpId,_tmpTimeStamp,_tmpName,_tmpImageUrl,_tmpStatus,_tmpStartWindowDate,_tmpMission,_tmpProvider,_tmpPad,_tmpRocket);
          } else {
            // Reached when the table is empty, so callers must handle a null result.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query statement is released in finally, so both are freed
          // on success, on an empty result, and when a converter throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a previous-launch row with the smallest timeStamp, or null when the table is empty.
  @Override
  public Object selectFirstPrevLaunch(Continuation<? super PrevsEntity> $completion) {
    // If several rows share the smallest timestamp, all of them match and only the first returned
    // row is kept. For example, timestamps 50, 20 and 20 match two rows, and the unordered query
    // decides which one is used.
    final String _sql = "SELECT * FROM prevs_table WHERE timeStamp = (SELECT MIN(timeStamp) FROM prevs_table)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PrevsEntity>() {
      @Override
      public PrevsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStartWindowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startWindowDate");
          final int _cursorIndexOfMission = CursorUtil.getColumnIndexOrThrow(_cursor, "mission");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfPad = CursorUtil.getColumnIndexOrThrow(_cursor, "pad");
          final int _cursorIndexOfRocket = CursorUtil.getColumnIndexOrThrow(_cursor, "rocket");
          final PrevsEntity _result;
          // Same empty-result rule as selectLastPrevLaunch: no matching row means a null result.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final Status _tmpStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __converters.readStatusFromRoom(_tmp);
            final String _tmpStartWindowDate;
            _tmpStartWindowDate = _cursor.getString(_cursorIndexOfStartWindowDate);
            final Mission _tmpMission;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMission);
            _tmpMission = __converters.readMissionFromRoom(_tmp_1);
            final Provider _tmpProvider;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfProvider);
            _tmpProvider = __converters.readProviderFromRoom(_tmp_2);
            final Pad _tmpPad;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfPad);
            _tmpPad = __converters.readPadFromRoom(_tmp_3);
            final Rocket _tmpRocket;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfRocket);
            _tmpRocket = __converters.readRocketFromRoom(_tmp_4);
            _result = new PrevsEntity(_tmpId,_tmpTimeStamp,_tmpName,_tmpImageUrl,_tmpStatus,_tmpStartWindowDate,_tmpMission,_tmpProvider,_tmpPad,_tmpRocket);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Pages all upcoming launches as Launch objects and invalidates itself when ups_table changes,
  // mirroring getPreviousLaunches.
  @Override
  public PagingSource<Integer, Launch> getUpcomingLaunches() {
    final String _sql = "SELECT * FROM ups_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The watched table name must match the queried table; otherwise writes to ups_table would not
    // refresh this source.
    return new LimitOffsetPagingSource<Launch>(_statement, __db, "ups_table") {
      @Override
      protected List<Launch> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfStartWindowDate = CursorUtil.getColumnIndexOrThrow(cursor, "startWindowDate");
        final int _cursorIndexOfMission = CursorUtil.getColumnIndexOrThrow(cursor, "mission");
        final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(cursor, "provider");
        final int _cursorIndexOfPad = CursorUtil.getColumnIndexOrThrow(cursor, "pad");
        final int _cursorIndexOfRocket = CursorUtil.getColumnIndexOrThrow(cursor, "rocket");
        final List<Launch> _result = new ArrayList<Launch>(cursor.getCount());
        while(cursor.moveToNext()) {
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpImageUrl;
          _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
          final Status _tmpStatus;
          final String _tmp;
          _tmp = cursor.getString(_cursorIndexOfStatus);
          _tmpStatus = __converters.readStatusFromRoom(_tmp);
          final String _tmpStartWindowDate;
          _tmpStartWindowDate = cursor.getString(_cursorIndexOfStartWindowDate);
          final Mission _tmpMission;
          final String _tmp_1;
          _tmp_1 = cursor.getString(_cursorIndexOfMission);
          _tmpMission = __converters.readMissionFromRoom(_tmp_1);
          final Provider _tmpProvider;
          final String _tmp_2;
          _tmp_2 = cursor.getString(_cursorIndexOfProvider);
          _tmpProvider = __converters.readProviderFromRoom(_tmp_2);
          final Pad _tmpPad;
          final String _tmp_3;
          _tmp_3 = cursor.getString(_cursorIndexOfPad);
          _tmpPad = __converters.readPadFromRoom(_tmp_3);
          final Rocket _tmpRocket;
          final String _tmp_4;
          _tmp_4 = cursor.getString(_cursorIndexOfRocket);
          _tmpRocket = __converters.readRocketFromRoom(_tmp_4);
          // Same argument order as the previous-launch mapping, because both build the same Launch
          // type.
          _result.add(new Launch(_tmpId,_tmpName,_tmpMission,_tmpImageUrl,_tmpProvider,_tmpStatus,_tmpPad,_tmpStartWindowDate,_tmpRocket));
        }
        return _result;
      }
    };
  }

  // Returns the upcoming-launch row with the highest id, or null when ups_table is empty.
  @Override
  public Object selectLastUpLaunch(Continuation<? super UpsEntity> $completion) {
    // The trailing space in the SQL has no effect on the result; the MAX(id) lookup works as in
    // the previous-launch version.
    final String _sql = "SELECT * FROM ups_table WHERE id = (SELECT MAX(id) FROM ups_table) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UpsEntity>() {
      @Override
      public UpsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStartWindowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startWindowDate");
          final int _cursorIndexOfMission = CursorUtil.getColumnIndexOrThrow(_cursor, "mission");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfPad = CursorUtil.getColumnIndexOrThrow(_cursor, "pad");
          final int _cursorIndexOfRocket = CursorUtil.getColumnIndexOrThrow(_cursor, "rocket");
          final UpsEntity _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final Status _tmpStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __converters.readStatusFromRoom(_tmp);
            final String _tmpStartWindowDate;
            _tmpStartWindowDate = _cursor.getString(_cursorIndexOfStartWindowDate);
            final Mission _tmpMission;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMission);
            _tmpMission = __converters.readMissionFromRoom(_tmp_1);
            final Provider _tmpProvider;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfProvider);
            _tmpProvider = __converters.readProviderFromRoom(_tmp_2);
            final Pad _tmpPad;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfPad);
            _tmpPad = __converters.readPadFromRoom(_tmp_3);
            final Rocket _tmpRocket;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfRocket);
            _tmpRocket = __converters.readRocketFromRoom(_tmp_4);
            _result = new UpsEntity(_tmpId,_tmpTimeStamp,_tmpName,_tmpImageUrl,_tmpStatus,_tmpStartWindowDate,_tmpMission,_tmpProvider,_tmpPad,_tmpRocket);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an upcoming-launch row with the smallest timeStamp, or null when ups_table is empty.
  @Override
  public Object selectFirstUpLaunch(Continuation<? super UpsEntity> $completion) {
    // As with previous launches, rows that tie on the smallest timestamp all match and the first
    // one returned is kept.
    final String _sql = "SELECT * FROM ups_table WHERE timeStamp = (SELECT MIN(timeStamp) FROM ups_table)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UpsEntity>() {
      @Override
      public UpsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStartWindowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startWindowDate");
          final int _cursorIndexOfMission = CursorUtil.getColumnIndexOrThrow(_cursor, "mission");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfPad = CursorUtil.getColumnIndexOrThrow(_cursor, "pad");
          final int _cursorIndexOfRocket = CursorUtil.getColumnIndexOrThrow(_cursor, "rocket");
          final UpsEntity _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final Status _tmpStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __converters.readStatusFromRoom(_tmp);
            final String _tmpStartWindowDate;
            _tmpStartWindowDate = _cursor.getString(_cursorIndexOfStartWindowDate);
            final Mission _tmpMission;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMission);
            _tmpMission = __converters.readMissionFromRoom(_tmp_1);
            final Provider _tmpProvider;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfProvider);
            _tmpProvider = __converters.readProviderFromRoom(_tmp_2);
            final Pad _tmpPad;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfPad);
            _tmpPad = __converters.readPadFromRoom(_tmp_3);
            final Rocket _tmpRocket;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfRocket);
            _tmpRocket = __converters.readRocketFromRoom(_tmp_4);
            _result = new UpsEntity(_tmpId,_tmpTimeStamp,_tmpName,_tmpImageUrl,_tmpStatus,_tmpStartWindowDate,_tmpMission,_tmpProvider,_tmpPad,_tmpRocket);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because this class creates its own Converters instance in a field
  // instead of receiving converter instances from the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
