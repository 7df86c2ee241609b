/*
 * Stores and reads data for four SQLite tables through Room: frame data, session records, session
 * segments and devices. Writes go through insertion, deletion and update adapters or shared
 * prepared statements, all built once in the constructor, and each write runs in its own
 * transaction that commits only if the statement returns normally. Reads bind arguments to a
 * pooled query, walk the cursor column by column and rebuild entity objects, so a missing column
 * throws before any row is read. Protocol-message columns are stored as strings and pass through
 * DbDataTypeConverter in both directions. Every blocking method first asserts it is not inside a
 * suspending transaction; the one Flow query instead re-runs whenever the device table changes.
 */
package com.norvavel.exo.lib.model.local.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.norvavel.exo.lib.model.local.converter.DbDataTypeConverter;
import com.norvavel.exo.lib.model.local.entity.WstDevice;
import com.norvavel.exo.lib.model.local.entity.WstFrameData;
import com.norvavel.exo.lib.model.local.entity.WstPdFrameData;
import com.norvavel.exo.lib.model.local.entity.WstSessionRecord;
import com.norvavel.exo.lib.model.local.entity.WstSessionSegment;
import com.norvavel.exo.lib.model.local.entity.WstSessionSegmentReq;
import com.norvavel.wst.proto.ProtoWstBuf;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

