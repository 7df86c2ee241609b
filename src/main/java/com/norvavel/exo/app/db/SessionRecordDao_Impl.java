/*
 * Stores and reads session rows in the SessionRecord table through Room, mapping each
 * SessionRecord object to nineteen columns and back. The constructor builds one insertion adapter,
 * one update adapter and seven shared UPDATE statements against the given database. Each write
 * method borrows its statement, binds arguments by placeholder position, runs inside a
 * begin/mark-successful/end transaction and hands the statement back. Each read borrows a pooled
 * RoomSQLiteQuery, resolves column indexes once, copies every cursor row into a new SessionRecord,
 * and closes the cursor and releases the query in a finally block. Booleans are stored as 1 or 0,
 * and del may also be NULL, which the IS NOT filters treat as a separate third state.
 */
package com.norvavel.exo.app.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SessionRecordDao_Impl implements SessionRecordDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against; all
   * transactions opened here begin and end on this one object.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole SessionRecord as a new row; the column list in its INSERT text and the bind
   * positions in its bind method must stay in the same order.
   */
  private final EntityInsertionAdapter<SessionRecord> __insertionAdapterOfSessionRecord;

  /**
   * Rewrites every column of the one row whose sessionId equals the record's own sessionId, which
   * is the key this adapter matches on.
   */
  private final EntityDeletionOrUpdateAdapter<SessionRecord> __updateAdapterOfSessionRecord;

  /**
   * Each SharedSQLiteStatement holds one UPDATE that is reused across calls: acquire hands it out
   * and release returns it. Every method here releases in a finally block so later calls can reuse
   * the same statement rather than build a new one.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetDataCount;

  /**
   * Writes count, total_time, dataCount and location of one session in a single statement, so the
   * four values change together or not at all.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetCountAndLocation;

  /**
   * Same columns and placeholder order as the statement above, except that the fourth value goes
   * to proto_build_info_main_board instead of location.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetCount;

  /**
   * Takes no arguments and acts on every row of the table, not on one session.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetAllComplete;

  /**
   * One bound value feeds both dataUploadCount and count, so the two columns end up equal for that
   * session.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetUploadedCompleteCount;

  private final SharedSQLiteStatement __preparedStmtOfSetUploadedCount;

  /**
   * Writes only the del column, which the IS NOT filters in the later queries read.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetDel;

  /**
   * Only builds the adapters and their SQL texts; no SQL runs in the constructor, and each
   * createQuery text is asked for when its statement is first needed.
   */
  public SessionRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionRecord = new EntityInsertionAdapter<SessionRecord>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint failure, such as a second insert with a key already stored,
        // aborts the statement and throws; insert() then ends its transaction without marking it
        // successful. The nineteen placeholders line up one-to-one with the nineteen columns
        // listed.
        return "INSERT OR ABORT INTO `SessionRecord` (`sessionId`,`count`,`dataCount`,`complete`,`dataUploadCount`,`dataDownloadCount`,`app_build_info`,`device_id`,`main_board_build_info`,`proto_build_info_app`,`proto_build_info_main_board`,`location`,`patient_id`,`user_id`,`doctor_id`,`hospital_id`,`session_notes`,`total_time`,`del`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionRecord value) {
        // Positions 1 to 19 follow the column order of the INSERT text above; moving a column
        // there means moving its bind here, or values land in the wrong columns without any error.
        stmt.bindLong(1, value.sessionId);
        stmt.bindLong(2, value.count);
        stmt.bindLong(3, value.dataCount);
        // complete is a primitive boolean, so it always binds as 1 or 0 and is never NULL; the
        // later queries test it as a plain truth value.
        final int _tmp;
        _tmp = value.complete ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.dataUploadCount);
        stmt.bindLong(6, value.dataDownloadCount);
        // Each nullable string field binds an explicit SQL NULL when the field is null, so an
        // absent value is stored as NULL rather than as some text.
        if (value.appBuildInfo == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.appBuildInfo);
        }
        if (value.deviceId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.deviceId);
        }
        if (value.mainBoardBuildInfo == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.mainBoardBuildInfo);
        }
        if (value.protoBuildInfoApp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.protoBuildInfoApp);
        }
        if (value.protoBuildInfoMainBoard == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.protoBuildInfoMainBoard);
        }
        if (value.location == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.location);
        }
        // patientId and userId are boxed numbers: null becomes SQL NULL, and otherwise the value
        // is unboxed into bindLong. The user_id stored here is what the per-login queries join to
        // the user table.
        if (value.patientId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.patientId);
        }
        if (value.userId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.userId);
        }
        if (value.doctorId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.doctorId);
        }
        if (value.hospitalId == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.hospitalId);
        }
        if (value.sessionNotes == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.sessionNotes);
        }
        // totalTime is also boxed, so a session with no recorded time keeps NULL in total_time
        // instead of 0.
        if (value.totalTime == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.totalTime);
        }
        // del has three states: null binds NULL, true binds 1 and false binds 0. Keeping NULL
        // distinct from 0 matters because the IS NOT filters below give NULL its own result.
        final Integer _tmp_1;
        if (value.del == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.del ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfSessionRecord = new EntityDeletionOrUpdateAdapter<SessionRecord>(__db) {
      @Override
      public String createQuery() {
        // Sets all nineteen columns, sessionId included, on the row chosen by the twentieth
        // placeholder. If no row has that sessionId, nothing changes and no exception follows; OR
        // ABORT only matters when a constraint fails.
        return "UPDATE OR ABORT `SessionRecord` SET `sessionId` = ?,`count` = ?,`dataCount` = ?,`complete` = ?,`dataUploadCount` = ?,`dataDownloadCount` = ?,`app_build_info` = ?,`device_id` = ?,`main_board_build_info` = ?,`proto_build_info_app` = ?,`proto_build_info_main_board` = ?,`location` = ?,`patient_id` = ?,`user_id` = ?,`doctor_id` = ?,`hospital_id` = ?,`session_notes` = ?,`total_time` = ?,`del` = ? WHERE `sessionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionRecord value) {
        // Positions 1 to 19 repeat the insertion bind exactly, so a record written by update is
        // stored the same way as one written by insert.
        stmt.bindLong(1, value.sessionId);
        stmt.bindLong(2, value.count);
        stmt.bindLong(3, value.dataCount);
        final int _tmp;
        _tmp = value.complete ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.dataUploadCount);
        stmt.bindLong(6, value.dataDownloadCount);
        if (value.appBuildInfo == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.appBuildInfo);
        }
        if (value.deviceId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.deviceId);
        }
        if (value.mainBoardBuildInfo == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.mainBoardBuildInfo);
        }
        if (value.protoBuildInfoApp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.protoBuildInfoApp);
        }
        if (value.protoBuildInfoMainBoard == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.protoBuildInfoMainBoard);
        }
        if (value.location == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.location);
        }
        if (value.patientId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.patientId);
        }
        if (value.userId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.userId);
        }
        if (value.doctorId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.doctorId);
        }
        if (value.hospitalId == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.hospitalId);
        }
        if (value.sessionNotes == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.sessionNotes);
        }
        if (value.totalTime == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.totalTime);
        }
        final Integer _tmp_1;
        if (value.del == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.del ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_1);
        }
        // The WHERE value comes from the same object's sessionId, so this update always targets
        // the row with the record's current key and rewrites sessionId to that same value.
        stmt.bindLong(20, value.sessionId);
      }
    };
    this.__preparedStmtOfSetDataCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new dataCount and placeholder 2 the session; setDataCount binds in
        // that order.
        final String _query = "UPDATE SessionRecord SET dataCount=? WHERE sessionId=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetCountAndLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run count, total_time, dataCount, location, then the session key as number
        // 5.
        final String _query = "UPDATE SessionRecord SET count=?, total_time=?, dataCount=?, location=? WHERE sessionId=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE SessionRecord SET count=?, total_time=?, dataCount=?, proto_build_info_main_board=? WHERE sessionId=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetAllComplete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // "is not 1" rather than "<> 1" also catches rows whose complete is NULL, since a
        // comparison with NULL is never true. For rows holding 0, 1 and NULL, the first and third
        // are set to 1 and the second is left alone.
        final String _query = "UPDATE SessionRecord SET complete=1 WHERE complete is not 1";
        return _query;
      }
    };
    this.__preparedStmtOfSetUploadedCompleteCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both columns take their value from the first two placeholders, and the session key is
        // the third.
        final String _query = "UPDATE SessionRecord SET dataUploadCount=?, count=? WHERE sessionId=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetUploadedCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only dataUploadCount changes here, so count keeps its stored value.
        final String _query = "UPDATE SessionRecord SET dataUploadCount=? WHERE sessionId=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetDel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // del is written as 1 or 0 here; this path never writes NULL.
        final String _query = "UPDATE SessionRecord SET del=? WHERE sessionId=?";
        return _query;
      }
    };
  }

  /**
   * The single insert runs inside a transaction, so if it throws, setTransactionSuccessful is
   * skipped and endTransaction rolls it back. assertNotSuspendingTransaction comes first so the
   * blocking write is refused while a suspending transaction is open.
   */
  @Override
  public void insert(final SessionRecord sessionRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSessionRecord.insert(sessionRecord);
      // Reached only when the insert returned normally; endTransaction in the finally block then
      // commits.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The update adapter's handle binds all twenty values and runs the UPDATE; the surrounding
   * transaction follows the same commit-or-roll-back pattern as insert.
   */
  @Override
  public void update(final SessionRecord sessionRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSessionRecord.handle(sessionRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The parameters arrive as (sessionId, count), but the SQL wants count first, so binding follows
   * placeholder index rather than parameter order. For example, setDataCount(42, 7) binds 7 at
   * position 1 and 42 at position 2, giving dataCount=7 WHERE sessionId=42.
   */
  @Override
  public void setDataCount(final long sessionId, final int count) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released after it ends, inside
    // finally, so it returns to the shared slot even if binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDataCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sessionId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, which is ignored here; an unknown
      // sessionId changes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDataCount.release(_stmt);
    }
  }

  /**
   * Binds five placeholders in SQL order: count, totalTime, dataCount, location, then sessionId
   * last, even though sessionId is the first parameter.
   */
  @Override
  public void setCountAndLocation(final long sessionId, final int count, final long totalTime,
      final int dataCount, final String location) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCountAndLocation.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, totalTime);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, dataCount);
    _argIndex = 4;
    // A null location writes SQL NULL and clears any stored location, rather than leaving the old
    // value in place.
    if (location == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, location);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, sessionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction in the same finally block, so the statement is
      // handed back whether the update committed or rolled back.
      __preparedStmtOfSetCountAndLocation.release(_stmt);
    }
  }

  /**
   * Mirrors setCountAndLocation with the same bind order, but its fourth value goes to
   * proto_build_info_main_board; the location column is left untouched.
   */
  @Override
  public void setCount(final long sessionId, final int count, final long totalTime,
      final int dataCount, final String protoBuildInfoMainBoard) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, totalTime);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, dataCount);
    _argIndex = 4;
    // A null protoBuildInfoMainBoard clears the stored column to NULL in the same way.
    if (protoBuildInfoMainBoard == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, protoBuildInfoMainBoard);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, sessionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCount.release(_stmt);
    }
  }

  /**
   * Nothing to bind, so the shared statement runs as acquired. It marks sessions of every user
   * complete in one transaction, and running it twice changes nothing the second time, because the
   * WHERE skips rows already at 1.
   */
  @Override
  public void setAllComplete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllComplete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetAllComplete.release(_stmt);
    }
  }

  /**
   * The same count value is bound at both positions 1 and 2, setting dataUploadCount and count to
   * one number. For example, with count 800 both columns become 800, so dataUploadCount<>count is
   * then false and the row drops out of the upload-pending queries below.
   */
  @Override
  public void setUploadedCompleteCount(final long sessionId, final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetUploadedCompleteCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, count);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, sessionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetUploadedCompleteCount.release(_stmt);
    }
  }

  /**
   * Changes only dataUploadCount, so a session stays upload-pending until it reaches the stored
   * count. With count 500, setUploadedCount(id, 300) leaves 300<>500 true and the row still
   * pending; a later call with 500 takes it out.
   */
  @Override
  public void setUploadedCount(final long sessionId, final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetUploadedCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sessionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetUploadedCount.release(_stmt);
    }
  }

  /**
   * The primitive boolean becomes 1 or 0, so after this call the row's del is never NULL. This
   * changes which rows the IS NOT filters in selectCanDeleteSessionsByLoginId,
   * selectSessionsByLoginId and getDataRecordCount pick up.
   */
  @Override
  public void setDel(final long sessionId, final boolean del) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDel.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = del ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sessionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDel.release(_stmt);
    }
  }

  /**
   * The subquery turns the login id into the set of matching user uids; a row qualifies when its
   * user_id is in that set, it is complete, and dataUploadCount differs from count. A NULL in
   * either count column makes that comparison unknown, so such a row is left out. A null loginId
   * binds NULL, and loginId=NULL is never true, so the result is an empty list.
   */
  @Override
  public List<SessionRecord> selectByAccountNoUpload(final Long loginId) {
    final String _sql = "SELECT sr.* from SessionRecord sr where sr.user_id in (select uid from user where loginId=?) AND sr.dataUploadCount<>sr.count and sr.complete";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (loginId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, loginId);
    }
    // The check runs after binding but before any database access, so a refused call has touched
    // nothing.
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor, and null means no cancellation
    // signal, so rows are read straight from the database cursor and the read cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop instead of once per row.
      // getColumnIndexOrThrow throws if a column is missing, so a table without one fails before
      // any record is built.
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDataCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dataCount");
      final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
      final int _cursorIndexOfDataUploadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUploadCount");
      final int _cursorIndexOfDataDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dataDownloadCount");
      final int _cursorIndexOfAppBuildInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "app_build_info");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfMainBoardBuildInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "main_board_build_info");
      final int _cursorIndexOfProtoBuildInfoApp = CursorUtil.getColumnIndexOrThrow(_cursor, "proto_build_info_app");
      final int _cursorIndexOfProtoBuildInfoMainBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "proto_build_info_main_board");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
      final int _cursorIndexOfHospitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_id");
      final int _cursorIndexOfSessionNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "session_notes");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_time");
      final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
      // The list is sized to the cursor's row count up front, so adding the rows does not force it
      // to grow.
      final List<SessionRecord> _result = new ArrayList<SessionRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpSessionId;
        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
        // sessionId goes through the constructor; every other field is assigned afterwards from
        // its own column.
        final SessionRecord _item = new SessionRecord(_tmpSessionId);
        _item.count = _cursor.getInt(_cursorIndexOfCount);
        _item.dataCount = _cursor.getInt(_cursorIndexOfDataCount);
        final int _tmp;
        // Any nonzero stored value reads back as true, so complete round-trips the 1 or 0 written
        // by the adapters.
        _tmp = _cursor.getInt(_cursorIndexOfComplete);
        _item.complete = _tmp != 0;
        _item.dataUploadCount = _cursor.getInt(_cursorIndexOfDataUploadCount);
        _item.dataDownloadCount = _cursor.getInt(_cursorIndexOfDataDownloadCount);
        if (_cursor.isNull(_cursorIndexOfAppBuildInfo)) {
          _item.appBuildInfo = null;
        } else {
          _item.appBuildInfo = _cursor.getString(_cursorIndexOfAppBuildInfo);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.deviceId = null;
        } else {
          _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        if (_cursor.isNull(_cursorIndexOfMainBoardBuildInfo)) {
          _item.mainBoardBuildInfo = null;
        } else {
          _item.mainBoardBuildInfo = _cursor.getString(_cursorIndexOfMainBoardBuildInfo);
        }
        if (_cursor.isNull(_cursorIndexOfProtoBuildInfoApp)) {
          _item.protoBuildInfoApp = null;
        } else {
          _item.protoBuildInfoApp = _cursor.getString(_cursorIndexOfProtoBuildInfoApp);
        }
        if (_cursor.isNull(_cursorIndexOfProtoBuildInfoMainBoard)) {
          _item.protoBuildInfoMainBoard = null;
        } else {
          _item.protoBuildInfoMainBoard = _cursor.getString(_cursorIndexOfProtoBuildInfoMainBoard);
        }
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _item.location = null;
        } else {
          _item.location = _cursor.getString(_cursorIndexOfLocation);
        }
        if (_cursor.isNull(_cursorIndexOfPatientId)) {
          _item.patientId = null;
        } else {
          _item.patientId = _cursor.getLong(_cursorIndexOfPatientId);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _item.doctorId = null;
        } else {
          _item.doctorId = _cursor.getString(_cursorIndexOfDoctorId);
        }
        if (_cursor.isNull(_cursorIndexOfHospitalId)) {
          _item.hospitalId = null;
        } else {
          _item.hospitalId = _cursor.getString(_cursorIndexOfHospitalId);
        }
        if (_cursor.isNull(_cursorIndexOfSessionNotes)) {
          _item.sessionNotes = null;
        } else {
          _item.sessionNotes = _cursor.getString(_cursorIndexOfSessionNotes);
        }
        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
          _item.totalTime = null;
        } else {
          _item.totalTime = _cursor.getLong(_cursorIndexOfTotalTime);
        }
        // del is rebuilt in two steps, first as a nullable Integer and then as a nullable Boolean,
        // so a NULL cell gives a null field rather than false.
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDel);
        }
        final Boolean _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_1 != 0;
        }
        _item.del = _tmp_2;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and returns the query object to Room's pool even if
      // mapping a row throws; the statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts every row in the table, with no filter on user, completion or del.
   */
  @Override
  public int getAllCount() {
    final String _sql = "SELECT COUNT(*) FROM SessionRecord";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the else branch returning 0 only covers a
      // cursor with no rows at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds one placeholder per list element inside the IN clause. For [5, 9, 12], the SQL ends "in
   * (?,?,?)" and the values bind at positions 1, 2 and 3. A null element binds NULL, which matches
   * no row. A repeated id still counts its row once, because IN tests membership: [5, 5] adds row
   * 5's count a single time.
   */
  @Override
  public int getAllSessionDataNumBySessionIds(final List<Long> sessionIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT SUM(count) FROM SessionRecord WHERE sessionId in (");
    // Calling size() on a null list throws NullPointerException, so sessionIds must not be null.
    final int _inputSize = sessionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // _argIndex starts at 1 and moves up once per element, so binding positions follow the list's
    // iteration order.
    for (Long _item : sessionIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // SUM over zero matching rows yields NULL rather than 0, so for an empty match the returned
      // int is whatever getInt reads from a NULL cell. The sum is read as an int, unlike
      // getDataRecordCount, which reads its sum as a long.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the login's sessions that have at least one session_segment row. The GROUP BY reduces
   * the subquery to distinct session ids; a session with many segments is still counted once,
   * because each SessionRecord row is tested once.
   */
  @Override
  public int getAllSessionCountByAccount(final Long loginId) {
    final String _sql = "select count(*) from SessionRecord sr where sr.user_id in (select uid from user where loginId=?) and sr.sessionId in (select sessionId from session_segment group by sessionId)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (loginId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, loginId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds the dataUploadCount<>count condition to the count above, but does not require complete. A
   * session still in progress can therefore count here, while getNeedUploadSessionCount would skip
   * it.
   */
  @Override
  public int getOfflineSessionCountByLoginId(final Long loginId) {
    final String _sql = "select count(*) from SessionRecord sr where sr.user_id in (select uid from user where loginId=?) and sr.sessionId in (select sessionId from session_segment group by sessionId) AND sr.dataUploadCount<>sr.count";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (loginId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, loginId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same three filters as selectByAccountNoUpload, so at any moment it returns that
   * list's size without loading the rows.
   */
  @Override
  public int getNeedUploadSessionCount(final Long loginId) {
    final String _sql = "select count(*) from SessionRecord sr where sr.user_id in (select uid from user where loginId=?) AND sr.complete AND sr.dataUploadCount<>sr.count";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (loginId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, loginId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reaches the same rows as selectByAccountNoUpload through a join on user instead of an IN
   * subquery. LIMIT 1 has no ORDER BY, so the query does not fix which matching row comes back
   * when several match.
   */
  @Override
  public SessionRecord selectFirstOfflineSessionRecord(final Long loginId) {
    final String _sql = "select sr.* from SessionRecord sr, user u where sr.user_id=u.uid and u.loginId=? AND sr.dataUploadCount<>sr.count AND sr.complete LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (loginId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, loginId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDataCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dataCount");
      final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
      final int _cursorIndexOfDataUploadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUploadCount");
      final int _cursorIndexOfDataDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dataDownloadCount");
      final int _cursorIndexOfAppBuildInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "app_build_info");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfMainBoardBuildInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "main_board_build_info");
      final int _cursorIndexOfProtoBuildInfoApp = CursorUtil.getColumnIndexOrThrow(_cursor, "proto_build_info_app");
      final int _cursorIndexOfProtoBuildInfoMainBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "proto_build_info_main_board");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
      final int _cursorIndexOfHospitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_id");
      final int _cursorIndexOfSessionNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "session_notes");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_time");
      final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
      final SessionRecord _result;
      // With no matching row, moveToFirst is false and the method returns null, so callers must
      // handle null rather than an empty record.
      if (_cursor.moveToFirst()) {
        final long _tmpSessionId;
        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
        _result = new SessionRecord(_tmpSessionId);
        _result.count = _cursor.getInt(_cursorIndexOfCount);
        _result.dataCount = _cursor.getInt(_cursorIndexOfDataCount);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfComplete);
        _result.complete = _tmp != 0;
        _result.dataUploadCount = _cursor.getInt(_cursorIndexOfDataUploadCount);
        _result.dataDownloadCount = _cursor.getInt(_cursorIndexOfDataDownloadCount);
        if (_cursor.isNull(_cursorIndexOfAppBuildInfo)) {
          _result.appBuildInfo = null;
        } else {
          _result.appBuildInfo = _cursor.getString(_cursorIndexOfAppBuildInfo);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _result.deviceId = null;
        } else {
          _result.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        if (_cursor.isNull(_cursorIndexOfMainBoardBuildInfo)) {
          _result.mainBoardBuildInfo = null;
        } else {
          _result.mainBoardBuildInfo = _cursor.getString(_cursorIndexOfMainBoardBuildInfo);
        }
        if (_cursor.isNull(_cursorIndexOfProtoBuildInfoApp)) {
          _result.protoBuildInfoApp = null;
        } else {
          _result.protoBuildInfoApp = _cursor.getString(_cursorIndexOfProtoBuildInfoApp);
        }
        if (_cursor.isNull(_cursorIndexOfProtoBuildInfoMainBoard)) {
          _result.protoBuildInfoMainBoard = null;
        } else {
          _result.protoBuildInfoMainBoard = _cursor.getString(_cursorIndexOfProtoBuildInfoMainBoard);
        }
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _result.location = null;
        } else {
          _result.location = _cursor.getString(_cursorIndexOfLocation);
        }
        if (_cursor.isNull(_cursorIndexOfPatientId)) {
          _result.patientId = null;
        } else {
          _result.patientId = _cursor.getLong(_cursorIndexOfPatientId);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getLong(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _result.doctorId = null;
        } else {
          _result.doctorId = _cursor.getString(_cursorIndexOfDoctorId);
        }
        if (_cursor.isNull(_cursorIndexOfHospitalId)) {
          _result.hospitalId = null;
        } else {
          _result.hospitalId = _cursor.getString(_cursorIndexOfHospitalId);
        }
        if (_cursor.isNull(_cursorIndexOfSessionNotes)) {
          _result.sessionNotes = null;
        } else {
          _result.sessionNotes = _cursor.getString(_cursorIndexOfSessionNotes);
        }
        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
          _result.totalTime = null;
        } else {
          _result.totalTime = _cursor.getLong(_cursorIndexOfTotalTime);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDel);
        }
        // Same NULL-to-null, nonzero-to-true conversion as in the list methods, written as one
        // conditional.
        _result.del = _tmp_1 == null ? null : _tmp_1 != 0;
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
  public List<SessionRecord> selectAllNotComplete() {
    // Picks sessions that have at least one session_segment row with checked equal to 0. It reads
    // neither the complete column nor the user, so every user's sessions are included.
    final String _sql = "SELECT * FROM SessionRecord WHERE sessionId in (SELECT sessionId from session_segment WHERE checked == 0 GROUP BY sessionId)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDataCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dataCount");
      final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
      final int _cursorIndexOfDataUploadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUploadCount");
      final int _cursorIndexOfDataDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dataDownloadCount");
      final int _cursorIndexOfAppBuildInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "app_build_info");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfMainBoardBuildInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "main_board_build_info");
      final int _cursorIndexOfProtoBuildInfoApp = CursorUtil.getColumnIndexOrThrow(_cursor, "proto_build_info_app");
      final int _cursorIndexOfProtoBuildInfoMainBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "proto_build_info_main_board");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
      final int _cursorIndexOfHospitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_id");
      final int _cursorIndexOfSessionNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "session_notes");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_time");
      final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
      final List<SessionRecord> _result = new ArrayList<SessionRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpSessionId;
        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
        final SessionRecord _item = new SessionRecord(_tmpSessionId);
        _item.count = _cursor.getInt(_cursorIndexOfCount);
        _item.dataCount = _cursor.getInt(_cursorIndexOfDataCount);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfComplete);
        _item.complete = _tmp != 0;
        _item.dataUploadCount = _cursor.getInt(_cursorIndexOfDataUploadCount);
        _item.dataDownloadCount = _cursor.getInt(_cursorIndexOfDataDownloadCount);
        if (_cursor.isNull(_cursorIndexOfAppBuildInfo)) {
          _item.appBuildInfo = null;
        } else {
          _item.appBuildInfo = _cursor.getString(_cursorIndexOfAppBuildInfo);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.deviceId = null;
        } else {
          _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        if (_cursor.isNull(_cursorIndexOfMainBoardBuildInfo)) {
          _item.mainBoardBuildInfo = null;
        } else {
          _item.mainBoardBuildInfo = _cursor.getString(_cursorIndexOfMainBoardBuildInfo);
        }
        if (_cursor.isNull(_cursorIndexOfProtoBuildInfoApp)) {
          _item.protoBuildInfoApp = null;
        } else {
          _item.protoBuildInfoApp = _cursor.getString(_cursorIndexOfProtoBuildInfoApp);
        }
        if (_cursor.isNull(_cursorIndexOfProtoBuildInfoMainBoard)) {
          _item.protoBuildInfoMainBoard = null;
        } else {
          _item.protoBuildInfoMainBoard = _cursor.getString(_cursorIndexOfProtoBuildInfoMainBoard);
        }
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _item.location = null;
        } else {
          _item.location = _cursor.getString(_cursorIndexOfLocation);
        }
        if (_cursor.isNull(_cursorIndexOfPatientId)) {
          _item.patientId = null;
        } else {
          _item.patientId = _cursor.getLong(_cursorIndexOfPatientId);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _item.doctorId = null;
        } else {
          _item.doctorId = _cursor.getString(_cursorIndexOfDoctorId);
        }
        if (_cursor.isNull(_cursorIndexOfHospitalId)) {
          _item.hospitalId = null;
        } else {
          _item.hospitalId = _cursor.getString(_cursorIndexOfHospitalId);
        }
        if (_cursor.isNull(_cursorIndexOfSessionNotes)) {
          _item.sessionNotes = null;
        } else {
          _item.sessionNotes = _cursor.getString(_cursorIndexOfSessionNotes);
        }
        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
          _item.totalTime = null;
        } else {
          _item.totalTime = _cursor.getLong(_cursorIndexOfTotalTime);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDel);
        }
        final Boolean _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_1 != 0;
        }
        _item.del = _tmp_2;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A row qualifies when no segment with sessionId greater than time belongs to it, its dataCount
   * is 0, and its count is below 1000. For example, with time 100 and segments only for sessions
   * 50 and 150, the subquery gives {150}; session 50 with dataCount 0 and count 10 is returned,
   * while session 150 is not.
   */
  @Override
  public List<SessionRecord> selectEmptySession(final long time) {
    final String _sql = "SELECT * FROM SessionRecord WHERE sessionId not in (SELECT sessionId from session_segment WHERE sessionId > ? GROUP BY sessionId) AND dataCount==0 AND count < 1000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // time is a primitive long, so it always binds as a number, unlike selectInvalidSessions,
    // which can bind NULL.
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDataCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dataCount");
      final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
      final int _cursorIndexOfDataUploadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUploadCount");
      final int _cursorIndexOfDataDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dataDownloadCount");
      final int _cursorIndexOfAppBuildInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "app_build_info");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfMainBoardBuildInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "main_board_build_info");
      final int _cursorIndexOfProtoBuildInfoApp = CursorUtil.getColumnIndexOrThrow(_cursor, "proto_build_info_app");
      final int _cursorIndexOfProtoBuildInfoMainBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "proto_build_info_main_board");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
      final int _cursorIndexOfHospitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_id");
      final int _cursorIndexOfSessionNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "session_notes");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_time");
      final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
      final List<SessionRecord> _result = new ArrayList<SessionRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpSessionId;
        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
        final SessionRecord _item = new SessionRecord(_tmpSessionId);
        _item.count = _cursor.getInt(_cursorIndexOfCount);
        _item.dataCount = _cursor.getInt(_cursorIndexOfDataCount);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfComplete);
        _item.complete = _tmp != 0;
        _item.dataUploadCount = _cursor.getInt(_cursorIndexOfDataUploadCount);
        _item.dataDownloadCount = _cursor.getInt(_cursorIndexOfDataDownloadCount);
        if (_cursor.isNull(_cursorIndexOfAppBuildInfo)) {
          _item.appBuildInfo = null;
        } else {
          _item.appBuildInfo = _cursor.getString(_cursorIndexOfAppBuildInfo);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.deviceId = null;
        } else {
          _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        if (_cursor.isNull(_cursorIndexOfMainBoardBuildInfo)) {
          _item.mainBoardBuildInfo = null;
        } else {
          _item.mainBoardBuildInfo = _cursor.getString(_cursorIndexOfMainBoardBuildInfo);
        }
        if (_cursor.isNull(_cursorIndexOfProtoBuildInfoApp)) {
          _item.protoBuildInfoApp = null;
        } else {
          _item.protoBuildInfoApp = _cursor.getString(_cursorIndexOfProtoBuildInfoApp);
        }
        if (_cursor.isNull(_cursorIndexOfProtoBuildInfoMainBoard)) {
          _item.protoBuildInfoMainBoard = null;
        } else {
          _item.protoBuildInfoMainBoard = _cursor.getString(_cursorIndexOfProtoBuildInfoMainBoard);
        }
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _item.location = null;
        } else {
          _item.location = _cursor.getString(_cursorIndexOfLocation);
        }
        if (_cursor.isNull(_cursorIndexOfPatientId)) {
          _item.patientId = null;
        } else {
          _item.patientId = _cursor.getLong(_cursorIndexOfPatientId);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _item.doctorId = null;
        } else {
          _item.doctorId = _cursor.getString(_cursorIndexOfDoctorId);
        }
        if (_cursor.isNull(_cursorIndexOfHospitalId)) {
          _item.hospitalId = null;
        } else {
          _item.hospitalId = _cursor.getString(_cursorIndexOfHospitalId);
        }
        if (_cursor.isNull(_cursorIndexOfSessionNotes)) {
          _item.sessionNotes = null;
        } else {
          _item.sessionNotes = _cursor.getString(_cursorIndexOfSessionNotes);
        }
        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
          _item.totalTime = null;
        } else {
          _item.totalTime = _cursor.getLong(_cursorIndexOfTotalTime);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDel);
        }
        final Boolean _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_1 != 0;
        }
        _item.del = _tmp_2;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only ids, of rows whose sessionId is below time and whose dataCount is 0. A null time
   * binds NULL, sessionId<NULL is never true, and the list comes back empty.
   */
  @Override
  public List<Long> selectInvalidSessions(final Long time) {
    final String _sql = "SELECT sessionId FROM SessionRecord WHERE sessionId<? and dataCount==0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, time);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // A NULL cell in the single result column becomes a null entry in the list rather than 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Despite the name, the match is on sessionId. The query returns at most one row for a given
   * key, and the method returns null when none exists.
   */
  @Override
  public SessionRecord findByTimestamp(final long sessionId) {
    final String _sql = "SELECT * FROM SessionRecord WHERE sessionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDataCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dataCount");
      final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
      final int _cursorIndexOfDataUploadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUploadCount");
      final int _cursorIndexOfDataDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dataDownloadCount");
      final int _cursorIndexOfAppBuildInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "app_build_info");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfMainBoardBuildInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "main_board_build_info");
      final int _cursorIndexOfProtoBuildInfoApp = CursorUtil.getColumnIndexOrThrow(_cursor, "proto_build_info_app");
      final int _cursorIndexOfProtoBuildInfoMainBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "proto_build_info_main_board");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
      final int _cursorIndexOfHospitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_id");
      final int _cursorIndexOfSessionNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "session_notes");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_time");
      final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
      final SessionRecord _result;
      // Only the first row is read; with no match the result is null instead of a blank
      // SessionRecord.
      if (_cursor.moveToFirst()) {
        final long _tmpSessionId;
        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
        _result = new SessionRecord(_tmpSessionId);
        _result.count = _cursor.getInt(_cursorIndexOfCount);
        _result.dataCount = _cursor.getInt(_cursorIndexOfDataCount);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfComplete);
        _result.complete = _tmp != 0;
        _result.dataUploadCount = _cursor.getInt(_cursorIndexOfDataUploadCount);
        _result.dataDownloadCount = _cursor.getInt(_cursorIndexOfDataDownloadCount);
        if (_cursor.isNull(_cursorIndexOfAppBuildInfo)) {
          _result.appBuildInfo = null;
        } else {
          _result.appBuildInfo = _cursor.getString(_cursorIndexOfAppBuildInfo);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _result.deviceId = null;
        } else {
          _result.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        if (_cursor.isNull(_cursorIndexOfMainBoardBuildInfo)) {
          _result.mainBoardBuildInfo = null;
        } else {
          _result.mainBoardBuildInfo = _cursor.getString(_cursorIndexOfMainBoardBuildInfo);
        }
        if (_cursor.isNull(_cursorIndexOfProtoBuildInfoApp)) {
          _result.protoBuildInfoApp = null;
        } else {
          _result.protoBuildInfoApp = _cursor.getString(_cursorIndexOfProtoBuildInfoApp);
        }
        if (_cursor.isNull(_cursorIndexOfProtoBuildInfoMainBoard)) {
          _result.protoBuildInfoMainBoard = null;
        } else {
          _result.protoBuildInfoMainBoard = _cursor.getString(_cursorIndexOfProtoBuildInfoMainBoard);
        }
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _result.location = null;
        } else {
          _result.location = _cursor.getString(_cursorIndexOfLocation);
        }
        if (_cursor.isNull(_cursorIndexOfPatientId)) {
          _result.patientId = null;
        } else {
          _result.patientId = _cursor.getLong(_cursorIndexOfPatientId);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getLong(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _result.doctorId = null;
        } else {
          _result.doctorId = _cursor.getString(_cursorIndexOfDoctorId);
        }
        if (_cursor.isNull(_cursorIndexOfHospitalId)) {
          _result.hospitalId = null;
        } else {
          _result.hospitalId = _cursor.getString(_cursorIndexOfHospitalId);
        }
        if (_cursor.isNull(_cursorIndexOfSessionNotes)) {
          _result.sessionNotes = null;
        } else {
          _result.sessionNotes = _cursor.getString(_cursorIndexOfSessionNotes);
        }
        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
          _result.totalTime = null;
        } else {
          _result.totalTime = _cursor.getLong(_cursorIndexOfTotalTime);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDel);
        }
        _result.del = _tmp_1 == null ? null : _tmp_1 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the login's sessions that are complete, fully uploaded (dataUploadCount equal to
   * count) and whose del IS NOT isDel. IS NOT treats NULL as a value: with isDel true, rows with
   * del 0 or NULL come back; with isDel false, rows with 1 or NULL; with isDel null, only rows
   * with 0 or 1.
   */
  @Override
  public List<SessionRecord> selectCanDeleteSessionsByLoginId(final Long loginId,
      final Boolean isDel) {
    final String _sql = "SELECT sr.* FROM SessionRecord sr, user u WHERE sr.user_id=u.uid AND sr.complete AND sr.dataUploadCount==sr.count AND u.loginId=? AND sr.del is NOT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (loginId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, loginId);
    }
    _argIndex = 2;
    // The Boolean becomes NULL, 1 or 0 before binding, matching how the adapters store del.
    final Integer _tmp;
    if (isDel == null) {
      _tmp = null;
    } else {
      _tmp = isDel ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDataCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dataCount");
      final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
      final int _cursorIndexOfDataUploadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUploadCount");
      final int _cursorIndexOfDataDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dataDownloadCount");
      final int _cursorIndexOfAppBuildInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "app_build_info");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfMainBoardBuildInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "main_board_build_info");
      final int _cursorIndexOfProtoBuildInfoApp = CursorUtil.getColumnIndexOrThrow(_cursor, "proto_build_info_app");
      final int _cursorIndexOfProtoBuildInfoMainBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "proto_build_info_main_board");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
      final int _cursorIndexOfHospitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital_id");
      final int _cursorIndexOfSessionNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "session_notes");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_time");
      final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
      final List<SessionRecord> _result = new ArrayList<SessionRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpSessionId;
        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
        final SessionRecord _item = new SessionRecord(_tmpSessionId);
        _item.count = _cursor.getInt(_cursorIndexOfCount);
        _item.dataCount = _cursor.getInt(_cursorIndexOfDataCount);
        // The temporaries are numbered from _tmp_1 here because _tmp already holds the bound isDel
        // value in this method.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfComplete);
        _item.complete = _tmp_1 != 0;
        _item.dataUploadCount = _cursor.getInt(_cursorIndexOfDataUploadCount);
        _item.dataDownloadCount = _cursor.getInt(_cursorIndexOfDataDownloadCount);
        if (_cursor.isNull(_cursorIndexOfAppBuildInfo)) {
          _item.appBuildInfo = null;
        } else {
          _item.appBuildInfo = _cursor.getString(_cursorIndexOfAppBuildInfo);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.deviceId = null;
        } else {
          _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        if (_cursor.isNull(_cursorIndexOfMainBoardBuildInfo)) {
          _item.mainBoardBuildInfo = null;
        } else {
          _item.mainBoardBuildInfo = _cursor.getString(_cursorIndexOfMainBoardBuildInfo);
        }
        if (_cursor.isNull(_cursorIndexOfProtoBuildInfoApp)) {
          _item.protoBuildInfoApp = null;
        } else {
          _item.protoBuildInfoApp = _cursor.getString(_cursorIndexOfProtoBuildInfoApp);
        }
        if (_cursor.isNull(_cursorIndexOfProtoBuildInfoMainBoard)) {
          _item.protoBuildInfoMainBoard = null;
        } else {
          _item.protoBuildInfoMainBoard = _cursor.getString(_cursorIndexOfProtoBuildInfoMainBoard);
        }
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _item.location = null;
        } else {
          _item.location = _cursor.getString(_cursorIndexOfLocation);
        }
        if (_cursor.isNull(_cursorIndexOfPatientId)) {
          _item.patientId = null;
        } else {
          _item.patientId = _cursor.getLong(_cursorIndexOfPatientId);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _item.doctorId = null;
        } else {
          _item.doctorId = _cursor.getString(_cursorIndexOfDoctorId);
        }
        if (_cursor.isNull(_cursorIndexOfHospitalId)) {
          _item.hospitalId = null;
        } else {
          _item.hospitalId = _cursor.getString(_cursorIndexOfHospitalId);
        }
        if (_cursor.isNull(_cursorIndexOfSessionNotes)) {
          _item.sessionNotes = null;
        } else {
          _item.sessionNotes = _cursor.getString(_cursorIndexOfSessionNotes);
        }
        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
          _item.totalTime = null;
        } else {
          _item.totalTime = _cursor.getLong(_cursorIndexOfTotalTime);
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfDel);
        }
        final Boolean _tmp_3;
        if (_tmp_2 == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _tmp_2 != 0;
        }
        _item.del = _tmp_3;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The query has no user or login filter: it returns ids of every complete, fully uploaded row in
   * the table whose del IS NOT isDel, using the same NULL handling as
   * selectCanDeleteSessionsByLoginId.
   */
  @Override
  public List<Long> selectSessionsByLoginId(final Boolean isDel) {
    final String _sql = "SELECT sr.sessionId FROM SessionRecord sr WHERE sr.complete AND sr.dataUploadCount==sr.count AND sr.del is NOT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Integer _tmp;
    if (isDel == null) {
      _tmp = null;
    } else {
      _tmp = isDel ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // As in selectInvalidSessions, a NULL id becomes a null list entry.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sums count over rows whose del IS NOT del. Passing true adds rows with del 0 or NULL, and
   * passing false adds rows with 1 or NULL. The sum is read as a long; when no rows match, SUM
   * yields NULL and the value returned depends on how getLong reads a NULL cell.
   */
  @Override
  public long getDataRecordCount(final boolean del) {
    final String _sql = "SELECT sum(count) FROM SessionRecord WHERE del is NOT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = del ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because the boolean and nullable conversions are done inline in the bind
   * and read code above rather than through separate converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
