/*
 * Room data access for SessionDataRecord rows. Each write opens a transaction, runs one statement
 * or adapter, marks success and always ends the transaction, so a thrown error undoes the write.
 * Inserts and updates use two adapters built once in the constructor. The two fixed deletes use
 * shared statements acquired and released per call, and queries use pooled RoomSQLiteQuery objects
 * released after their cursor closes. Reads return SessionData in ascending index order, with data
 * passed on as stored text.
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
import com.norvavel.cpp.app.data.ProtoBuf;
import com.norvavel.exo.lib.model.data.SessionData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionDataRecordDao_Impl implements SessionDataRecordDao {
  // Database that every statement, query and transaction here runs against.
  private final RoomDatabase __db;

  // Holds the INSERT for records and reuses it; shared by insert and insertList.
  private final EntityInsertionAdapter<SessionDataRecord> __insertionAdapterOfSessionDataRecord;

  // Runs the UPDATE keyed by id for each record passed to update.
  private final EntityDeletionOrUpdateAdapter<SessionDataRecord> __updateAdapterOfSessionDataRecord;

  // Hands out one compiled statement through acquire; deleteBetween gives it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBetween;

  // Same sharing as the statement above, used by delete for a single id.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only builds the adapters and statement holders; each supplies its SQL text through
  // createQuery.
  public SessionDataRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionDataRecord = new EntityInsertionAdapter<SessionDataRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a record still holding id 0 goes in without a key
        // value of its own. OR ABORT makes a clash with an existing row throw. The caller's
        // transaction is then never marked successful, and the whole write is undone.
        return "INSERT OR ABORT INTO `SessionDataRecord` (`id`,`index`,`sessionId`,`timestamp`,`system_state`,`data`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionDataRecord value) {
        // Binding order must match the column list: id, index, sessionId, timestamp, system_state,
        // data.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.index);
        stmt.bindLong(3, value.sessionId);
        stmt.bindLong(4, value.timestamp);
        stmt.bindLong(5, value.systemState);
        final String _tmp;
        _tmp = DataTypeConverterPbData.objectToString(value.getData());
        // The data column holds the converter's text for getData(); a null result is stored as SQL
        // NULL.
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    this.__updateAdapterOfSessionDataRecord = new EntityDeletionOrUpdateAdapter<SessionDataRecord>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten, and the seventh placeholder selects the row. id
        // is therefore bound twice with the same value, and a record whose id matches no row
        // changes nothing.
        return "UPDATE OR ABORT `SessionDataRecord` SET `id` = ?,`index` = ?,`sessionId` = ?,`timestamp` = ?,`system_state` = ?,`data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionDataRecord value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.index);
        stmt.bindLong(3, value.sessionId);
        stmt.bindLong(4, value.timestamp);
        stmt.bindLong(5, value.systemState);
        final String _tmp;
        _tmp = DataTypeConverterPbData.objectToString(value.getData());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.id);
      }
    };
    this.__preparedStmtOfDeleteBetween = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // BETWEEN includes both ends. Session 3 with from 10 and to 20 loses ids 10 through 20;
        // with from greater than to, no row matches.
        final String _query = "DELETE FROM SessionDataRecord WHERE sessionId=? AND id BETWEEN ? AND ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SessionDataRecord WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteBetween(final Long sessionId, final Long from, final Long to) {
    // Room's check that this blocking call is not made while a suspending transaction is active on
    // the database.
    __db.assertNotSuspendingTransaction();
    // The release in the finally block returns the shared statement even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBetween.acquire();
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Comparing with NULL is never true, so any null here
    // makes the delete match no rows.
    if (sessionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, sessionId);
    }
    _argIndex = 2;
    if (from == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, from);
    }
    _argIndex = 3;
    if (to == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, to);
    }
    // The single DELETE still runs in an explicit transaction, so it commits only once
    // setTransactionSuccessful is reached.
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
  public void delete(final Long id) {
    // Same steps as deleteBetween. A null id deletes nothing, and an id with no row is not an
    // error.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void insertList(final List<SessionDataRecord> records) {
    // All records go in one transaction. If any insert aborts, setTransactionSuccessful is never
    // reached, and endTransaction undoes the records already inserted in this call. An empty list
    // inserts nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSessionDataRecord.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final SessionDataRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction handling as insertList, for one record.
      __insertionAdapterOfSessionDataRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SessionDataRecord... record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per array element, in order. An empty call updates
      // nothing, and a record that throws rolls back the updates made before it.
      __updateAdapterOfSessionDataRecord.handleMultiple(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    // The IN list is built on each call with one placeholder per id, so this statement is compiled
    // fresh rather than shared; three ids give IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM SessionDataRecord WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in list order from position 1. A null id binds NULL and matches no row, and a
    // duplicate only repeats a value.
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getAllCount() {
    // COUNT(*) always returns exactly one row, so the 0 fallback below only guards an empty
    // cursor.
    final String _sql = "SELECT COUNT(*) FROM SessionDataRecord";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without a cancellation signal. The finally block closes the cursor before releasing the
    // pooled query.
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
  public int selectCountBySessionId(final long sessionId) {
    // An unknown sessionId gives 0 through COUNT itself, not through the fallback.
    final String _sql = "SELECT COUNT(*) FROM SessionDataRecord WHERE sessionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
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
  public long getStartId(final Long idx) {
    // idx is compared with sessionId, so this is the smallest record id of that session. With no
    // rows, the aggregate still returns one row, holding NULL.
    final String _sql = "SELECT MIN(id) FROM SessionDataRecord WHERE sessionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idx == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, idx);
    }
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
  public long getEndId(final Long idx) {
    // Largest record id of the session given as idx. Together with getStartId it bounds a
    // session's ids, matching the inclusive range that deleteBetween takes.
    final String _sql = "SELECT MAX(id) FROM SessionDataRecord WHERE sessionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idx == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, idx);
    }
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
  public List<SessionData> findSessionDataLimit(final long sessionId, final long lastIndex) {
    // lastIndex is bound as the LIMIT, so it is a row count, not an index value. For lastIndex 50,
    // a session of 200 rows returns its 50 lowest-index rows.
    final String _sql = "SELECT id, data, system_state, timestamp, `index`, sessionId FROM SessionDataRecord WHERE sessionId=? ORDER BY `index` ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lastIndex);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the SELECT order need not match the constructor order
      // below; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfSystem_state = CursorUtil.getColumnIndexOrThrow(_cursor, "system_state");
      // The list is sized to the row count up front; a session with no rows yields an empty list,
      // never null.
      final List<SessionData> _result = new ArrayList<SessionData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SessionData _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpIndex;
        _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
        final long _tmpSessionId;
        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpData;
        // NULL data stays null. Other text is handed to SessionData as stored, without going back
        // through DataTypeConverterPbData.
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final int _tmpSystem_state;
        _tmpSystem_state = _cursor.getInt(_cursorIndexOfSystem_state);
        // Constructor order is id, index, sessionId, timestamp, data, system_state, which differs
        // from the SELECT order.
        _item = new SessionData(_tmpId,_tmpIndex,_tmpSessionId,_tmpTimestamp,_tmpData,_tmpSystem_state);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SessionData> findSessionDataForSessionPageable(final long sessionId, final long page, final long pageSize) {
    // page is bound to OFFSET unchanged, so it counts rows to skip, not pages. pageSize 100 with
    // page 200 returns rows 201 to 300 of the session in index order.
    final String _sql = "SELECT id, data, system_state, timestamp, `index`, sessionId FROM SessionDataRecord WHERE sessionId=? ORDER BY `index` ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, page);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfSystem_state = CursorUtil.getColumnIndexOrThrow(_cursor, "system_state");
      final List<SessionData> _result = new ArrayList<SessionData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SessionData _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpIndex;
        _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
        final long _tmpSessionId;
        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final int _tmpSystem_state;
        _tmpSystem_state = _cursor.getInt(_cursorIndexOfSystem_state);
        _item = new SessionData(_tmpId,_tmpIndex,_tmpSessionId,_tmpTimestamp,_tmpData,_tmpSystem_state);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SessionData> findSessionDataForSessionId(final long sessionId) {
    // Returns the whole session with no limit. Rows sharing an index value come back in no fixed
    // order.
    final String _sql = "SELECT id, data, system_state, timestamp, `index`, sessionId FROM SessionDataRecord WHERE sessionId=? ORDER BY `index` ASC";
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
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfSystem_state = CursorUtil.getColumnIndexOrThrow(_cursor, "system_state");
      final List<SessionData> _result = new ArrayList<SessionData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SessionData _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpIndex;
        _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
        final long _tmpSessionId;
        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final int _tmpSystem_state;
        _tmpSystem_state = _cursor.getInt(_cursorIndexOfSystem_state);
        _item = new SessionData(_tmpId,_tmpIndex,_tmpSessionId,_tmpTimestamp,_tmpData,_tmpSystem_state);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converter instances are registered; data is converted by static calls inside the
  // insert and update adapters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
