/*
 * Stores and reads device rows (muscle_indicator), per-device session records (mi_session_record)
 * and frame rows (mi_frame_data) in a Room database. The constructor ties insert and delete
 * adapters and three reusable statements to the one RoomDatabase. Every write method opens a
 * transaction, runs one of these and commits, so a batch either lands whole or is rolled back.
 * Read methods bind a pooled RoomSQLiteQuery, map each cursor row by column name into an entity,
 * and close the cursor and release the query in finally. Frames from findMiDataWithLimit come back
 * in ascending id order, so the first and last id of a batch bound a range that deleteBetween can
 * remove.
 */
package com.norvavel.exo.lib.model.local.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.norvavel.cpp.app.data.SMF;
import com.norvavel.exo.lib.model.local.converter.DbDataTypeConverter;
import com.norvavel.exo.lib.model.local.entity.MiFrameData;
import com.norvavel.exo.lib.model.local.entity.MiFrameDataDo;
import com.norvavel.exo.lib.model.local.entity.MiSessionRecord;
import com.norvavel.exo.lib.model.local.entity.MuscleIndicator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Every field is final and set once in the constructor. The adapters and shared statements are
 * reused by all calls, so each method must release whatever it acquires.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MiDao_Impl implements MiDao {
  // The database every adapter and statement is built on, and the one whose transactions wrap each
  // write below.
  private final RoomDatabase __db;

  // Writes MuscleIndicator rows with INSERT OR REPLACE, so a row that conflicts with a stored one
  // overwrites it rather than being rejected.
  private final EntityInsertionAdapter<MuscleIndicator> __insertionAdapterOfMuscleIndicator;

  private final EntityInsertionAdapter<MiSessionRecord> __insertionAdapterOfMiSessionRecord;

  private final EntityInsertionAdapter<MiFrameData> __insertionAdapterOfMiFrameData;

  // Deletes session records by matching miSessionId alone; every other field of the passed record
  // is ignored.
  private final EntityDeletionOrUpdateAdapter<MiSessionRecord> __deletionAdapterOfMiSessionRecord;

  // These three statements hold the fixed SQL of updateMiEnd, deleteBetween and deleteBySessionId.
  // Each one is acquired, bound, run and released once per call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMiEnd;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBetween;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySessionId;

  public MiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMuscleIndicator = new EntityInsertionAdapter<MuscleIndicator>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound 0 into NULL, so an entity whose lid is 0 is inserted without an
        // explicit key value. Any other lid is written as given and, with OR REPLACE, displaces a
        // conflicting row.
        return "INSERT OR REPLACE INTO `muscle_indicator` (`lid`,`id`,`name`,`mac`,`serialNumber`,`version`,`lastLocation`,`updateTime`,`syncKey`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MuscleIndicator value) {
        stmt.bindLong(1, value.getLid());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getMac() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMac());
        }
        if (value.getSerialNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSerialNumber());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVersion());
        }
        if (value.getLastLocation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastLocation());
        }
        final Long _tmp;
        // A null Date becomes a null Long here and is stored as NULL. Such a row can never satisfy
        // the updateTime > ? test in findAllActiveMi.
        _tmp = DbDataTypeConverter.INSTANCE.fromDate(value.getUpdateTime());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getSyncKey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSyncKey());
        }
      }
    };
    this.__insertionAdapterOfMiSessionRecord = new EntityInsertionAdapter<MiSessionRecord>(__db) {
      @Override
      public String createQuery() {
        // miSessionId has no nullif, so a 0 is stored as 0 and the caller always supplies the key.
        // It is also the column the delete adapter matches on.
        return "INSERT OR REPLACE INTO `mi_session_record` (`miSessionId`,`mac`,`index`,`count`,`dataCount`,`uploadedCount`,`position`,`lastLocation`,`endTime`,`end`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MiSessionRecord value) {
        stmt.bindLong(1, value.getMiSessionId());
        if (value.getMac() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMac());
        }
        stmt.bindLong(3, value.getIndex());
        stmt.bindLong(4, value.getCount());
        stmt.bindLong(5, value.getDataCount());
        stmt.bindLong(6, value.getUploadedCount());
        if (value.getPosition() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPosition());
        }
        if (value.getLastLocation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastLocation());
        }
        final Long _tmp;
        _tmp = DbDataTypeConverter.INSTANCE.fromDate(value.getEndTime());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final int _tmp_1;
        // end is stored as 1 or 0. updateMiEnd and findAllEndNeedUploadMiSessions test exactly
        // these values, and readers turn any nonzero value back into true.
        _tmp_1 = value.getEnd() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
      }
    };
    this.__insertionAdapterOfMiFrameData = new EntityInsertionAdapter<MiFrameData>(__db) {
      @Override
      public String createQuery() {
        // As with lid, an id of 0 is stored as NULL, so new frames leave the key to the database.
        // findMiDataWithLimit and deleteBetween both work on this id.
        return "INSERT OR REPLACE INTO `mi_frame_data` (`id`,`miSessionId`,`sessionId`,`sessionIndex`,`index`,`timeSecond`,`type`,`frame`,`freqTran`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MiFrameData value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMiSessionId());
        if (value.getSessionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSessionId());
        }
        stmt.bindLong(4, value.getSessionIndex());
        stmt.bindLong(5, value.getIndex());
        // timeSecond is bound as a double, but findMiDataWithLimit reads it back with getFloat.
        stmt.bindDouble(6, value.getTimeSecond());
        stmt.bindLong(7, value.getType());
        final String _tmp;
        // The frame object is turned into text by objToString. findMiDataWithLimit returns that
        // text as a String in MiFrameDataDo rather than converting it back.
        _tmp = DbDataTypeConverter.INSTANCE.objToString(value.getFrame());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindLong(9, value.getFreqTran());
      }
    };
    this.__deletionAdapterOfMiSessionRecord = new EntityDeletionOrUpdateAdapter<MiSessionRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mi_session_record` WHERE `miSessionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MiSessionRecord value) {
        stmt.bindLong(1, value.getMiSessionId());
      }
    };
    this.__preparedStmtOfUpdateMiEnd = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Flags every session record still open (end=0) as ended in one statement, with no filter
        // by device or session. Rows already at 1 are untouched. end is quoted because it is an
        // SQL keyword.
        final String _query = "UPDATE mi_session_record SET `end`=1 WHERE `end`=0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBetween = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // BETWEEN includes both bounds and applies within one miSessionId. For ids 5, 6, 7, 8 with
        // bounds 5 and 7, rows 5, 6 and 7 are removed. A begin above the end removes nothing.
        final String _query = "DELETE FROM mi_frame_data WHERE miSessionId=? AND id BETWEEN ? AND ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySessionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the miSessionId column, not the sessionId column of mi_frame_data, whatever the
        // method parameter is called.
        final String _query = "DELETE FROM mi_frame_data WHERE miSessionId=?";
        return _query;
      }
    };
  }

  @Override
  public void updateMiEnd() {
    // Room throws if this blocking call is made inside a suspending transaction. The check runs
    // before any statement is taken from the pool.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMiEnd.acquire();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the update
      // back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement even on failure. If it were skipped, the
      // statement would stay locked and later calls would have to build a fresh one.
      __preparedStmtOfUpdateMiEnd.release(_stmt);
    }
  }

  @Override
  public void deleteBetween(final long miSessionId, final long beginId, final long endId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBetween.acquire();
    // Arguments bind in placeholder order: the session first, then the lower id, then the upper
    // id.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, miSessionId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, beginId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, endId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBetween.release(_stmt);
    }
  }

  @Override
  public void deleteBySessionId(final long sessionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySessionId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, sessionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySessionId.release(_stmt);
    }
  }

  @Override
  public long insert(final MuscleIndicator entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMuscleIndicator.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MiSessionRecord... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMiSessionRecord.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MiFrameData> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMiFrameData.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MiSessionRecord entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMiSessionRecord.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MuscleIndicator findByMac(final String mac) {
    final String _sql = "SELECT * FROM muscle_indicator WHERE mac=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for no cursor copy, and null passes no cancellation signal. The cursor is closed
    // in finally together with releasing the pooled query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before reading. A missing column throws
      // IllegalArgumentException instead of reading a wrong field.
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfLastLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocation");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfSyncKey = CursorUtil.getColumnIndexOrThrow(_cursor, "syncKey");
      final MuscleIndicator _result;
      if(_cursor.moveToFirst()) {
        final int _tmpLid;
        _tmpLid = _cursor.getInt(_cursorIndexOfLid);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final String _tmpSerialNumber;
        if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
          _tmpSerialNumber = null;
        } else {
          _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpLastLocation;
        if (_cursor.isNull(_cursorIndexOfLastLocation)) {
          _tmpLastLocation = null;
        } else {
          _tmpLastLocation = _cursor.getString(_cursorIndexOfLastLocation);
        }
        final Date _tmpUpdateTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        // toDate receives null for a NULL column, so a missing update time passes through the
        // converter rather than being given a default.
        _tmpUpdateTime = DbDataTypeConverter.INSTANCE.toDate(_tmp);
        final Integer _tmpSyncKey;
        if (_cursor.isNull(_cursorIndexOfSyncKey)) {
          _tmpSyncKey = null;
        } else {
          _tmpSyncKey = _cursor.getInt(_cursorIndexOfSyncKey);
        }
        _result = new MuscleIndicator(_tmpLid,_tmpId,_tmpName,_tmpMac,_tmpSerialNumber,_tmpVersion,_tmpLastLocation,_tmpUpdateTime,_tmpSyncKey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MuscleIndicator> findAllActiveMi(final Date time) {
    final String _sql = "SELECT * FROM muscle_indicator WHERE updateTime > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmpTime = DbDataTypeConverter.INSTANCE.fromDate(time);
    if (_tmpTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmpTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfLastLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocation");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfSyncKey = CursorUtil.getColumnIndexOrThrow(_cursor, "syncKey");
      // Presized to the row count. No rows gives an empty list, never null.
      final List<MuscleIndicator> _result = new ArrayList<MuscleIndicator>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MuscleIndicator _item;
        final int _tmpLid;
        _tmpLid = _cursor.getInt(_cursorIndexOfLid);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final String _tmpSerialNumber;
        if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
          _tmpSerialNumber = null;
        } else {
          _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpLastLocation;
        if (_cursor.isNull(_cursorIndexOfLastLocation)) {
          _tmpLastLocation = null;
        } else {
          _tmpLastLocation = _cursor.getString(_cursorIndexOfLastLocation);
        }
        final Date _tmpUpdateTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _tmpUpdateTime = DbDataTypeConverter.INSTANCE.toDate(_tmp);
        final Integer _tmpSyncKey;
        if (_cursor.isNull(_cursorIndexOfSyncKey)) {
          _tmpSyncKey = null;
        } else {
          _tmpSyncKey = _cursor.getInt(_cursorIndexOfSyncKey);
        }
        _item = new MuscleIndicator(_tmpLid,_tmpId,_tmpName,_tmpMac,_tmpSerialNumber,_tmpVersion,_tmpLastLocation,_tmpUpdateTime,_tmpSyncKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MiSessionRecord> findAllEmptyMiSessions() {
    // Keeps session records with at most 10 frame rows, including none at all: a session with 10
    // frames is returned, one with 11 is not. The subquery collects the ids of sessions with more
    // than 10 frames.
    final String _sql = "SELECT * FROM mi_session_record WHERE miSessionId NOT IN (SELECT miSessionId FROM mi_frame_data GROUP BY miSessionId HAVING COUNT(*) > 10)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMiSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "miSessionId");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDataCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dataCount");
      final int _cursorIndexOfUploadedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedCount");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfLastLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocation");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final List<MiSessionRecord> _result = new ArrayList<MiSessionRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MiSessionRecord _item;
        final long _tmpMiSessionId;
        _tmpMiSessionId = _cursor.getLong(_cursorIndexOfMiSessionId);
        final String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final int _tmpDataCount;
        _tmpDataCount = _cursor.getInt(_cursorIndexOfDataCount);
        final int _tmpUploadedCount;
        _tmpUploadedCount = _cursor.getInt(_cursorIndexOfUploadedCount);
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        final String _tmpLastLocation;
        if (_cursor.isNull(_cursorIndexOfLastLocation)) {
          _tmpLastLocation = null;
        } else {
          _tmpLastLocation = _cursor.getString(_cursorIndexOfLastLocation);
        }
        final Date _tmpEndTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _tmpEndTime = DbDataTypeConverter.INSTANCE.toDate(_tmp);
        final boolean _tmpEnd;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEnd);
        // Any nonzero stored value reads as true, matching the 1 or 0 written by the insert
        // adapter.
        _tmpEnd = _tmp_1 != 0;
        _item = new MiSessionRecord(_tmpMiSessionId,_tmpMac,_tmpIndex,_tmpCount,_tmpDataCount,_tmpUploadedCount,_tmpPosition,_tmpLastLocation,_tmpEndTime,_tmpEnd);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MiSessionRecord> findAllEndNeedUploadMiSessions() {
    // Lists only ended sessions with uploadedCount below count, lowest miSessionId first. A record
    // with count 5 and uploadedCount 3 is listed; at 5 of 5 it drops out. The bare count is the
    // column, since it takes no parentheses.
    final String _sql = "SELECT * FROM mi_session_record WHERE `end`=1 AND uploadedCount < count ORDER BY miSessionId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMiSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "miSessionId");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDataCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dataCount");
      final int _cursorIndexOfUploadedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedCount");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfLastLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocation");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final List<MiSessionRecord> _result = new ArrayList<MiSessionRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MiSessionRecord _item;
        final long _tmpMiSessionId;
        _tmpMiSessionId = _cursor.getLong(_cursorIndexOfMiSessionId);
        final String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final int _tmpDataCount;
        _tmpDataCount = _cursor.getInt(_cursorIndexOfDataCount);
        final int _tmpUploadedCount;
        _tmpUploadedCount = _cursor.getInt(_cursorIndexOfUploadedCount);
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        final String _tmpLastLocation;
        if (_cursor.isNull(_cursorIndexOfLastLocation)) {
          _tmpLastLocation = null;
        } else {
          _tmpLastLocation = _cursor.getString(_cursorIndexOfLastLocation);
        }
        final Date _tmpEndTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _tmpEndTime = DbDataTypeConverter.INSTANCE.toDate(_tmp);
        final boolean _tmpEnd;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEnd);
        _tmpEnd = _tmp_1 != 0;
        _item = new MiSessionRecord(_tmpMiSessionId,_tmpMac,_tmpIndex,_tmpCount,_tmpDataCount,_tmpUploadedCount,_tmpPosition,_tmpLastLocation,_tmpEndTime,_tmpEnd);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MiFrameDataDo> findMiDataWithLimit(final long miSessionId, final int limit) {
    // Returns the first limit frames of one session by ascending id. SQLite treats a negative
    // LIMIT as no limit, and a limit of 0 gives an empty list.
    final String _sql = "SELECT * FROM mi_frame_data WHERE miSessionId=? ORDER BY id ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, miSessionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMiSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "miSessionId");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfSessionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionIndex");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfTimeSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSecond");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "frame");
      final int _cursorIndexOfFreqTran = CursorUtil.getColumnIndexOrThrow(_cursor, "freqTran");
      final List<MiFrameDataDo> _result = new ArrayList<MiFrameDataDo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MiFrameDataDo _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpMiSessionId;
        _tmpMiSessionId = _cursor.getLong(_cursorIndexOfMiSessionId);
        final Long _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
        }
        final long _tmpSessionIndex;
        _tmpSessionIndex = _cursor.getLong(_cursorIndexOfSessionIndex);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final float _tmpTimeSecond;
        // timeSecond comes back as a float, narrowing the double bound on insert.
        _tmpTimeSecond = _cursor.getFloat(_cursorIndexOfTimeSecond);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpFrame;
        if (_cursor.isNull(_cursorIndexOfFrame)) {
          _tmpFrame = null;
        } else {
          // frame is returned as the stored text, not converted back to an object.
          _tmpFrame = _cursor.getString(_cursorIndexOfFrame);
        }
        final int _tmpFreqTran;
        _tmpFreqTran = _cursor.getInt(_cursorIndexOfFreqTran);
        _item = new MiFrameDataDo(_tmpId,_tmpMiSessionId,_tmpSessionId,_tmpSessionIndex,_tmpIndex,_tmpTimeSecond,_tmpType,_tmpFrame,_tmpFreqTran);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: this class reaches DbDataTypeConverter through its INSTANCE field, not
  // through a converter supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