/**
 * Implements WstDao on one RoomDatabase instance. Writes use the adapters and shared statements
 * held in the fields below. Reads acquire their query per call and release it in a finally block.
 * findWstByIdAndMac is the exception: its query must outlive the call, so it is released only when
 * its callable is finalized.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WstDao_Impl implements WstDao {
  // Database behind every adapter, shared statement and query here. Transactions, cursors and the
  // table-change tracking that drives the Flow query all go through this one object.
  private final RoomDatabase __db;

  // Upserts frame rows, singly or as a list. A zero id makes SQLite assign a new key instead of
  // writing key 0.
  private final EntityInsertionAdapter<WstFrameData> __insertionAdapterOfWstFrameData;

  // Upserts session rows under the wstSessionId the caller supplies. Unlike the other adapters it
  // has no zero-to-NULL step, so 0 is stored as a real key.
  private final EntityInsertionAdapter<WstSessionRecord> __insertionAdapterOfWstSessionRecord;

  // Upserts segment rows. A zero ssid lets SQLite assign the key, and the report object is turned
  // into a string before binding.
  private final EntityInsertionAdapter<WstSessionSegment> __insertionAdapterOfWstSessionSegment;

  // Upserts device rows. A zero kid lets SQLite assign the key.
  private final EntityInsertionAdapter<WstDevice> __insertionAdapterOfWstDevice;

  // Deletes a device row by kid alone. Every other field of the passed object is ignored.
  private final EntityDeletionOrUpdateAdapter<WstDevice> __deletionAdapterOfWstDevice;

  // Rewrites every column of the device row whose kid matches, using UPDATE OR ABORT.
  private final EntityDeletionOrUpdateAdapter<WstDevice> __updateAdapterOfWstDevice;

  // Shared statement with no arguments that closes every open session. It is compiled once and
  // reused. Each acquire must be paired with a release, or the statement stays checked out.
  private final SharedSQLiteStatement __preparedStmtOfUpdateWstSessionEnd;

  // Shared statement that stores a new uploadedCount for one session. Its first argument is the
  // count and its second is the session id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSessionUploadedCount;

  // Shared statement that removes an inclusive range of frame rows by row id within one session.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBetween;

  // Shared statement that sets or clears the uploaded flag of one segment by ssid.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSegmentUploaded;

  // Creates every adapter and shared statement against the same database. Each SQL string is
  // supplied through createQuery, and the statement is prepared the first time it is acquired.
  public WstDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWstFrameData = new EntityInsertionAdapter<WstFrameData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL when the id is 0, so SQLite assigns a fresh rowid. With OR
        // REPLACE, a non-zero id overwrites the row holding that id. For example, id 0 appends a
        // new frame, while id 17 replaces frame row 17 in full.
        return "INSERT OR REPLACE INTO `wst_frame_data` (`id`,`wstSessionId`,`index`,`timeSecond`,`data`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WstFrameData value) {
        // Bind positions 1 to 5 must follow the column order in the INSERT above. Reordering one
        // side without the other silently stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWstSessionId());
        stmt.bindLong(3, value.getIndex());
        stmt.bindDouble(4, value.getTimeSecond());
        // Null data is bound as SQL NULL, and the readers below turn NULL back into a null string.
        if (value.getData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getData());
        }
      }
    };
    this.__insertionAdapterOfWstSessionRecord = new EntityInsertionAdapter<WstSessionRecord>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif here, so the caller's wstSessionId is always written as given, 0
        // included. When a row clashes on a key, OR REPLACE drops the old row and writes all
        // twelve columns anew. Counters such as uploadedCount and the end flag then take the
        // passed object's values, not the stored ones.
        return "INSERT OR REPLACE INTO `wst_session_record` (`wstSessionId`,`mac`,`count`,`dataCount`,`uploadedCount`,`lastLocation`,`patient_id`,`user_id`,`del`,`beginTime`,`endTime`,`end`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WstSessionRecord value) {
        stmt.bindLong(1, value.getWstSessionId());
        if (value.getMac() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMac());
        }
        stmt.bindLong(3, value.getCount());
        stmt.bindLong(4, value.getDataCount());
        stmt.bindLong(5, value.getUploadedCount());
        if (value.getLastLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastLocation());
        }
        stmt.bindLong(7, value.getPatientId());
        stmt.bindLong(8, value.getUserId());
        // del is a nullable Boolean and is stored as one of three states: null becomes NULL, true
        // becomes 1 and false becomes 0. The readers map these back the same way.
        final Integer _tmp;
        _tmp = value.getDel() == null ? null : (value.getDel() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        stmt.bindLong(10, value.getBeginTime());
        stmt.bindLong(11, value.getEndTime());
        final int _tmp_1;
        // end is a plain boolean, so it is always stored as 1 or 0, never NULL. This is what lets
        // the `end`=0 and `end`=1 filters below see every row.
        _tmp_1 = value.getEnd() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
      }
    };
    this.__insertionAdapterOfWstSessionSegment = new EntityInsertionAdapter<WstSessionSegment>(__db) {
      @Override
      public String createQuery() {
        // Same zero-to-NULL key rule as frame data, applied to ssid. A segment built with ssid 0
        // gets a new key on insert.
        return "INSERT OR REPLACE INTO `wst_session_segment` (`ssid`,`wstSessionId`,`startIndex`,`endIndex`,`type`,`trainingType`,`remark`,`startTime`,`endTime`,`reported`,`uploaded`,`report`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WstSessionSegment value) {
        // Bind positions 1 to 12 must follow the column list in the INSERT above.
        stmt.bindLong(1, value.getSsid());
        stmt.bindLong(2, value.getWstSessionId());
        stmt.bindLong(3, value.getStartIndex());
        stmt.bindLong(4, value.getEndIndex());
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getTrainingType());
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        stmt.bindLong(8, value.getStartTime());
        stmt.bindLong(9, value.getEndTime());
        stmt.bindLong(10, value.getReported());
        final int _tmp;
        // uploaded is stored as 1 or 0. That matches the uploaded=0 filters in the session and
        // segment queries, and the `!= 0` conversion on read.
        _tmp = value.getUploaded() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final String _tmp_1;
        // The report message is turned into a string by objToString. A null result binds SQL NULL,
        // and on read stringToWstReport receives that null back.
        _tmp_1 = DbDataTypeConverter.INSTANCE.objToString(value.getReport());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfWstDevice = new EntityInsertionAdapter<WstDevice>(__db) {
      @Override
      public String createQuery() {
        // kid goes through nullif, so a device with kid 0 is inserted under a new key. Any other
        // kid replaces that device row entirely.
        return "INSERT OR REPLACE INTO `wst_devices` (`kid`,`id`,`deptId`,`loginId`,`andMac`,`name`,`model`,`type`,`mainBoardVersion`,`mainBoardSn`,`mainBoardType`,`prodDate`,`remark`,`updatedTime`,`connectedTime`,`lastLocation`,`syncKey`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WstDevice value) {
        // Bind positions 1 to 17 follow the column order of the INSERT above. Each nullable string
        // column checks for null before binding.
        stmt.bindLong(1, value.getKid());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        stmt.bindLong(3, value.getDeptId());
        stmt.bindLong(4, value.getLoginId());
        if (value.getAndMac() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAndMac());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getModel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getModel());
        }
        stmt.bindLong(8, value.getType());
        if (value.getMainBoardVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMainBoardVersion());
        }
        if (value.getMainBoardSn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMainBoardSn());
        }
        if (value.getMainBoardType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMainBoardType());
        }
        stmt.bindLong(12, value.getProdDate());
        if (value.getRemark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRemark());
        }
        stmt.bindLong(14, value.getUpdatedTime());
        stmt.bindLong(15, value.getConnectedTime());
        if (value.getLastLocation() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLastLocation());
        }
        stmt.bindLong(17, value.getSyncKey());
      }
    };
    this.__deletionAdapterOfWstDevice = new EntityDeletionOrUpdateAdapter<WstDevice>(__db) {
      @Override
      public String createQuery() {
        // The delete matches on kid only. A kid that matches no row deletes nothing and raises no
        // error.
        return "DELETE FROM `wst_devices` WHERE `kid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WstDevice value) {
        stmt.bindLong(1, value.getKid());
      }
    };
    this.__updateAdapterOfWstDevice = new EntityDeletionOrUpdateAdapter<WstDevice>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this one statement with an exception. Since
        // update wraps it in a transaction, nothing from the call is kept.
        return "UPDATE OR ABORT `wst_devices` SET `kid` = ?,`id` = ?,`deptId` = ?,`loginId` = ?,`andMac` = ?,`name` = ?,`model` = ?,`type` = ?,`mainBoardVersion` = ?,`mainBoardSn` = ?,`mainBoardType` = ?,`prodDate` = ?,`remark` = ?,`updatedTime` = ?,`connectedTime` = ?,`lastLocation` = ?,`syncKey` = ? WHERE `kid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WstDevice value) {
        // kid is bound twice: here as the new value, and at position 18 as the WHERE key. The key
        // column is therefore rewritten with the same number and never changes through this path.
        stmt.bindLong(1, value.getKid());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        stmt.bindLong(3, value.getDeptId());
        stmt.bindLong(4, value.getLoginId());
        if (value.getAndMac() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAndMac());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getModel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getModel());
        }
        stmt.bindLong(8, value.getType());
        if (value.getMainBoardVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMainBoardVersion());
        }
        if (value.getMainBoardSn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMainBoardSn());
        }
        if (value.getMainBoardType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMainBoardType());
        }
        stmt.bindLong(12, value.getProdDate());
        if (value.getRemark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRemark());
        }
        stmt.bindLong(14, value.getUpdatedTime());
        stmt.bindLong(15, value.getConnectedTime());
        if (value.getLastLocation() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLastLocation());
        }
        stmt.bindLong(17, value.getSyncKey());
        // Position 18 fills the WHERE clause. If no row has this kid, the update touches zero rows
        // and update returns 0.
        stmt.bindLong(18, value.getKid());
      }
    };
    this.__preparedStmtOfUpdateWstSessionEnd = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes no argument. It flips every session with end=0 to end=1, whatever user or device
        // the session belongs to. Only sessions marked this way can show up in
        // findAllNeedUploadSession.
        final String _query = "UPDATE wst_session_record SET `end`=1 WHERE `end`=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSessionUploadedCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SET comes before WHERE, so the count binds to position 1 and the session id to position
        // 2.
        final String _query = "UPDATE wst_session_record SET uploadedCount=? WHERE wstSessionId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBetween = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // BETWEEN includes both ends and compares the frame's row id, not its index. For example,
        // beginId 100 and endId 199 removes at most 100 rows of that session. If beginId is
        // greater than endId, nothing is removed.
        final String _query = "DELETE FROM wst_frame_data WHERE wstSessionId=? AND id BETWEEN ? AND ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSegmentUploaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag binds to position 1 as 1 or 0, and the ssid binds to position 2.
        final String _query = "UPDATE wst_session_segment SET uploaded=? WHERE ssid=?";
        return _query;
      }
    };
  }

  // Closes all open sessions in one statement inside its own transaction.
  @Override
  public void updateWstSessionEnd() {
    // Room's guard against a blocking DAO call being made inside a suspending transaction. Each
    // blocking method here starts with it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWstSessionEnd.acquire();
    // begin, then setTransactionSuccessful, then endTransaction. If executeUpdateDelete throws,
    // the success mark is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      // The number of changed rows is discarded, so callers cannot tell whether any session was
      // open.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement even when the update throws. Skipping it
      // would leave the statement checked out.
      __preparedStmtOfUpdateWstSessionEnd.release(_stmt);
    }
  }

  // Stores the caller's count as-is. A session whose id matches no row changes nothing, and no
  // error is raised.
  @Override
  public void updateSessionUploadedCount(final long sessionId, final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSessionUploadedCount.acquire();
    int _argIndex = 1;
    // The count goes to position 1 and the session id to position 2, matching the order of the
    // placeholders in the SQL.
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sessionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSessionUploadedCount.release(_stmt);
    }
  }

  // Removes frame rows of one session whose row ids fall in the inclusive range beginId to endId.
  // It binds the three arguments, then runs the delete in a transaction.
  @Override
  public void deleteBetween(final long sessionId, final long beginId, final long endId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBetween.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction opens. A failure while binding therefore never
    // starts a transaction, while the finally still releases the statement.
    _stmt.bindLong(_argIndex, sessionId);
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

  // Sets the uploaded flag of one segment. Setting it to false makes the segment eligible again
  // for findSegmentBySessionId and findAllNeedUploadSession.
  @Override
  public void updateSegmentUploaded(final long ssid, final boolean uploaded) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSegmentUploaded.acquire();
    int _argIndex = 1;
    // The boolean becomes 1 or 0, the same encoding the segment adapter uses, so the uploaded=0
    // filters stay consistent.
    final int _tmpUploaded = uploaded ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmpUploaded);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ssid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSegmentUploaded.release(_stmt);
    }
  }

  // Writes one frame through the frame adapter and returns the rowid SQLite reports. With id 0,
  // that rowid is the newly assigned key.
  @Override
  public long insert(final WstFrameData entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId runs the adapter's single-row insert. The id is returned only after the
      // success mark is set, and the finally then commits.
      final long _result = __insertionAdapterOfWstFrameData.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts one session record under its given wstSessionId and returns the rowid SQLite reports
  // for the written row.
  @Override
  public long insert(final WstSessionRecord entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWstSessionRecord.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts one segment. With ssid 0, the returned rowid is the ssid SQLite assigned, so callers
  // learn the new key here.
  @Override
  public long insert(final WstSessionSegment entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWstSessionSegment.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts one device. With kid 0, the returned value is the newly assigned kid.
  @Override
  public long insert(final WstDevice entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWstDevice.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction. If any row fails, none of them stay, and an empty
  // list writes nothing. Each element follows the same zero-id rule as a single insert.
  @Override
  public void insert(final List<WstFrameData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWstFrameData.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the device whose kid matches the passed object, inside a transaction.
  @Override
  public void delete(final WstDevice entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, but this method discards it.
      __deletionAdapterOfWstDevice.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many device rows were rewritten: 1 if the kid exists, 0 if not.
  @Override
  public int update(final WstDevice entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total adds up what handle reports for this single entity, so it is 0 or 1 per call.
      _total +=__updateAdapterOfWstDevice.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every segment row in whatever order SQLite produces, since there is no ORDER BY. Each
  // report string is parsed back into its message.
  @Override
  public List<WstSessionSegment> findAll() {
    final String _sql = "SELECT * FROM wst_session_segment";
    // Takes a pooled query sized for zero arguments. The finally at the end gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor must be closed on every path. The finally closes it before releasing the query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A column missing from the
      // table throws right away instead of yielding a wrong value for each row.
      final int _cursorIndexOfSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "ssid");
      final int _cursorIndexOfWstSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "wstSessionId");
      final int _cursorIndexOfStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startIndex");
      final int _cursorIndexOfEndIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endIndex");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTrainingType = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingType");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfReported = CursorUtil.getColumnIndexOrThrow(_cursor, "reported");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final int _cursorIndexOfReport = CursorUtil.getColumnIndexOrThrow(_cursor, "report");
      // The list is pre-sized to the cursor's row count. An empty table returns an empty list,
      // never null.
      final List<WstSessionSegment> _result = new ArrayList<WstSessionSegment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WstSessionSegment _item;
        final long _tmpSsid;
        _tmpSsid = _cursor.getLong(_cursorIndexOfSsid);
        final long _tmpWstSessionId;
        _tmpWstSessionId = _cursor.getLong(_cursorIndexOfWstSessionId);
        final int _tmpStartIndex;
        _tmpStartIndex = _cursor.getInt(_cursorIndexOfStartIndex);
        final int _tmpEndIndex;
        _tmpEndIndex = _cursor.getInt(_cursorIndexOfEndIndex);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpTrainingType;
        _tmpTrainingType = _cursor.getInt(_cursorIndexOfTrainingType);
        final String _tmpRemark;
        // isNull is checked first so a NULL remark comes back as a Java null, not as whatever
        // getString would return.
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final int _tmpReported;
        _tmpReported = _cursor.getInt(_cursorIndexOfReported);
        final boolean _tmpUploaded;
        final int _tmp;
        // Any non-zero stored value reads as true, so a 1 written by the adapter round-trips to
        // true.
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp != 0;
        final ProtoWstBuf.AssistStatsPacket _tmpReport;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfReport)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfReport);
        }
        // The converter receives null when the report column is NULL. What it returns then decides
        // the segment's report field.
        _tmpReport = DbDataTypeConverter.INSTANCE.stringToWstReport(_tmp_1);
        // Constructor arguments must stay in the segment's constructor order. Every query in this
        // class that builds a WstSessionSegment repeats this same sequence.
        _item = new WstSessionSegment(_tmpSsid,_tmpWstSessionId,_tmpStartIndex,_tmpEndIndex,_tmpType,_tmpTrainingType,_tmpRemark,_tmpStartTime,_tmpEndTime,_tmpReported,_tmpUploaded,_tmpReport);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all devices with the given loginId in SQLite's own order. No match gives an empty
  // list.
  @Override
  public List<WstDevice> findAll(final long loginId) {
    final String _sql = "SELECT * FROM wst_devices WHERE loginId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKid = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The id column is read as a nullable string, while kid is the numeric key that every write
      // keys on.
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
      final int _cursorIndexOfAndMac = CursorUtil.getColumnIndexOrThrow(_cursor, "andMac");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMainBoardVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBoardVersion");
      final int _cursorIndexOfMainBoardSn = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBoardSn");
      final int _cursorIndexOfMainBoardType = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBoardType");
      final int _cursorIndexOfProdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prodDate");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final int _cursorIndexOfConnectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "connectedTime");
      final int _cursorIndexOfLastLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocation");
      final int _cursorIndexOfSyncKey = CursorUtil.getColumnIndexOrThrow(_cursor, "syncKey");
      final List<WstDevice> _result = new ArrayList<WstDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WstDevice _item;
        final long _tmpKid;
        _tmpKid = _cursor.getLong(_cursorIndexOfKid);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpDeptId;
        _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
        final long _tmpLoginId;
        _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
        final String _tmpAndMac;
        if (_cursor.isNull(_cursorIndexOfAndMac)) {
          _tmpAndMac = null;
        } else {
          _tmpAndMac = _cursor.getString(_cursorIndexOfAndMac);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpMainBoardVersion;
        if (_cursor.isNull(_cursorIndexOfMainBoardVersion)) {
          _tmpMainBoardVersion = null;
        } else {
          _tmpMainBoardVersion = _cursor.getString(_cursorIndexOfMainBoardVersion);
        }
        final String _tmpMainBoardSn;
        if (_cursor.isNull(_cursorIndexOfMainBoardSn)) {
          _tmpMainBoardSn = null;
        } else {
          _tmpMainBoardSn = _cursor.getString(_cursorIndexOfMainBoardSn);
        }
        final String _tmpMainBoardType;
        if (_cursor.isNull(_cursorIndexOfMainBoardType)) {
          _tmpMainBoardType = null;
        } else {
          _tmpMainBoardType = _cursor.getString(_cursorIndexOfMainBoardType);
        }
        final long _tmpProdDate;
        _tmpProdDate = _cursor.getLong(_cursorIndexOfProdDate);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final long _tmpUpdatedTime;
        _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        final long _tmpConnectedTime;
        _tmpConnectedTime = _cursor.getLong(_cursorIndexOfConnectedTime);
        final String _tmpLastLocation;
        if (_cursor.isNull(_cursorIndexOfLastLocation)) {
          _tmpLastLocation = null;
        } else {
          _tmpLastLocation = _cursor.getString(_cursorIndexOfLastLocation);
        }
        final int _tmpSyncKey;
        _tmpSyncKey = _cursor.getInt(_cursorIndexOfSyncKey);
        // Devices are rebuilt with seventeen values in the same order the insert adapter binds
        // them.
        _item = new WstDevice(_tmpKid,_tmpId,_tmpDeptId,_tmpLoginId,_tmpAndMac,_tmpName,_tmpModel,_tmpType,_tmpMainBoardVersion,_tmpMainBoardSn,_tmpMainBoardType,_tmpProdDate,_tmpRemark,_tmpUpdatedTime,_tmpConnectedTime,_tmpLastLocation,_tmpSyncKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Watches one device chosen by kid and andMac. The query is bound once here and re-run every
  // time the Flow has to re-emit.
  @Override
  public Flow<WstDevice> findWstByIdAndMac(final long id, final String mac) {
    // LIMIT 1 keeps only the first match, so at most one device is emitted per evaluation.
    final String _sql = "SELECT * FROM wst_devices WHERE kid=? AND andMac=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // A null mac binds SQL NULL. `andMac=NULL` is never true in SQL, so a null mac always finds no
    // row.
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    // Room watches the wst_devices table and calls this Callable again after each change to it,
    // emitting the new result. The false flag runs the query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"wst_devices"}, new Callable<WstDevice>() {
      @Override
      public WstDevice call() throws Exception {
        // The same bound statement is queried on every re-run. That is why it is not released
        // here, only the cursor is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKid = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
          final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
          final int _cursorIndexOfAndMac = CursorUtil.getColumnIndexOrThrow(_cursor, "andMac");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMainBoardVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBoardVersion");
          final int _cursorIndexOfMainBoardSn = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBoardSn");
          final int _cursorIndexOfMainBoardType = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBoardType");
          final int _cursorIndexOfProdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prodDate");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
          final int _cursorIndexOfConnectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "connectedTime");
          final int _cursorIndexOfLastLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocation");
          final int _cursorIndexOfSyncKey = CursorUtil.getColumnIndexOrThrow(_cursor, "syncKey");
          final WstDevice _result;
          // If no row matches, _result is null, so the Flow emits null for a device that does not
          // exist or has been deleted.
          if(_cursor.moveToFirst()) {
            final long _tmpKid;
            _tmpKid = _cursor.getLong(_cursorIndexOfKid);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpDeptId;
            _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
            final long _tmpLoginId;
            _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
            final String _tmpAndMac;
            if (_cursor.isNull(_cursorIndexOfAndMac)) {
              _tmpAndMac = null;
            } else {
              _tmpAndMac = _cursor.getString(_cursorIndexOfAndMac);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpMainBoardVersion;
            if (_cursor.isNull(_cursorIndexOfMainBoardVersion)) {
              _tmpMainBoardVersion = null;
            } else {
              _tmpMainBoardVersion = _cursor.getString(_cursorIndexOfMainBoardVersion);
            }
            final String _tmpMainBoardSn;
            if (_cursor.isNull(_cursorIndexOfMainBoardSn)) {
              _tmpMainBoardSn = null;
            } else {
              _tmpMainBoardSn = _cursor.getString(_cursorIndexOfMainBoardSn);
            }
            final String _tmpMainBoardType;
            if (_cursor.isNull(_cursorIndexOfMainBoardType)) {
              _tmpMainBoardType = null;
            } else {
              _tmpMainBoardType = _cursor.getString(_cursorIndexOfMainBoardType);
            }
            final long _tmpProdDate;
            _tmpProdDate = _cursor.getLong(_cursorIndexOfProdDate);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final long _tmpUpdatedTime;
            _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
            final long _tmpConnectedTime;
            _tmpConnectedTime = _cursor.getLong(_cursorIndexOfConnectedTime);
            final String _tmpLastLocation;
            if (_cursor.isNull(_cursorIndexOfLastLocation)) {
              _tmpLastLocation = null;
            } else {
              _tmpLastLocation = _cursor.getString(_cursorIndexOfLastLocation);
            }
            final int _tmpSyncKey;
            _tmpSyncKey = _cursor.getInt(_cursorIndexOfSyncKey);
            _result = new WstDevice(_tmpKid,_tmpId,_tmpDeptId,_tmpLoginId,_tmpAndMac,_tmpName,_tmpModel,_tmpType,_tmpMainBoardVersion,_tmpMainBoardSn,_tmpMainBoardType,_tmpProdDate,_tmpRemark,_tmpUpdatedTime,_tmpConnectedTime,_tmpLastLocation,_tmpSyncKey);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when the Callable is finalized. Its bound arguments
      // must stay valid for every re-emission until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup of the first device matching a loginId and andMac. It returns null when
  // nothing matches, and also when mac is null.
  @Override
  public WstDevice findWstByLoginIdAndMac(final long loginId, final String mac) {
    final String _sql = "SELECT * FROM wst_devices WHERE loginId=? AND andMac=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 2;
    // As in the Flow query, a null mac binds NULL, and that can never match a stored andMac.
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKid = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
      final int _cursorIndexOfAndMac = CursorUtil.getColumnIndexOrThrow(_cursor, "andMac");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMainBoardVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBoardVersion");
      final int _cursorIndexOfMainBoardSn = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBoardSn");
      final int _cursorIndexOfMainBoardType = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBoardType");
      final int _cursorIndexOfProdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prodDate");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
      final int _cursorIndexOfConnectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "connectedTime");
      final int _cursorIndexOfLastLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocation");
      final int _cursorIndexOfSyncKey = CursorUtil.getColumnIndexOrThrow(_cursor, "syncKey");
      final WstDevice _result;
      // moveToFirst returns false on an empty result, and the method then returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpKid;
        _tmpKid = _cursor.getLong(_cursorIndexOfKid);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpDeptId;
        _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
        final long _tmpLoginId;
        _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
        final String _tmpAndMac;
        if (_cursor.isNull(_cursorIndexOfAndMac)) {
          _tmpAndMac = null;
        } else {
          _tmpAndMac = _cursor.getString(_cursorIndexOfAndMac);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpMainBoardVersion;
        if (_cursor.isNull(_cursorIndexOfMainBoardVersion)) {
          _tmpMainBoardVersion = null;
        } else {
          _tmpMainBoardVersion = _cursor.getString(_cursorIndexOfMainBoardVersion);
        }
        final String _tmpMainBoardSn;
        if (_cursor.isNull(_cursorIndexOfMainBoardSn)) {
          _tmpMainBoardSn = null;
        } else {
          _tmpMainBoardSn = _cursor.getString(_cursorIndexOfMainBoardSn);
        }
        final String _tmpMainBoardType;
        if (_cursor.isNull(_cursorIndexOfMainBoardType)) {
          _tmpMainBoardType = null;
        } else {
          _tmpMainBoardType = _cursor.getString(_cursorIndexOfMainBoardType);
        }
        final long _tmpProdDate;
        _tmpProdDate = _cursor.getLong(_cursorIndexOfProdDate);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final long _tmpUpdatedTime;
        _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        final long _tmpConnectedTime;
        _tmpConnectedTime = _cursor.getLong(_cursorIndexOfConnectedTime);
        final String _tmpLastLocation;
        if (_cursor.isNull(_cursorIndexOfLastLocation)) {
          _tmpLastLocation = null;
        } else {
          _tmpLastLocation = _cursor.getString(_cursorIndexOfLastLocation);
        }
        final int _tmpSyncKey;
        _tmpSyncKey = _cursor.getInt(_cursorIndexOfSyncKey);
        _result = new WstDevice(_tmpKid,_tmpId,_tmpDeptId,_tmpLoginId,_tmpAndMac,_tmpName,_tmpModel,_tmpType,_tmpMainBoardVersion,_tmpMainBoardSn,_tmpMainBoardType,_tmpProdDate,_tmpRemark,_tmpUpdatedTime,_tmpConnectedTime,_tmpLastLocation,_tmpSyncKey);
      } else {
        _result = null;
      }
      // The cursor and query are released in the finally after the object is built, so the
      // returned device holds no database resources.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages through a session's frames in ascending index order. For example, limit 100 with offset
  // 200 returns the 201st to 300th frames. Rows with equal index values have no fixed order
  // between them, so such ties can shift across pages.
  @Override
  public List<WstFrameData> findFrameDataUpload(final long sessionId, final int limit, final int offset) {
    final String _sql = "SELECT * FROM wst_frame_data WHERE wstSessionId=? ORDER BY `index` ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    _argIndex = 2;
    // limit and offset bind as positions 2 and 3, after the session id, following the placeholders
    // in the SQL.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWstSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "wstSessionId");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfTimeSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSecond");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final List<WstFrameData> _result = new ArrayList<WstFrameData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WstFrameData _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpWstSessionId;
        _tmpWstSessionId = _cursor.getLong(_cursorIndexOfWstSessionId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final float _tmpTimeSecond;
        // timeSecond is written with bindDouble but read back as a float. Any precision beyond a
        // float is lost on the round trip.
        _tmpTimeSecond = _cursor.getFloat(_cursorIndexOfTimeSecond);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        // data stays as the stored string here. findBySessionId reads the same column but parses
        // it into a packet.
        _item = new WstFrameData(_tmpId,_tmpWstSessionId,_tmpIndex,_tmpTimeSecond,_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads a session's frames whose index lies in an inclusive range, decoded into transmission
  // packets. For example, startIndex 10 and endIndex 19 returns up to 10 frames, ordered by index.
  // If startIndex is greater than endIndex, the list is empty.
  @Override
  public List<WstPdFrameData> findBySessionId(final long wstSessionId, final int startIndex, final int endIndex) {
    final String _sql = "SELECT * FROM wst_frame_data WHERE wstSessionId=? AND `index` BETWEEN ? AND ? ORDER BY `index` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wstSessionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startIndex);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endIndex);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWstSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "wstSessionId");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfTimeSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSecond");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final List<WstPdFrameData> _result = new ArrayList<WstPdFrameData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WstPdFrameData _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpWstSessionId;
        _tmpWstSessionId = _cursor.getLong(_cursorIndexOfWstSessionId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final float _tmpTimeSecond;
        _tmpTimeSecond = _cursor.getFloat(_cursorIndexOfTimeSecond);
        final ProtoWstBuf.WstTransmissionPacket _tmpData;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        // stringToWstBundle parses each frame's data string, or receives null for a NULL column.
        // This is the only step that makes these rows differ from WstFrameData.
        _tmpData = DbDataTypeConverter.INSTANCE.stringToWstBundle(_tmp);
        _item = new WstPdFrameData(_tmpId,_tmpWstSessionId,_tmpIndex,_tmpTimeSecond,_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds closed sessions that still need uploading for any of the given users, ordered by
  // wstSessionId. A session qualifies if fewer frames were uploaded than it has, or if any of its
  // segments still has uploaded=0.
  @Override
  public List<WstSessionRecord> findAllNeedUploadSession(final List<Long> userIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Example: a closed session with count 50 and uploadedCount 50 is still returned if one of its
    // segments has uploaded=0. With uploadedCount 40 it is returned whatever its segments say. An
    // open session (end=0) is never returned.
    _stringBuilder.append("SELECT * FROM wst_session_record WHERE `end`=1 AND (uploadedCount < count OR wstSessionId IN (SELECT wstSessionId FROM wst_session_segment WHERE uploaded=0)) AND user_id IN (");
    // One placeholder is appended per user id. An empty list produces `IN ()`, which SQLite treats
    // as false, so the result is empty.
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY wstSessionId ASC");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders. It is used to size the pooled query
    // before binding.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : userIds) {
      // A null id binds NULL, which matches no user_id, so null entries only add unused
      // placeholders.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      // Binding positions start at 1 and advance once per list element, keeping each id aligned
      // with its placeholder.
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWstSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "wstSessionId");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDataCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dataCount");
      final int _cursorIndexOfUploadedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedCount");
      final int _cursorIndexOfLastLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocation");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final List<WstSessionRecord> _result = new ArrayList<WstSessionRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WstSessionRecord _item;
        final long _tmpWstSessionId;
        _tmpWstSessionId = _cursor.getLong(_cursorIndexOfWstSessionId);
        final String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final int _tmpDataCount;
        _tmpDataCount = _cursor.getInt(_cursorIndexOfDataCount);
        final int _tmpUploadedCount;
        _tmpUploadedCount = _cursor.getInt(_cursorIndexOfUploadedCount);
        final String _tmpLastLocation;
        if (_cursor.isNull(_cursorIndexOfLastLocation)) {
          _tmpLastLocation = null;
        } else {
          _tmpLastLocation = _cursor.getString(_cursorIndexOfLastLocation);
        }
        final long _tmpPatientId;
        _tmpPatientId = _cursor.getLong(_cursorIndexOfPatientId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final Boolean _tmpDel;
        final Integer _tmp;
        // The nullable del column is read back in three states: NULL gives null, 0 gives false and
        // any other value gives true.
        if (_cursor.isNull(_cursorIndexOfDel)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDel);
        }
        _tmpDel = _tmp == null ? null : _tmp != 0;
        final long _tmpBeginTime;
        _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final boolean _tmpEnd;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEnd);
        // end is read as a plain boolean and is always true here, because the WHERE clause
        // requires `end`=1.
        _tmpEnd = _tmp_1 != 0;
        // The record is rebuilt with twelve values in the order the insert adapter binds them.
        _item = new WstSessionRecord(_tmpWstSessionId,_tmpMac,_tmpCount,_tmpDataCount,_tmpUploadedCount,_tmpLastLocation,_tmpPatientId,_tmpUserId,_tmpDel,_tmpBeginTime,_tmpEndTime,_tmpEnd);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one segment by ssid and returns null when there is none. Its report is parsed back
  // into its message.
  @Override
  public WstSessionSegment findBySsid(final long ssid) {
    final String _sql = "SELECT * FROM wst_session_segment WHERE ssid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ssid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "ssid");
      final int _cursorIndexOfWstSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "wstSessionId");
      final int _cursorIndexOfStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startIndex");
      final int _cursorIndexOfEndIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endIndex");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTrainingType = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingType");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfReported = CursorUtil.getColumnIndexOrThrow(_cursor, "reported");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final int _cursorIndexOfReport = CursorUtil.getColumnIndexOrThrow(_cursor, "report");
      final WstSessionSegment _result;
      // Only the first row is read. Because the query matches on ssid alone, it returns that
      // segment or nothing.
      if(_cursor.moveToFirst()) {
        final long _tmpSsid;
        _tmpSsid = _cursor.getLong(_cursorIndexOfSsid);
        final long _tmpWstSessionId;
        _tmpWstSessionId = _cursor.getLong(_cursorIndexOfWstSessionId);
        final int _tmpStartIndex;
        _tmpStartIndex = _cursor.getInt(_cursorIndexOfStartIndex);
        final int _tmpEndIndex;
        _tmpEndIndex = _cursor.getInt(_cursorIndexOfEndIndex);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpTrainingType;
        _tmpTrainingType = _cursor.getInt(_cursorIndexOfTrainingType);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final int _tmpReported;
        _tmpReported = _cursor.getInt(_cursorIndexOfReported);
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp != 0;
        final ProtoWstBuf.AssistStatsPacket _tmpReport;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfReport)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfReport);
        }
        _tmpReport = DbDataTypeConverter.INSTANCE.stringToWstReport(_tmp_1);
        _result = new WstSessionSegment(_tmpSsid,_tmpWstSessionId,_tmpStartIndex,_tmpEndIndex,_tmpType,_tmpTrainingType,_tmpRemark,_tmpStartTime,_tmpEndTime,_tmpReported,_tmpUploaded,_tmpReport);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a session's segments that are not yet uploaded, in ascending ssid order. Each one is a
  // WstSessionSegmentReq whose report stays the raw stored string instead of a parsed message.
  @Override
  public List<WstSessionSegmentReq> findSegmentBySessionId(final long sessionId) {
    final String _sql = "SELECT * FROM wst_session_segment WHERE wstSessionId=? AND uploaded=0 ORDER BY ssid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "ssid");
      final int _cursorIndexOfWstSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "wstSessionId");
      final int _cursorIndexOfStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startIndex");
      final int _cursorIndexOfEndIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endIndex");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTrainingType = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingType");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfReported = CursorUtil.getColumnIndexOrThrow(_cursor, "reported");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final int _cursorIndexOfReport = CursorUtil.getColumnIndexOrThrow(_cursor, "report");
      final List<WstSessionSegmentReq> _result = new ArrayList<WstSessionSegmentReq>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WstSessionSegmentReq _item;
        final long _tmpSsid;
        _tmpSsid = _cursor.getLong(_cursorIndexOfSsid);
        final long _tmpWstSessionId;
        _tmpWstSessionId = _cursor.getLong(_cursorIndexOfWstSessionId);
        final int _tmpStartIndex;
        _tmpStartIndex = _cursor.getInt(_cursorIndexOfStartIndex);
        final int _tmpEndIndex;
        _tmpEndIndex = _cursor.getInt(_cursorIndexOfEndIndex);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpTrainingType;
        _tmpTrainingType = _cursor.getInt(_cursorIndexOfTrainingType);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final int _tmpReported;
        _tmpReported = _cursor.getInt(_cursorIndexOfReported);
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp != 0;
        // No converter is applied: the report string, or null, goes straight into the request
        // object.
        final String _tmpReport;
        if (_cursor.isNull(_cursorIndexOfReport)) {
          _tmpReport = null;
        } else {
          _tmpReport = _cursor.getString(_cursorIndexOfReport);
        }
        _item = new WstSessionSegmentReq(_tmpSsid,_tmpWstSessionId,_tmpStartIndex,_tmpEndIndex,_tmpType,_tmpTrainingType,_tmpRemark,_tmpStartTime,_tmpEndTime,_tmpReported,_tmpUploaded,_tmpReport);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Joins segments to their session records to keep only one user's segments, with startTime
  // between startTime and endTime inclusive, newest first. A segment whose session record is
  // missing is dropped by the join.
  @Override
  public List<WstSessionSegment> findAllByUserId(final long userId, final long startTime, final long endTime) {
    // Selecting only ss.* keeps the column names to the segment's own. Otherwise the record's
    // wstSessionId and endTime columns would also appear, and a lookup by name could pick the
    // wrong one.
    final String _sql = "SELECT ss.* FROM wst_session_segment ss, wst_session_record sr WHERE ss.wstSessionId=sr.wstSessionId AND sr.user_id=? AND ss.startTime BETWEEN ? AND ? ORDER BY ss.startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "ssid");
      final int _cursorIndexOfWstSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "wstSessionId");
      final int _cursorIndexOfStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startIndex");
      final int _cursorIndexOfEndIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endIndex");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTrainingType = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingType");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfReported = CursorUtil.getColumnIndexOrThrow(_cursor, "reported");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final int _cursorIndexOfReport = CursorUtil.getColumnIndexOrThrow(_cursor, "report");
      final List<WstSessionSegment> _result = new ArrayList<WstSessionSegment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WstSessionSegment _item;
        final long _tmpSsid;
        _tmpSsid = _cursor.getLong(_cursorIndexOfSsid);
        final long _tmpWstSessionId;
        _tmpWstSessionId = _cursor.getLong(_cursorIndexOfWstSessionId);
        final int _tmpStartIndex;
        _tmpStartIndex = _cursor.getInt(_cursorIndexOfStartIndex);
        final int _tmpEndIndex;
        _tmpEndIndex = _cursor.getInt(_cursorIndexOfEndIndex);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpTrainingType;
        _tmpTrainingType = _cursor.getInt(_cursorIndexOfTrainingType);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final int _tmpReported;
        _tmpReported = _cursor.getInt(_cursorIndexOfReported);
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp != 0;
        final ProtoWstBuf.AssistStatsPacket _tmpReport;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfReport)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfReport);
        }
        // Each report string is parsed the same way as in findAll and findBySsid.
        _tmpReport = DbDataTypeConverter.INSTANCE.stringToWstReport(_tmp_1);
        _item = new WstSessionSegment(_tmpSsid,_tmpWstSessionId,_tmpStartIndex,_tmpEndIndex,_tmpType,_tmpTrainingType,_tmpRemark,_tmpStartTime,_tmpEndTime,_tmpReported,_tmpUploaded,_tmpReport);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: no converter instances are supplied to this class. The conversions
  // above call DbDataTypeConverter.INSTANCE directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
