/*
 * Maps `session_segment` rows to and from `SessionSegment` objects on top of the Room library,
 * with a second read path that fills `SessionSegment2`. Writes go through two reusable adapters
 * built once in the constructor, each wrapped in its own transaction. Reads acquire a pooled
 * statement, bind arguments, run it through `DBUtil`, copy cursor columns into new objects and
 * always close the cursor and release the statement in `finally`. The count queries reach the
 * `SessionRecord` and `user` tables through subqueries, so they depend on those tables' columns as
 * well as this one's.
 */
package com.norvavel.exo.lib.model.local.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.norvavel.exo.lib.model.local.entity.SessionSegment;
import com.norvavel.exo.lib.model.local.entity.SessionSegment2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method is a blocking call on the caller's thread and shares the one `__db` handle; no
 * state is kept between calls apart from the two prepared-statement adapters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionSegmentDao_Impl implements SessionSegmentDao {
  // Database handle used for every transaction and query; all statements and adapters are bound to
  // it.
  private final RoomDatabase __db;

  // Prepares the INSERT once and rebinds it per entity, so its column order must stay in step with
  // `bind` below.
  private final EntityInsertionAdapter<SessionSegment> __insertionAdapterOfSessionSegment;

  // Prepares the UPDATE once; the same adapter serves both single and batch updates.
  private final EntityDeletionOrUpdateAdapter<SessionSegment> __updateAdapterOfSessionSegment;

  public SessionSegmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionSegment = new EntityInsertionAdapter<SessionSegment>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an ssid of 0 into NULL, so an entity not yet given an ssid is
        // inserted with NULL in that column, and SQLite assigns a row id when `ssid` is the
        // table's integer key. OR ABORT makes a constraint conflict throw instead of replacing or
        // skipping the row.
        return "INSERT OR ABORT INTO `session_segment` (`ssid`,`sessionId`,`startIndex`,`endIndex`,`type`,`trainingType`,`duration`,`distance`,`remark`,`tenmi`,`startTime`,`endTime`,`index`,`checked`,`reported`,`logInfo`,`uploaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionSegment value) {
        // Parameter numbers follow the column list of the INSERT text one to one, 1 for `ssid`
        // through 17 for `uploaded`; adding a column means changing both in the same order.
        stmt.bindLong(1, value.getSsid());
        stmt.bindLong(2, value.getSessionId());
        stmt.bindLong(3, value.getStartIndex());
        stmt.bindLong(4, value.getEndIndex());
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getTrainingType());
        stmt.bindLong(7, value.getDuration());
        // Distance is bound as a double, so the full value of the getter is what is stored.
        stmt.bindDouble(8, value.getDistance());
        // Remark, tenmi and logInfo are the only nullable strings: a null is bound as SQL NULL
        // instead of passing null to `bindString`.
        if (value.getRemark() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemark());
        }
        if (value.getTenmi() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTenmi());
        }
        stmt.bindLong(11, value.getStartTime());
        stmt.bindLong(12, value.getEndTime());
        stmt.bindLong(13, value.getIndex());
        stmt.bindLong(14, value.getChecked());
        stmt.bindLong(15, value.getReported());
        if (value.getLogInfo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLogInfo());
        }
        final int _tmp;
        // SQLite has no boolean type, so `uploaded` is stored as 1 for true and 0 for false; the
        // count queries below filter on exactly these two values.
        _tmp = value.getUploaded() ? 1 : 0;
        stmt.bindLong(17, _tmp);
      }
    };
    this.__updateAdapterOfSessionSegment = new EntityDeletionOrUpdateAdapter<SessionSegment>(__db) {
      @Override
      public String createQuery() {
        // Every column including `ssid` is overwritten, and the row is found by the `ssid` the
        // entity already carries; if no row has that ssid, nothing changes and no error is raised.
        return "UPDATE OR ABORT `session_segment` SET `ssid` = ?,`sessionId` = ?,`startIndex` = ?,`endIndex` = ?,`type` = ?,`trainingType` = ?,`duration` = ?,`distance` = ?,`remark` = ?,`tenmi` = ?,`startTime` = ?,`endTime` = ?,`index` = ?,`checked` = ?,`reported` = ?,`logInfo` = ?,`uploaded` = ? WHERE `ssid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionSegment value) {
        stmt.bindLong(1, value.getSsid());
        stmt.bindLong(2, value.getSessionId());
        stmt.bindLong(3, value.getStartIndex());
        stmt.bindLong(4, value.getEndIndex());
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getTrainingType());
        stmt.bindLong(7, value.getDuration());
        stmt.bindDouble(8, value.getDistance());
        if (value.getRemark() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemark());
        }
        if (value.getTenmi() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTenmi());
        }
        stmt.bindLong(11, value.getStartTime());
        stmt.bindLong(12, value.getEndTime());
        stmt.bindLong(13, value.getIndex());
        stmt.bindLong(14, value.getChecked());
        stmt.bindLong(15, value.getReported());
        if (value.getLogInfo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLogInfo());
        }
        final int _tmp;
        _tmp = value.getUploaded() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        // Parameter 18 feeds the WHERE clause, using the same ssid as parameter 1, so the key is
        // rewritten with its own value and never moves to another row.
        stmt.bindLong(18, value.getSsid());
      }
    };
  }

  @Override
  public long insert(final SessionSegment entity) {
    // Fails fast if called inside a suspending transaction, where this blocking call must not run.
    __db.assertNotSuspendingTransaction();
    // Transaction order is begin, work, mark successful, end; if the insert throws, the success
    // mark is skipped and `endTransaction` rolls the insert back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSessionSegment.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SessionSegment entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSessionSegment.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<SessionSegment> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSessionSegment.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SessionSegment findById(final long ssid) {
    final String _sql = "SELECT * FROM session_segment WHERE ssid=?";
    // The second argument is the number of `?` placeholders; the statement comes from a shared
    // pool and must be released exactly once after use, which the `finally` block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ssid);
    __db.assertNotSuspendingTransaction();
    // Passing false and null runs the query directly on the cursor, with no copy and no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once; each lookup throws if the result lacks that
      // column, so renaming a column in the table breaks the read here rather than returning wrong
      // data.
      final int _cursorIndexOfSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "ssid");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startIndex");
      final int _cursorIndexOfEndIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endIndex");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTrainingType = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingType");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfTenmi = CursorUtil.getColumnIndexOrThrow(_cursor, "tenmi");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfReported = CursorUtil.getColumnIndexOrThrow(_cursor, "reported");
      final int _cursorIndexOfLogInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "logInfo");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final SessionSegment _result;
      // Only the first row is read; an empty result leaves `_result` null.
      if(_cursor.moveToFirst()) {
        final long _tmpSsid;
        _tmpSsid = _cursor.getLong(_cursorIndexOfSsid);
        final long _tmpSessionId;
        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
        final long _tmpStartIndex;
        _tmpStartIndex = _cursor.getLong(_cursorIndexOfStartIndex);
        final long _tmpEndIndex;
        _tmpEndIndex = _cursor.getLong(_cursorIndexOfEndIndex);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpTrainingType;
        _tmpTrainingType = _cursor.getInt(_cursorIndexOfTrainingType);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final float _tmpDistance;
        // The column is read back as a float, narrower than the double that `bind` writes.
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final String _tmpRemark;
        // Nullable strings are checked with `isNull` first so that a NULL column comes back as a
        // Java null.
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final String _tmpTenmi;
        if (_cursor.isNull(_cursorIndexOfTenmi)) {
          _tmpTenmi = null;
        } else {
          _tmpTenmi = _cursor.getString(_cursorIndexOfTenmi);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpIndex;
        _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
        final int _tmpChecked;
        _tmpChecked = _cursor.getInt(_cursorIndexOfChecked);
        final int _tmpReported;
        _tmpReported = _cursor.getInt(_cursorIndexOfReported);
        final String _tmpLogInfo;
        if (_cursor.isNull(_cursorIndexOfLogInfo)) {
          _tmpLogInfo = null;
        } else {
          _tmpLogInfo = _cursor.getString(_cursorIndexOfLogInfo);
        }
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        // Any non-zero stored value reads as true, so values other than 0 and 1 still count as
        // uploaded here.
        _tmpUploaded = _tmp != 0;
        _result = new SessionSegment(_tmpSsid,_tmpSessionId,_tmpStartIndex,_tmpEndIndex,_tmpType,_tmpTrainingType,_tmpDuration,_tmpDistance,_tmpRemark,_tmpTenmi,_tmpStartTime,_tmpEndTime,_tmpIndex,_tmpChecked,_tmpReported,_tmpLogInfo,_tmpUploaded);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement returns the pooled statement only once
      // its results are no longer in use.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SessionSegment> findAllBySessionId(final long sessionId) {
    final String _sql = "SELECT * FROM session_segment WHERE sessionId=? ORDER BY ssid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "ssid");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startIndex");
      final int _cursorIndexOfEndIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endIndex");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTrainingType = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingType");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfTenmi = CursorUtil.getColumnIndexOrThrow(_cursor, "tenmi");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfReported = CursorUtil.getColumnIndexOrThrow(_cursor, "reported");
      final int _cursorIndexOfLogInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "logInfo");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      // The cursor's row count sizes the list up front, so it never grows while the loop fills it.
      final List<SessionSegment> _result = new ArrayList<SessionSegment>(_cursor.getCount());
      // `moveToNext` starts before the first row, so the loop visits every row and skips the body
      // entirely on an empty result.
      while(_cursor.moveToNext()) {
        final SessionSegment _item;
        final long _tmpSsid;
        _tmpSsid = _cursor.getLong(_cursorIndexOfSsid);
        final long _tmpSessionId;
        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
        final long _tmpStartIndex;
        _tmpStartIndex = _cursor.getLong(_cursorIndexOfStartIndex);
        final long _tmpEndIndex;
        _tmpEndIndex = _cursor.getLong(_cursorIndexOfEndIndex);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpTrainingType;
        _tmpTrainingType = _cursor.getInt(_cursorIndexOfTrainingType);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final String _tmpTenmi;
        if (_cursor.isNull(_cursorIndexOfTenmi)) {
          _tmpTenmi = null;
        } else {
          _tmpTenmi = _cursor.getString(_cursorIndexOfTenmi);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpIndex;
        _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
        final int _tmpChecked;
        _tmpChecked = _cursor.getInt(_cursorIndexOfChecked);
        final int _tmpReported;
        _tmpReported = _cursor.getInt(_cursorIndexOfReported);
        final String _tmpLogInfo;
        if (_cursor.isNull(_cursorIndexOfLogInfo)) {
          _tmpLogInfo = null;
        } else {
          _tmpLogInfo = _cursor.getString(_cursorIndexOfLogInfo);
        }
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp != 0;
        _item = new SessionSegment(_tmpSsid,_tmpSessionId,_tmpStartIndex,_tmpEndIndex,_tmpType,_tmpTrainingType,_tmpDuration,_tmpDistance,_tmpRemark,_tmpTenmi,_tmpStartTime,_tmpEndTime,_tmpIndex,_tmpChecked,_tmpReported,_tmpLogInfo,_tmpUploaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SessionSegment> findAllNoReport(final long startTime) {
    // LIMIT 20 caps each batch: with 45 matching rows one call returns the 20 lowest ssids, and a
    // later call moves on to the next rows only if the earlier ones have had `reported` set to a
    // non-zero value in the meantime.
    final String _sql = "SELECT * FROM session_segment WHERE reported=0 AND startTime >= ? ORDER BY ssid ASC LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "ssid");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startIndex");
      final int _cursorIndexOfEndIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endIndex");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTrainingType = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingType");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfTenmi = CursorUtil.getColumnIndexOrThrow(_cursor, "tenmi");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfReported = CursorUtil.getColumnIndexOrThrow(_cursor, "reported");
      final int _cursorIndexOfLogInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "logInfo");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      final List<SessionSegment> _result = new ArrayList<SessionSegment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SessionSegment _item;
        final long _tmpSsid;
        _tmpSsid = _cursor.getLong(_cursorIndexOfSsid);
        final long _tmpSessionId;
        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
        final long _tmpStartIndex;
        _tmpStartIndex = _cursor.getLong(_cursorIndexOfStartIndex);
        final long _tmpEndIndex;
        _tmpEndIndex = _cursor.getLong(_cursorIndexOfEndIndex);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpTrainingType;
        _tmpTrainingType = _cursor.getInt(_cursorIndexOfTrainingType);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final String _tmpTenmi;
        if (_cursor.isNull(_cursorIndexOfTenmi)) {
          _tmpTenmi = null;
        } else {
          _tmpTenmi = _cursor.getString(_cursorIndexOfTenmi);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpIndex;
        _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
        final int _tmpChecked;
        _tmpChecked = _cursor.getInt(_cursorIndexOfChecked);
        final int _tmpReported;
        _tmpReported = _cursor.getInt(_cursorIndexOfReported);
        final String _tmpLogInfo;
        if (_cursor.isNull(_cursorIndexOfLogInfo)) {
          _tmpLogInfo = null;
        } else {
          _tmpLogInfo = _cursor.getString(_cursorIndexOfLogInfo);
        }
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp != 0;
        _item = new SessionSegment(_tmpSsid,_tmpSessionId,_tmpStartIndex,_tmpEndIndex,_tmpType,_tmpTrainingType,_tmpDuration,_tmpDistance,_tmpRemark,_tmpTenmi,_tmpStartTime,_tmpEndTime,_tmpIndex,_tmpChecked,_tmpReported,_tmpLogInfo,_tmpUploaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAllCount() {
    final String _sql = "SELECT COUNT(ssid) FROM session_segment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always yields exactly one row, so the 0 fallback applies only if the cursor comes
      // back empty.
      if(_cursor.moveToFirst()) {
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

  @Override
  public long getAllCountByLoginId(final long loginId) {
    // The chain resolves `uid` values of users with that loginId, then the `sessionId` values of
    // their SessionRecord rows, and counts segments in those sessions; no matching user gives 0.
    final String _sql = "SELECT count(ssid) FROM session_segment WHERE sessionId IN (SELECT sessionId FROM SessionRecord WHERE user_id IN (SELECT uid FROM user WHERE loginId=?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getOfflineCountByLoginId(final long loginId) {
    final String _sql = "SELECT count(ssid) FROM session_segment WHERE uploaded=0 AND sessionId IN (SELECT sessionId FROM SessionRecord WHERE user_id IN (SELECT uid FROM user WHERE loginId=?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getAllDcCount(final boolean isDel) {
    // `IS NOT` compares NULL as an ordinary value: with isDel false the bound 0 matches sessions
    // whose `del` is 1 or NULL, and with true the bound 1 matches `del` of 0 or NULL.
    final String _sql = "SELECT count(ssid) FROM session_segment WHERE uploaded=1 AND sessionId IN (SELECT sessionId FROM SessionRecord WHERE del IS NOT ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The boolean is bound as 1 or 0 to match how SQLite stores such flags.
    final int _tmpIsdel = isDel ? 1 : 0;
    _statement.bindLong(_argIndex, _tmpIsdel);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getAllDcCount2(final boolean isDel) {
    // `IS` matches only the exact bound value: isDel true counts sessions with `del` 1, false
    // counts `del` 0, and sessions with NULL `del` are never counted.
    final String _sql = "SELECT count(ssid) FROM session_segment WHERE uploaded=1 AND sessionId IN (SELECT sessionId FROM SessionRecord WHERE del IS ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmpIsdel = isDel ? 1 : 0;
    _statement.bindLong(_argIndex, _tmpIsdel);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getCountBySessionId(final long sessionId) {
    final String _sql = "SELECT count(ssid) FROM session_segment WHERE sessionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SessionSegment2> findAllByUserId(final long userId, final long startTime, final long endTime) {
    // The comma join keeps only segments with a SessionRecord for the same sessionId; BETWEEN
    // includes both ends, so a window of 100 to 200 takes starts at exactly 100 and 200, while
    // startTime greater than endTime gives an empty list.
    final String _sql = "SELECT ss.* FROM session_segment ss, SessionRecord sr WHERE ss.sessionId=sr.sessionId AND sr.user_id=? AND ss.startTime BETWEEN ? AND ? ORDER BY ss.sessionId DESC, ss.startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Arguments bind in placeholder order: user id, then window start, then window end.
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
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startIndex");
      final int _cursorIndexOfEndIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endIndex");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTrainingType = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingType");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfTenmi = CursorUtil.getColumnIndexOrThrow(_cursor, "tenmi");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfReported = CursorUtil.getColumnIndexOrThrow(_cursor, "reported");
      final int _cursorIndexOfLogInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "logInfo");
      final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
      // Rows are read exactly as for `SessionSegment`, but each one fills a `SessionSegment2`.
      final List<SessionSegment2> _result = new ArrayList<SessionSegment2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SessionSegment2 _item;
        final long _tmpSsid;
        _tmpSsid = _cursor.getLong(_cursorIndexOfSsid);
        final long _tmpSessionId;
        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
        final long _tmpStartIndex;
        _tmpStartIndex = _cursor.getLong(_cursorIndexOfStartIndex);
        final long _tmpEndIndex;
        _tmpEndIndex = _cursor.getLong(_cursorIndexOfEndIndex);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpTrainingType;
        _tmpTrainingType = _cursor.getInt(_cursorIndexOfTrainingType);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final String _tmpTenmi;
        if (_cursor.isNull(_cursorIndexOfTenmi)) {
          _tmpTenmi = null;
        } else {
          _tmpTenmi = _cursor.getString(_cursorIndexOfTenmi);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpIndex;
        _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
        final int _tmpChecked;
        _tmpChecked = _cursor.getInt(_cursorIndexOfChecked);
        final int _tmpReported;
        _tmpReported = _cursor.getInt(_cursorIndexOfReported);
        final String _tmpLogInfo;
        if (_cursor.isNull(_cursorIndexOfLogInfo)) {
          _tmpLogInfo = null;
        } else {
          _tmpLogInfo = _cursor.getString(_cursorIndexOfLogInfo);
        }
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp != 0;
        // The thirteenth constructor argument is always the literal 0, since the query has no
        // column for it; every other argument is the column value read above.
        _item = new SessionSegment2(_tmpSsid,_tmpSessionId,_tmpStartIndex,_tmpEndIndex,_tmpType,_tmpTrainingType,_tmpDuration,_tmpDistance,_tmpRemark,_tmpTenmi,_tmpStartTime,_tmpEndTime,0,_tmpIndex,_tmpChecked,_tmpReported,_tmpLogInfo,_tmpUploaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, since every column is read and written as a primitive, a boolean or a
  // String and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
