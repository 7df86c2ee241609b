/*
 * Keeps exported report entries in the export_report table of a Room database and reads them back
 * one page at a time per login. Both insert methods share one INSERT OR IGNORE adapter, so a
 * report that conflicts with a stored row is skipped and the stored row is kept. Deletes use two
 * reusable statements, each acquired, bound, run in a transaction and released. Reads map each
 * cursor row by column name into an ExportReport.
 */
package com.norvavel.exo.lib.model.local.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.norvavel.exo.lib.model.local.converter.DbDataTypeConverter;
import com.norvavel.exo.lib.model.local.entity.ExportReport;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportDao_Impl implements ReportDao {
  private final RoomDatabase __db;

  // Shared by insertAll and insert. With OR IGNORE a conflicting row is dropped silently rather
  // than updated, unlike the OR REPLACE adapters in MiDao_Impl.
  private final EntityInsertionAdapter<ExportReport> __insertionAdapterOfExportReport;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByLoginId;

  public ReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExportReport = new EntityInsertionAdapter<ExportReport>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `export_report` (`id`,`patientId`,`patientName`,`headimgurl`,`beginTime`,`endTime`,`reportUrl`,`sessionCount`,`reportCount`,`createdTime`,`errMsg`,`loginId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExportReport value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getPatientId());
        if (value.getPatientName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPatientName());
        }
        if (value.getHeadimgurl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeadimgurl());
        }
        stmt.bindLong(5, value.getBeginTime());
        stmt.bindLong(6, value.getEndTime());
        if (value.getReportUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReportUrl());
        }
        stmt.bindLong(8, value.getSessionCount());
        stmt.bindLong(9, value.getReportCount());
        final Long _tmp;
        // A null createdTime becomes a null Long and is stored as NULL. findByLoginId sorts on
        // this column.
        _tmp = DbDataTypeConverter.INSTANCE.fromDate(value.getCreatedTime());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.getErrMsg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getErrMsg());
        }
        stmt.bindLong(12, value.getLoginId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM export_report WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByLoginId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM export_report WHERE loginId=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // Runs in its own transaction. An exception skips setTransactionSuccessful and rolls back, and
    // the statement is released either way.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteByLoginId(final long loginId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLoginId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, loginId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByLoginId.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<ExportReport> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExportReport.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ExportReport... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExportReport.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ExportReport> findByLoginId(final long loginId, final int limit, final int offset) {
    // Newest first and paged: limit 20 with offset 40 returns the 41st to 60th newest reports of
    // the login. SQLite sorts NULL lowest, so reports with no createdTime come last in DESC order.
    // A negative limit means no limit.
    final String _sql = "SELECT * FROM export_report WHERE loginId=? ORDER BY createdTime DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled query are closed and released in finally, whether or not mapping
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once. A missing column throws instead of reading a
      // wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
      final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patientName");
      final int _cursorIndexOfHeadimgurl = CursorUtil.getColumnIndexOrThrow(_cursor, "headimgurl");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfReportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reportUrl");
      final int _cursorIndexOfSessionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionCount");
      final int _cursorIndexOfReportCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reportCount");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfErrMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errMsg");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
      final List<ExportReport> _result = new ArrayList<ExportReport>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExportReport _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpPatientId;
        _tmpPatientId = _cursor.getLong(_cursorIndexOfPatientId);
        final String _tmpPatientName;
        if (_cursor.isNull(_cursorIndexOfPatientName)) {
          _tmpPatientName = null;
        } else {
          _tmpPatientName = _cursor.getString(_cursorIndexOfPatientName);
        }
        final String _tmpHeadimgurl;
        if (_cursor.isNull(_cursorIndexOfHeadimgurl)) {
          _tmpHeadimgurl = null;
        } else {
          _tmpHeadimgurl = _cursor.getString(_cursorIndexOfHeadimgurl);
        }
        final long _tmpBeginTime;
        _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final String _tmpReportUrl;
        if (_cursor.isNull(_cursorIndexOfReportUrl)) {
          _tmpReportUrl = null;
        } else {
          _tmpReportUrl = _cursor.getString(_cursorIndexOfReportUrl);
        }
        final int _tmpSessionCount;
        _tmpSessionCount = _cursor.getInt(_cursorIndexOfSessionCount);
        final int _tmpReportCount;
        _tmpReportCount = _cursor.getInt(_cursorIndexOfReportCount);
        final Date _tmpCreatedTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedTime);
        }
        // A NULL createdTime reaches toDate as null rather than as 0.
        _tmpCreatedTime = DbDataTypeConverter.INSTANCE.toDate(_tmp);
        final String _tmpErrMsg;
        if (_cursor.isNull(_cursorIndexOfErrMsg)) {
          _tmpErrMsg = null;
        } else {
          _tmpErrMsg = _cursor.getString(_cursorIndexOfErrMsg);
        }
        final long _tmpLoginId;
        _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
        // Fields go to the constructor in column order. Primitive columns read 0 from a stored
        // NULL.
        _item = new ExportReport(_tmpId,_tmpPatientId,_tmpPatientName,_tmpHeadimgurl,_tmpBeginTime,_tmpEndTime,_tmpReportUrl,_tmpSessionCount,_tmpReportCount,_tmpCreatedTime,_tmpErrMsg,_tmpLoginId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because DbDataTypeConverter is used through its INSTANCE field, not
  // supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
