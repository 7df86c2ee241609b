/*
 * Stores data_conf rows, each tagged with a sessionId and a per-session index and carrying a data
 * payload stored as a string. insertAll writes a batch in one transaction. The queries answer
 * per-session lookups: a row by index, the row with the highest index, the session's id bounds,
 * and a slice of rows by id. Every reader maps columns by name, converts data through
 * DbDataTypeConverter, and closes the cursor and releases the pooled query in a finally block.
 */
package com.norvavel.exo.lib.model.local.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.norvavel.cpp.app.data.DataConfBufApi;
import com.norvavel.exo.lib.model.local.converter.DbDataTypeConverter;
import com.norvavel.exo.lib.model.local.entity.DataConf;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataConfDao_Impl implements DataConfDao {
  private final RoomDatabase __db;

  // The insert adapter is built once per DAO and reused for every row of every insertAll.
  private final EntityInsertionAdapter<DataConf> __insertionAdapterOfDataConf;

  public DataConfDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataConf = new EntityInsertionAdapter<DataConf>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity left at id 0 is inserted without an
        // explicit id. OR ABORT makes any constraint conflict throw instead of replacing a row.
        return "INSERT OR ABORT INTO `data_conf` (`id`,`index`,`sessionId`,`timestamp`,`system_state`,`timestampSecond`,`data`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataConf value) {
        // The raw id is bound here; the nullif in the query does the zero check.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.getIndex());
        // sessionId and index are the columns the readers filter and order by.
        stmt.bindLong(3, value.sessionId);
        stmt.bindLong(4, value.getTimestamp());
        stmt.bindLong(5, value.getSystemState());
        // timestampSecond is written with bindDouble, while the readers load it with getFloat.
        stmt.bindDouble(6, value.timestampSecond);
        final String _tmp;
        // A null result from objToString stores NULL in data.
        _tmp = DbDataTypeConverter.INSTANCE.objToString(value.data);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };
  }

  @Override
  public void insertAll(final List<DataConf> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If one row conflicts, the exception skips setTransactionSuccessful and endTransaction
      // rolls back the whole batch, so either every row of datas is stored or none is.
      __insertionAdapterOfDataConf.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long selectOne() {
    // Returns the smallest sessionId; for stored sessions 3, 5 and 9 the result is 3. It returns
    // null when the table is empty.
    final String _sql = "SELECT sessionId FROM data_conf ORDER BY sessionId ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the query released even when reading throws.
      _statement.release();
    }
  }

  @Override
  public DataConf findBySessionId(final long sessionId, final long index) {
    // `index` is quoted because INDEX is an SQL keyword. LIMIT 1 takes one row if several share
    // the pair, and null comes back when none match.
    final String _sql = "SELECT * FROM data_conf WHERE sessionId=? AND `index`=? LIMIT 1";
    // The two slots are bound in the order the placeholders appear: sessionId, then index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, index);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSystemState = CursorUtil.getColumnIndexOrThrow(_cursor, "system_state");
      final int _cursorIndexOfTimestampSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampSecond");
      // getColumnIndexOrThrow fails at once if the table lacks a column, so a renamed column shows
      // up here rather than as a wrong value.
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final DataConf _result;
      if(_cursor.moveToFirst()) {
        _result = new DataConf();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final long _tmpIndex;
        _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
        // index, timestamp and systemState go through setters, while id, sessionId,
        // timestampSecond and data are assigned as fields.
        _result.setIndex(_tmpIndex);
        final long _tmpSessionId;
        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
        _result.sessionId = _tmpSessionId;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final int _tmpSystemState;
        _tmpSystemState = _cursor.getInt(_cursorIndexOfSystemState);
        _result.setSystemState(_tmpSystemState);
        final float _tmpTimestampSecond;
        _tmpTimestampSecond = _cursor.getFloat(_cursorIndexOfTimestampSecond);
        _result.timestampSecond = _tmpTimestampSecond;
        final DataConfBufApi.DataConf _tmpData;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        // stringToDataConf is called with null when the column is NULL.
        _tmpData = DbDataTypeConverter.INSTANCE.stringToDataConf(_tmp);
        _result.data = _tmpData;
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
  public long getEndId(final long sessionId) {
    // An aggregate query yields one row even when no row matches the session, so moveToFirst
    // succeeds and the value is read with getLong.
    final String _sql = "SELECT MAX(id) FROM data_conf WHERE sessionId=?";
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
  public long getStartId(final long sessionId) {
    // Together with getEndId this gives the inclusive id bounds of a session. For example, MIN 101
    // and MAX 250, passed as startId and endId to findBySessionIdAndIndex, select every row of
    // that session.
    final String _sql = "SELECT MIN(id) FROM data_conf WHERE sessionId=?";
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
  public int getAllCount() {
    // COUNT(id) skips rows whose id is NULL and always returns one row, giving 0 for an empty
    // table.
    final String _sql = "SELECT COUNT(id) FROM data_conf";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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
  public List<DataConf> findBySessionIdAndIndex(final long sessionId, final long startId, final long endId) {
    // BETWEEN includes both ends: startId 10 and endId 12 return the session's rows with ids 10,
    // 11 and 12 in id order. A startId greater than endId returns an empty list.
    final String _sql = "SELECT * FROM data_conf WHERE sessionId=? AND id BETWEEN ? AND ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSystemState = CursorUtil.getColumnIndexOrThrow(_cursor, "system_state");
      final int _cursorIndexOfTimestampSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampSecond");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // The list is presized from getCount; an empty cursor gives an empty list, never null.
      final List<DataConf> _result = new ArrayList<DataConf>(_cursor.getCount());
      // Each row becomes a new DataConf, filled field by field the same way as in findBySessionId.
      while(_cursor.moveToNext()) {
        final DataConf _item;
        _item = new DataConf();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final long _tmpIndex;
        _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        final long _tmpSessionId;
        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
        _item.sessionId = _tmpSessionId;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpSystemState;
        _tmpSystemState = _cursor.getInt(_cursorIndexOfSystemState);
        _item.setSystemState(_tmpSystemState);
        final float _tmpTimestampSecond;
        _tmpTimestampSecond = _cursor.getFloat(_cursorIndexOfTimestampSecond);
        _item.timestampSecond = _tmpTimestampSecond;
        final DataConfBufApi.DataConf _tmpData;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _tmpData = DbDataTypeConverter.INSTANCE.stringToDataConf(_tmp);
        _item.data = _tmpData;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataConf getEndDataConf(final long sessionId) {
    // Returns the session's row with the highest index, which is not necessarily the highest id.
    // Ties on index give one of the tied rows, and null means the session has no rows.
    final String _sql = "SELECT * FROM data_conf WHERE sessionId=? ORDER BY `index` DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSystemState = CursorUtil.getColumnIndexOrThrow(_cursor, "system_state");
      final int _cursorIndexOfTimestampSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampSecond");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final DataConf _result;
      if(_cursor.moveToFirst()) {
        _result = new DataConf();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final long _tmpIndex;
        _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
        _result.setIndex(_tmpIndex);
        final long _tmpSessionId;
        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
        _result.sessionId = _tmpSessionId;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final int _tmpSystemState;
        _tmpSystemState = _cursor.getInt(_cursorIndexOfSystemState);
        _result.setSystemState(_tmpSystemState);
        final float _tmpTimestampSecond;
        _tmpTimestampSecond = _cursor.getFloat(_cursorIndexOfTimestampSecond);
        _result.timestampSecond = _tmpTimestampSecond;
        final DataConfBufApi.DataConf _tmpData;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _tmpData = DbDataTypeConverter.INSTANCE.stringToDataConf(_tmp);
        _result.data = _tmpData;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
