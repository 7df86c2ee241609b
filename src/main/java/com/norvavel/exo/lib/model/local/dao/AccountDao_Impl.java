/*
 * Handles the account table. insert writes an Account through a prepared INSERT OR REPLACE inside
 * its own transaction, and findById reads one row back into an Account. Both paths convert
 * updateTime through DbDataTypeConverter, so the Date crosses the database as a nullable Long.
 */
package com.norvavel.exo.lib.model.local.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.norvavel.exo.lib.model.local.converter.DbDataTypeConverter;
import com.norvavel.exo.lib.model.local.entity.Account;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl implements AccountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Account> __insertionAdapterOfAccount;

  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter owns the insert statement and binds each Account into it. The column order in
    // createQuery must match bind indexes 1 to 5.
    this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict the existing row is replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `account` (`id`,`email`,`name`,`updateTime`,`def`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        stmt.bindLong(1, value.getId());
        // A null email or name is stored as SQL NULL through bindNull.
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final Long _tmp;
        _tmp = DbDataTypeConverter.INSTANCE.fromDate(value.getUpdateTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        stmt.bindLong(5, value.getDef());
      }
    };
  }

  @Override
  public long insert(final Account account) {
    // Room rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row. The transaction commits only if
      // setTransactionSuccessful is reached; otherwise endTransaction in the finally block rolls
      // it back.
      final long _result = __insertionAdapterOfAccount.insertAndReturnId(account);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Account findById(final long id) {
    final String _sql = "SELECT * FROM account WHERE id=?";
    // A pooled query with one argument slot; release in the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfDef = CursorUtil.getColumnIndexOrThrow(_cursor, "def");
      final Account _result;
      // Only the first row is read, and no match gives null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Date _tmpUpdateTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        // toDate is called with null when updateTime is NULL.
        _tmpUpdateTime = DbDataTypeConverter.INSTANCE.toDate(_tmp);
        final int _tmpDef;
        _tmpDef = _cursor.getInt(_cursorIndexOfDef);
        _result = new Account(_tmpId,_tmpEmail,_tmpName,_tmpUpdateTime,_tmpDef);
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
