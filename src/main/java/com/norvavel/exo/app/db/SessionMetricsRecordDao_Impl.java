/*
 * Implements the metrics DAO on a RoomDatabase: two statement adapters bind a
 * SessionMetricsRecord's fields for insert and update, and the two finders build SQL, bind
 * arguments and map cursor rows. The data column is written through
 * DataTypeConverterMetrics.objectToString on each write, but only the single-row finder converts
 * it back with stringToObject; the list finder returns the raw string inside SessionMetrics.
 * Writes run inside a transaction that is committed only if the adapter call returns, and every
 * query releases its cursor and statement in finally.
 */
package com.norvavel.exo.app.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvavel.exo.lib.model.data.SessionMetrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionMetricsRecordDao_Impl implements SessionMetricsRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SessionMetricsRecord> __insertionAdapterOfSessionMetricsRecord;

  private final EntityDeletionOrUpdateAdapter<SessionMetricsRecord> __updateAdapterOfSessionMetricsRecord;

  public SessionMetricsRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionMetricsRecord = new EntityInsertionAdapter<SessionMetricsRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an index of 0 into NULL, so SQLite assigns a new primary key for unsaved
        // records, while a nonzero index replaces the row with that key.
        return "INSERT OR REPLACE INTO `SessionMetricsRecord` (`index`,`sessionId`,`ssid`,`metricsData`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionMetricsRecord value) {
        stmt.bindLong(1, value.index);
        stmt.bindLong(2, value.sessionId);
        if (value.ssid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.ssid);
        }
        // getMetricsData creates an empty data object when none is set, so a record without data
        // is still serialized from an empty table.
        final String _tmp = DataTypeConverterMetrics.objectToString(value.getMetricsData());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__updateAdapterOfSessionMetricsRecord = new EntityDeletionOrUpdateAdapter<SessionMetricsRecord>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, and the fifth argument repeats the index so the row is found
        // by its primary key.
        return "UPDATE OR ABORT `SessionMetricsRecord` SET `index` = ?,`sessionId` = ?,`ssid` = ?,`metricsData` = ? WHERE `index` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionMetricsRecord value) {
        stmt.bindLong(1, value.index);
        stmt.bindLong(2, value.sessionId);
        if (value.ssid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.ssid);
        }
        final String _tmp = DataTypeConverterMetrics.objectToString(value.getMetricsData());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.index);
      }
    };
  }

  @Override
  public void insert(final SessionMetricsRecord sessionMetricsRecord) {
    __db.assertNotSuspendingTransaction();
    // endTransaction in finally rolls the work back unless setTransactionSuccessful was reached,
    // so a failing insert leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSessionMetricsRecord.insert(sessionMetricsRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SessionMetricsRecord sessionMetricsRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle updates the row whose index matches; a record with no matching row changes nothing.
      __updateAdapterOfSessionMetricsRecord.handle(sessionMetricsRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SessionMetricsRecord findSessionMetricsRecordBySessionIdAndIndex(final long sessionId,
      final long index) {
    final String _sql = "SELECT * FROM SessionMetricsRecord WHERE sessionId=? AND ssid=? LIMIT 1";
    // The query takes two bound arguments: sessionId first, then the index value matched against
    // ssid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, index);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "ssid");
      final int _cursorIndexOfMetricsData = CursorUtil.getColumnIndexOrThrow(_cursor, "metricsData");
      final SessionMetricsRecord _result;
      // Only the first row is read; when none matches the method returns null rather than an empty
      // record.
      if (_cursor.moveToFirst()) {
        final long _tmpSessionId;
        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
        // The record is rebuilt through its sessionId constructor and then given index, ssid and
        // data, with a NULL ssid kept as null.
        _result = new SessionMetricsRecord(_tmpSessionId);
        _result.index = _cursor.getLong(_cursorIndexOfIndex);
        if (_cursor.isNull(_cursorIndexOfSsid)) {
          _result.ssid = null;
        } else {
          _result.ssid = _cursor.getLong(_cursorIndexOfSsid);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetricsData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetricsData);
        }
        final SessionMetricsData _tmpMetricsData;
        _tmpMetricsData = DataTypeConverterMetrics.stringToObject(_tmp);
        _result.setMetricsData(_tmpMetricsData);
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
  public List<SessionMetrics> findSessionMetricsForSession(final long sessionId,
      final List<Long> ssid) {
    // The IN list gets one placeholder per list element: for three ssids the SQL ends in ssid in
    // (?,?,?) and four arguments are bound, sessionId at position 1 and the ssids at 2 to 4.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM SessionMetricsRecord WHERE sessionId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ssid in (");
    final int _inputSize = ssid.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _argCount = 1 + _inputSize;
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    _argIndex = 2;
    for (Long _item : ssid) {
      // A null element is bound as SQL NULL; an empty list leaves only the sessionId argument
      // bound.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "ssid");
      final int _cursorIndexOfMetricsData = CursorUtil.getColumnIndexOrThrow(_cursor, "metricsData");
      // Rows become SessionMetrics values holding the stored string as read, and the list is
      // presized to the cursor's row count.
      final List<SessionMetrics> _result = new ArrayList<SessionMetrics>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SessionMetrics _item_1;
        final long _tmpIndex;
        _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
        final long _tmpSessionId;
        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
        final long _tmpSsid;
        _tmpSsid = _cursor.getLong(_cursorIndexOfSsid);
        final String _tmpMetricsData;
        if (_cursor.isNull(_cursorIndexOfMetricsData)) {
          _tmpMetricsData = null;
        } else {
          _tmpMetricsData = _cursor.getString(_cursorIndexOfMetricsData);
        }
        _item_1 = new SessionMetrics(_tmpIndex,_tmpSessionId,_tmpMetricsData,_tmpSsid);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No extra type converters are required by this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
