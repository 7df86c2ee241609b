/*
 * Stores and reads rows of the login table for the LoginDao contract through a RoomDatabase.
 * Writes take two routes. Whole Login objects pass through an insertion adapter or an update
 * adapter that bind all fifteen columns. The id and server deletes and the server-wide logout
 * reuse shared prepared statements, each acquired, bound, run and released per call. Each write
 * opens a transaction around its statement and commits only if the statement returns without
 * throwing. Each read binds its arguments into a pooled query, resolves column indexes by name and
 * rebuilds Login objects field by field, closing the cursor and returning the query in finally.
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

import com.norvavel.exo.lib.model.local.entity.Login;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one database handle plus five reusable statement helpers, all built once in the
 * constructor. Every method is blocking and runs on the caller's thread, so none of them may be
 * called while a suspending Room transaction is active.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginDao_Impl implements LoginDao {
  // Used by every method: the adapters and shared statements compile against it, and each read and
  // write opens its cursor or transaction on it.
  private final RoomDatabase __db;

  // Binds a Login into the INSERT OR REPLACE statement. The adapter caches the compiled statement
  // and reuses it for each insert.
  private final EntityInsertionAdapter<Login> __insertionAdapterOfLogin;

  // Binds a Login into an UPDATE keyed on the entity's own id. Only update uses it.
  private final EntityDeletionOrUpdateAdapter<Login> __updateAdapterOfLogin;

  // Holds the compiled id-keyed delete. acquire hands out the cached statement when it is free, so
  // each caller must release it afterwards, or later calls keep compiling fresh copies.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Holds the compiled delete of every row whose server column equals the bound value.
  // deleteByServer reuses it the same way.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByServer;

  // Holds the compiled statement that sets logout to 1 for a server's rows. logoutByServer is its
  // only user.
  private final SharedSQLiteStatement __preparedStmtOfLogoutByServer;

  // Only wires the helpers to the database handle. Each SQL string below is compiled only when its
  // helper first needs a statement.
  public LoginDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogin = new EntityInsertionAdapter<Login>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that violates a UNIQUE or PRIMARY KEY constraint makes SQLite
        // delete the conflicting existing row first, so the insert overwrites instead of failing.
        // nullif(?, 0) turns a bound id of 0 into NULL, so a Login with id 0 is written without a
        // literal 0 key.
        return "INSERT OR REPLACE INTO `login` (`id`,`padId`,`hospitalName`,`deptId`,`deptName`,`type`,`ownerId`,`ownerName`,`email`,`server`,`loginTime`,`expiryTime`,`scope`,`lastLoginTime`,`logout`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders run 1 to 15 in the column order of the INSERT. Each nullable getter is
      // checked so that a null field binds SQL NULL instead of reaching bindString or bindLong.
      // Id, type, loginTime and logout are bound without a null check.
      @Override
      public void bind(SupportSQLiteStatement stmt, Login value) {
        // The id goes in as is. For example, id 0 reaches nullif and becomes NULL, while id 7 is
        // inserted as 7 and replaces an existing row that clashes on a unique key.
        stmt.bindLong(1, value.getId());
        if (value.getPadId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPadId());
        }
        if (value.getHospitalName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHospitalName());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeptName());
        }
        stmt.bindLong(6, value.getType());
        if (value.getOwnerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getOwnerId());
        }
        if (value.getOwnerName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOwnerName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        if (value.getServer() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServer());
        }
        // loginTime is bound without a null check; findLoginByServer later sorts on it to pick the
        // newest active row.
        stmt.bindLong(11, value.getLoginTime());
        if (value.getExpiryTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getExpiryTime());
        }
        if (value.getScope() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getScope());
        }
        if (value.getLastLoginTime() == null) {
          stmt.bindNull(14);
        } else {
          // lastLoginTime may be bound as NULL. Such rows sort after every non-null value in
          // findLastLoginByServer's descending order.
          stmt.bindLong(14, value.getLastLoginTime());
        }
        // logout is bound as a number. findLoginByServer only returns rows where it is 0, and
        // logoutByServer sets it to 1.
        stmt.bindLong(15, value.getLogout());
      }
    };
    // Runs the UPDATE for one entity per call. handle returns the number of changed rows, which
    // update discards.
    this.__updateAdapterOfLogin = new EntityDeletionOrUpdateAdapter<Login>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites all fifteen columns from the entity, including id, and the WHERE
        // matches on id. With OR REPLACE, if the new values clash with another row on a unique
        // constraint, that other row is deleted so the update can proceed.
        return "UPDATE OR REPLACE `login` SET `id` = ?,`padId` = ?,`hospitalName` = ?,`deptId` = ?,`deptName` = ?,`type` = ?,`ownerId` = ?,`ownerName` = ?,`email` = ?,`server` = ?,`loginTime` = ?,`expiryTime` = ?,`scope` = ?,`lastLoginTime` = ?,`logout` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Login value) {
        // Placeholders 1 to 15 follow the same binding order as the insert adapter. Placeholder 16
        // is the id in the WHERE clause.
        stmt.bindLong(1, value.getId());
        if (value.getPadId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPadId());
        }
        if (value.getHospitalName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHospitalName());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeptName());
        }
        stmt.bindLong(6, value.getType());
        if (value.getOwnerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getOwnerId());
        }
        if (value.getOwnerName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOwnerName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        if (value.getServer() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServer());
        }
        stmt.bindLong(11, value.getLoginTime());
        if (value.getExpiryTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getExpiryTime());
        }
        if (value.getScope() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getScope());
        }
        if (value.getLastLoginTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getLastLoginTime());
        }
        stmt.bindLong(15, value.getLogout());
        // Both SET id and WHERE id come from getId(), so the update writes the row back under the
        // id it is matched by.
        stmt.bindLong(16, value.getId());
      }
    };
    // Deletes the rows whose id equals the one bound long parameter.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Login WHERE id=?";
        return _query;
      }
    };
    // A NULL bound here matches nothing, because server=NULL is never true in SQL.
    // deleteByServer(null) therefore leaves rows with a NULL server in place.
    this.__preparedStmtOfDeleteByServer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Login WHERE server=?";
        return _query;
      }
    };
    this.__preparedStmtOfLogoutByServer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks rows as logged out instead of deleting them. findLastLoginByServer still sees
        // them, while findLoginByServer, which filters on logout == 0, no longer does.
        final String _query = "UPDATE Login SET logout=1 WHERE server=?";
        return _query;
      }
    };
  }

  // Writes the Login inside a transaction and returns the SQLite rowid that insertAndReturnId
  // reports for the written row. If the insert throws, setTransactionSuccessful is skipped and
  // endTransaction rolls the change back.
  @Override
  public long insert(final Login login) {
    // The suspending-transaction check comes first, so nothing is opened when it throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfLogin.insertAndReturnId(login);
      // Must follow a successful statement and precede endTransaction. Without it, endTransaction
      // rolls back even an insert that succeeded.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the update adapter to one entity inside a transaction. The changed-row count is
  // dropped, so a Login whose id matches no row updates nothing and reports nothing.
  @Override
  public void update(final Login login) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A throw from handle skips setTransactionSuccessful, so the finally block rolls the update
      // back.
      __updateAdapterOfLogin.handle(login);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row or rows with the given id, in a transaction of its own.
  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens. Its release sits in
    // finally after endTransaction, so the cached statement is freed even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is ignored here. Deleting an
      // absent id is a silent no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Removes every row with the given server value in one statement. For example, three rows for
  // one server and one for another leave only the other server's row.
  @Override
  public void deleteByServer(final String server) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByServer.acquire();
    int _argIndex = 1;
    // A null server is bound with bindNull because bindString rejects null. As noted on the
    // statement, a NULL argument then matches no row.
    if (server == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, server);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByServer.release(_stmt);
    }
  }

  // Sets logout to 1 on all rows of the server at once, including rows already logged out.
  // Afterwards findLoginByServer returns null for that server until a row with logout 0 is written
  // for it again.
  @Override
  public void logoutByServer(final String server) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfLogoutByServer.acquire();
    int _argIndex = 1;
    // Null handling mirrors deleteByServer: a null server binds NULL and updates no row.
    if (server == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, server);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement goes back to its holder, and both steps run even
      // if the update throws.
      __db.endTransaction();
      __preparedStmtOfLogoutByServer.release(_stmt);
    }
  }

  // Returns every row with that padId, in whatever order SQLite yields them, since the query has
  // no ORDER BY. The list is empty when nothing matches, and a null padId matches nothing.
  @Override
  public List<Login> findLoginByPadId(final String padId) {
    final String _sql = "SELECT * FROM Login WHERE padId=?";
    // Takes a query object from Room's pool, sized for one argument. The release in finally
    // returns it for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (padId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, padId);
    }
    // The suspending-transaction check runs after binding but before the cursor opens.
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null gives the query no cancellation signal.
    // Rows are read from the live cursor, which stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name rather than by position, so the mapping follows
      // the SELECT * result whatever its column order. A missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPadId = CursorUtil.getColumnIndexOrThrow(_cursor, "padId");
      final int _cursorIndexOfHospitalName = CursorUtil.getColumnIndexOrThrow(_cursor, "hospitalName");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "deptName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
      final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loginTime");
      final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
      final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
      final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginTime");
      final int _cursorIndexOfLogout = CursorUtil.getColumnIndexOrThrow(_cursor, "logout");
      // The list is presized from getCount, so a cursor with zero rows gives an empty ArrayList.
      final List<Login> _result = new ArrayList<Login>(_cursor.getCount());
      // The cursor starts before the first row. moveToNext visits each row once, and the loop
      // never runs for an empty result.
      while(_cursor.moveToNext()) {
        final Login _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpPadId;
        // Each nullable field checks isNull first, so a NULL column becomes a Java null in the
        // String or boxed fields.
        if (_cursor.isNull(_cursorIndexOfPadId)) {
          _tmpPadId = null;
        } else {
          _tmpPadId = _cursor.getString(_cursorIndexOfPadId);
        }
        final String _tmpHospitalName;
        if (_cursor.isNull(_cursorIndexOfHospitalName)) {
          _tmpHospitalName = null;
        } else {
          _tmpHospitalName = _cursor.getString(_cursorIndexOfHospitalName);
        }
        final Long _tmpDeptId;
        if (_cursor.isNull(_cursorIndexOfDeptId)) {
          _tmpDeptId = null;
        } else {
          _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
        }
        final String _tmpDeptName;
        if (_cursor.isNull(_cursorIndexOfDeptName)) {
          _tmpDeptName = null;
        } else {
          _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
        }
        final int _tmpType;
        // type, like id, loginTime and logout, is read into a primitive without an isNull check.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final Long _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
        }
        final String _tmpOwnerName;
        if (_cursor.isNull(_cursorIndexOfOwnerName)) {
          _tmpOwnerName = null;
        } else {
          _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpServer;
        if (_cursor.isNull(_cursorIndexOfServer)) {
          _tmpServer = null;
        } else {
          _tmpServer = _cursor.getString(_cursorIndexOfServer);
        }
        final long _tmpLoginTime;
        _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
        final Integer _tmpExpiryTime;
        if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
          _tmpExpiryTime = null;
        } else {
          // expiryTime and scope are read with getInt into Integer fields.
          _tmpExpiryTime = _cursor.getInt(_cursorIndexOfExpiryTime);
        }
        final Integer _tmpScope;
        if (_cursor.isNull(_cursorIndexOfScope)) {
          _tmpScope = null;
        } else {
          _tmpScope = _cursor.getInt(_cursorIndexOfScope);
        }
        final Long _tmpLastLoginTime;
        if (_cursor.isNull(_cursorIndexOfLastLoginTime)) {
          _tmpLastLoginTime = null;
        } else {
          _tmpLastLoginTime = _cursor.getLong(_cursorIndexOfLastLoginTime);
        }
        final int _tmpLogout;
        _tmpLogout = _cursor.getInt(_cursorIndexOfLogout);
        // The constructor takes the fifteen values in the same order the adapters bind them, id
        // first and logout last.
        _item = new Login(_tmpId,_tmpPadId,_tmpHospitalName,_tmpDeptId,_tmpDeptName,_tmpType,_tmpOwnerId,_tmpOwnerName,_tmpEmail,_tmpServer,_tmpLoginTime,_tmpExpiryTime,_tmpScope,_tmpLastLoginTime,_tmpLogout);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes before the query returns to the pool. Both steps run even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every login row with the same mapping as findLoginByPadId. The list is empty when the
  // table is.
  @Override
  public List<Login> findAll() {
    // SQLite table names are case-insensitive, so LOGIN here names the same table that the
    // adapters write as `login`.
    final String _sql = "SELECT * from LOGIN";
    // The query is sized for zero arguments, so nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPadId = CursorUtil.getColumnIndexOrThrow(_cursor, "padId");
      final int _cursorIndexOfHospitalName = CursorUtil.getColumnIndexOrThrow(_cursor, "hospitalName");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "deptName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
      final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loginTime");
      final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
      final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
      final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginTime");
      final int _cursorIndexOfLogout = CursorUtil.getColumnIndexOrThrow(_cursor, "logout");
      // The list holds one Login per row, in the order SQLite returns them.
      final List<Login> _result = new ArrayList<Login>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Login _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpPadId;
        if (_cursor.isNull(_cursorIndexOfPadId)) {
          _tmpPadId = null;
        } else {
          _tmpPadId = _cursor.getString(_cursorIndexOfPadId);
        }
        final String _tmpHospitalName;
        if (_cursor.isNull(_cursorIndexOfHospitalName)) {
          _tmpHospitalName = null;
        } else {
          _tmpHospitalName = _cursor.getString(_cursorIndexOfHospitalName);
        }
        final Long _tmpDeptId;
        if (_cursor.isNull(_cursorIndexOfDeptId)) {
          _tmpDeptId = null;
        } else {
          _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
        }
        final String _tmpDeptName;
        if (_cursor.isNull(_cursorIndexOfDeptName)) {
          _tmpDeptName = null;
        } else {
          _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final Long _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
        }
        final String _tmpOwnerName;
        if (_cursor.isNull(_cursorIndexOfOwnerName)) {
          _tmpOwnerName = null;
        } else {
          _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpServer;
        if (_cursor.isNull(_cursorIndexOfServer)) {
          _tmpServer = null;
        } else {
          _tmpServer = _cursor.getString(_cursorIndexOfServer);
        }
        final long _tmpLoginTime;
        _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
        final Integer _tmpExpiryTime;
        if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
          _tmpExpiryTime = null;
        } else {
          _tmpExpiryTime = _cursor.getInt(_cursorIndexOfExpiryTime);
        }
        final Integer _tmpScope;
        if (_cursor.isNull(_cursorIndexOfScope)) {
          _tmpScope = null;
        } else {
          _tmpScope = _cursor.getInt(_cursorIndexOfScope);
        }
        final Long _tmpLastLoginTime;
        if (_cursor.isNull(_cursorIndexOfLastLoginTime)) {
          _tmpLastLoginTime = null;
        } else {
          _tmpLastLoginTime = _cursor.getLong(_cursorIndexOfLastLoginTime);
        }
        final int _tmpLogout;
        _tmpLogout = _cursor.getInt(_cursorIndexOfLogout);
        _item = new Login(_tmpId,_tmpPadId,_tmpHospitalName,_tmpDeptId,_tmpDeptName,_tmpType,_tmpOwnerId,_tmpOwnerName,_tmpEmail,_tmpServer,_tmpLoginTime,_tmpExpiryTime,_tmpScope,_tmpLastLoginTime,_tmpLogout);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the most recent row for a server that is not logged out, or null when there is none.
  @Override
  public Login findLoginByServer(final String server) {
    // Filters to logout 0, sorts newest loginTime first and keeps one row. Example: rows with
    // loginTime 100 (logout 0), 200 (logout 1) and 150 (logout 0) give the 150 row, because the
    // 200 row is logged out. A tie on loginTime leaves the choice to SQLite.
    final String _sql = "SELECT * FROM Login WHERE server=? AND logout == 0 ORDER BY loginTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null server binds NULL, which matches no row, so the method returns null.
    if (server == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, server);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPadId = CursorUtil.getColumnIndexOrThrow(_cursor, "padId");
      final int _cursorIndexOfHospitalName = CursorUtil.getColumnIndexOrThrow(_cursor, "hospitalName");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "deptName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
      final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loginTime");
      final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
      final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
      final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginTime");
      final int _cursorIndexOfLogout = CursorUtil.getColumnIndexOrThrow(_cursor, "logout");
      final Login _result;
      // moveToFirst is false on an empty cursor, and that is how the method returns null instead
      // of throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpPadId;
        if (_cursor.isNull(_cursorIndexOfPadId)) {
          _tmpPadId = null;
        } else {
          _tmpPadId = _cursor.getString(_cursorIndexOfPadId);
        }
        final String _tmpHospitalName;
        if (_cursor.isNull(_cursorIndexOfHospitalName)) {
          _tmpHospitalName = null;
        } else {
          _tmpHospitalName = _cursor.getString(_cursorIndexOfHospitalName);
        }
        final Long _tmpDeptId;
        if (_cursor.isNull(_cursorIndexOfDeptId)) {
          _tmpDeptId = null;
        } else {
          _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
        }
        final String _tmpDeptName;
        if (_cursor.isNull(_cursorIndexOfDeptName)) {
          _tmpDeptName = null;
        } else {
          _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final Long _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
        }
        final String _tmpOwnerName;
        if (_cursor.isNull(_cursorIndexOfOwnerName)) {
          _tmpOwnerName = null;
        } else {
          _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpServer;
        if (_cursor.isNull(_cursorIndexOfServer)) {
          _tmpServer = null;
        } else {
          _tmpServer = _cursor.getString(_cursorIndexOfServer);
        }
        final long _tmpLoginTime;
        _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
        final Integer _tmpExpiryTime;
        if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
          _tmpExpiryTime = null;
        } else {
          _tmpExpiryTime = _cursor.getInt(_cursorIndexOfExpiryTime);
        }
        final Integer _tmpScope;
        if (_cursor.isNull(_cursorIndexOfScope)) {
          _tmpScope = null;
        } else {
          _tmpScope = _cursor.getInt(_cursorIndexOfScope);
        }
        final Long _tmpLastLoginTime;
        if (_cursor.isNull(_cursorIndexOfLastLoginTime)) {
          _tmpLastLoginTime = null;
        } else {
          _tmpLastLoginTime = _cursor.getLong(_cursorIndexOfLastLoginTime);
        }
        final int _tmpLogout;
        _tmpLogout = _cursor.getInt(_cursorIndexOfLogout);
        _result = new Login(_tmpId,_tmpPadId,_tmpHospitalName,_tmpDeptId,_tmpDeptName,_tmpType,_tmpOwnerId,_tmpOwnerName,_tmpEmail,_tmpServer,_tmpLoginTime,_tmpExpiryTime,_tmpScope,_tmpLastLoginTime,_tmpLogout);
      } else {
        // null means the server has no active row; callers must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the server's row with the greatest lastLoginTime, whether or not it is logged out, or
  // null when the server has no rows.
  @Override
  public Login findLastLoginByServer(final String server) {
    // In a descending sort SQLite places NULL values last. For example, lastLoginTime values 50,
    // NULL and 80 give the 80 row. A row with NULL is returned only when every row for the server
    // has NULL.
    final String _sql = "SELECT * FROM Login WHERE server=? ORDER BY lastLoginTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (server == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, server);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPadId = CursorUtil.getColumnIndexOrThrow(_cursor, "padId");
      final int _cursorIndexOfHospitalName = CursorUtil.getColumnIndexOrThrow(_cursor, "hospitalName");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "deptName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
      final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loginTime");
      final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
      final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
      final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginTime");
      final int _cursorIndexOfLogout = CursorUtil.getColumnIndexOrThrow(_cursor, "logout");
      final Login _result;
      // Only the first row is mapped, and LIMIT 1 makes it the only one.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpPadId;
        if (_cursor.isNull(_cursorIndexOfPadId)) {
          _tmpPadId = null;
        } else {
          _tmpPadId = _cursor.getString(_cursorIndexOfPadId);
        }
        final String _tmpHospitalName;
        if (_cursor.isNull(_cursorIndexOfHospitalName)) {
          _tmpHospitalName = null;
        } else {
          _tmpHospitalName = _cursor.getString(_cursorIndexOfHospitalName);
        }
        final Long _tmpDeptId;
        if (_cursor.isNull(_cursorIndexOfDeptId)) {
          _tmpDeptId = null;
        } else {
          _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
        }
        final String _tmpDeptName;
        if (_cursor.isNull(_cursorIndexOfDeptName)) {
          _tmpDeptName = null;
        } else {
          _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final Long _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
        }
        final String _tmpOwnerName;
        if (_cursor.isNull(_cursorIndexOfOwnerName)) {
          _tmpOwnerName = null;
        } else {
          _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpServer;
        if (_cursor.isNull(_cursorIndexOfServer)) {
          _tmpServer = null;
        } else {
          _tmpServer = _cursor.getString(_cursorIndexOfServer);
        }
        final long _tmpLoginTime;
        _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
        final Integer _tmpExpiryTime;
        if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
          _tmpExpiryTime = null;
        } else {
          _tmpExpiryTime = _cursor.getInt(_cursorIndexOfExpiryTime);
        }
        final Integer _tmpScope;
        if (_cursor.isNull(_cursorIndexOfScope)) {
          _tmpScope = null;
        } else {
          _tmpScope = _cursor.getInt(_cursorIndexOfScope);
        }
        final Long _tmpLastLoginTime;
        if (_cursor.isNull(_cursorIndexOfLastLoginTime)) {
          _tmpLastLoginTime = null;
        } else {
          _tmpLastLoginTime = _cursor.getLong(_cursorIndexOfLastLoginTime);
        }
        final int _tmpLogout;
        _tmpLogout = _cursor.getInt(_cursorIndexOfLogout);
        _result = new Login(_tmpId,_tmpPadId,_tmpHospitalName,_tmpDeptId,_tmpDeptName,_tmpType,_tmpOwnerId,_tmpOwnerName,_tmpEmail,_tmpServer,_tmpLoginTime,_tmpExpiryTime,_tmpScope,_tmpLastLoginTime,_tmpLogout);
      } else {
        // Reached when no row has the server value, including when server was null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a row by id and returns null if no row has that id.
  @Override
  public Login findById(final long id) {
    final String _sql = "SELECT * FROM Login WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive long, so there is no null branch, unlike the String lookups.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPadId = CursorUtil.getColumnIndexOrThrow(_cursor, "padId");
      final int _cursorIndexOfHospitalName = CursorUtil.getColumnIndexOrThrow(_cursor, "hospitalName");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "deptName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
      final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loginTime");
      final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
      final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
      final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginTime");
      final int _cursorIndexOfLogout = CursorUtil.getColumnIndexOrThrow(_cursor, "logout");
      final Login _result;
      // Only the first row the cursor yields is turned into a Login. An empty cursor takes the
      // null branch.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpPadId;
        if (_cursor.isNull(_cursorIndexOfPadId)) {
          _tmpPadId = null;
        } else {
          _tmpPadId = _cursor.getString(_cursorIndexOfPadId);
        }
        final String _tmpHospitalName;
        if (_cursor.isNull(_cursorIndexOfHospitalName)) {
          _tmpHospitalName = null;
        } else {
          _tmpHospitalName = _cursor.getString(_cursorIndexOfHospitalName);
        }
        final Long _tmpDeptId;
        if (_cursor.isNull(_cursorIndexOfDeptId)) {
          _tmpDeptId = null;
        } else {
          _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
        }
        final String _tmpDeptName;
        if (_cursor.isNull(_cursorIndexOfDeptName)) {
          _tmpDeptName = null;
        } else {
          _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final Long _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
        }
        final String _tmpOwnerName;
        if (_cursor.isNull(_cursorIndexOfOwnerName)) {
          _tmpOwnerName = null;
        } else {
          _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpServer;
        if (_cursor.isNull(_cursorIndexOfServer)) {
          _tmpServer = null;
        } else {
          _tmpServer = _cursor.getString(_cursorIndexOfServer);
        }
        final long _tmpLoginTime;
        _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
        final Integer _tmpExpiryTime;
        if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
          _tmpExpiryTime = null;
        } else {
          _tmpExpiryTime = _cursor.getInt(_cursorIndexOfExpiryTime);
        }
        final Integer _tmpScope;
        if (_cursor.isNull(_cursorIndexOfScope)) {
          _tmpScope = null;
        } else {
          _tmpScope = _cursor.getInt(_cursorIndexOfScope);
        }
        final Long _tmpLastLoginTime;
        if (_cursor.isNull(_cursorIndexOfLastLoginTime)) {
          _tmpLastLoginTime = null;
        } else {
          _tmpLastLoginTime = _cursor.getLong(_cursorIndexOfLastLoginTime);
        }
        final int _tmpLogout;
        _tmpLogout = _cursor.getInt(_cursorIndexOfLogout);
        _result = new Login(_tmpId,_tmpPadId,_tmpHospitalName,_tmpDeptId,_tmpDeptName,_tmpType,_tmpOwnerId,_tmpOwnerName,_tmpEmail,_tmpServer,_tmpLoginTime,_tmpExpiryTime,_tmpScope,_tmpLastLoginTime,_tmpLogout);
      } else {
        // null tells the caller that no row matched the id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: every Login field is a String or a number, primitive or boxed, that
  // binds and reads through the plain statement and cursor methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
