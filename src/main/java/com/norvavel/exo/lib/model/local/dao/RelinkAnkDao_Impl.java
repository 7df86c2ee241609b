/*
 * Stores and reads rows of the relink_ank table on a Room database, mapping each row to and from a
 * RelinkAnk object with 23 fields. Inserts, updates and deletes each run one prepared statement
 * from an adapter built in the constructor, wrapped in its own transaction on the shared database.
 * The four read methods bind their parameters into a pooled RoomSQLiteQuery, look up every column
 * index by name, and build one RelinkAnk per cursor row with the all-fields constructor.
 * updateTime is the only non-primitive, non-string column; it is converted between Date and Long
 * by DbDataTypeConverter.INSTANCE on every write and read. Bind positions must line up with the
 * placeholder order in each SQL string, and the constructor arguments must line up with the
 * RelinkAnk constructor's parameter order.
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

import com.norvavel.exo.lib.model.local.converter.DbDataTypeConverter;
import com.norvavel.exo.lib.model.local.entity.RelinkAnk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements RelinkAnkDao against one RoomDatabase. Every public method blocks the calling thread
 * until SQLite finishes, so callers must not run it where blocking is forbidden. The unchecked and
 * deprecation warnings are silenced for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RelinkAnkDao_Impl implements RelinkAnkDao {
  // Database shared by the three adapters and all queries. Writes begin and end transactions on
  // it, and reads run their cursors against it.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE. A row that collides with the new one on a unique
  // constraint is removed first, so inserting an existing kid overwrites that row instead of
  // failing.
  private final EntityInsertionAdapter<RelinkAnk> __insertionAdapterOfRelinkAnk;

  // Deletes by kid alone. All other fields of the passed entity are ignored, so a stale copy with
  // the right kid still removes the row.
  private final EntityDeletionOrUpdateAdapter<RelinkAnk> __deletionAdapterOfRelinkAnk;

  // Rewrites all 23 columns of the row whose kid matches the entity's kid. Uses UPDATE OR REPLACE,
  // so a unique-constraint clash with another row deletes that other row rather than aborting.
  private final EntityDeletionOrUpdateAdapter<RelinkAnk> __updateAdapterOfRelinkAnk;

  // Builds the three write adapters up front against the same database, so insert, update and
  // delete reuse them on every call. The constructor runs no SQL itself.
  public RelinkAnkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelinkAnk = new EntityInsertionAdapter<RelinkAnk>(__db) {
      @Override
      public String createQuery() {
        // Column list and placeholders are in the same order as the bind calls below, 1 through
        // 23. The first placeholder is wrapped in nullif(?, 0), so a kid of 0 reaches SQLite as
        // NULL. Adding a column means changing this string, both bind methods and every reader
        // together.
        return "INSERT OR REPLACE INTO `relink_ank` (`kid`,`loginId`,`id`,`deptId`,`linkId`,`name`,`model`,`mainBoardVersion`,`mainBoardSn`,`mainBoardType`,`legBoardLeftVersion`,`legBoardLeftSn`,`legBoardLeftType`,`legBoardRightVersion`,`legBoardRightSn`,`legBoardRightType`,`bleBoardVersion`,`bleBoardSn`,`bleBoardType`,`remark`,`metadata`,`lastLocation`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelinkAnk value) {
        // Example: kid 0 becomes NULL through nullif, and SQLite assigns a fresh key for an
        // integer primary key. kid 17 is written as 17 and, under OR REPLACE, overwrites any
        // existing row with kid 17.
        stmt.bindLong(1, value.getKid());
        // loginId, id and deptId are primitive longs, so they are always bound as numbers and
        // never as NULL.
        stmt.bindLong(2, value.getLoginId());
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getDeptId());
        // Each nullable string field gets bindNull when absent and bindString otherwise, since
        // bindString cannot take null. The same pattern covers positions 5 through 22.
        if (value.getLinkId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLinkId());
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
        // Positions 8 to 19 carry the version, serial and type strings for the main, left leg,
        // right leg and ble boards, in that fixed order.
        if (value.getMainBoardVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMainBoardVersion());
        }
        if (value.getMainBoardSn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMainBoardSn());
        }
        if (value.getMainBoardType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMainBoardType());
        }
        if (value.getLegBoardLeftVersion() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLegBoardLeftVersion());
        }
        if (value.getLegBoardLeftSn() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLegBoardLeftSn());
        }
        if (value.getLegBoardLeftType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLegBoardLeftType());
        }
        if (value.getLegBoardRightVersion() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLegBoardRightVersion());
        }
        if (value.getLegBoardRightSn() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLegBoardRightSn());
        }
        if (value.getLegBoardRightType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLegBoardRightType());
        }
        if (value.getBleBoardVersion() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBleBoardVersion());
        }
        if (value.getBleBoardSn() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBleBoardSn());
        }
        if (value.getBleBoardType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBleBoardType());
        }
        // remark, metadata and lastLocation are stored as plain text. Any structure inside them is
        // not interpreted here.
        if (value.getRemark() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRemark());
        }
        if (value.getMetadata() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMetadata());
        }
        if (value.getLastLocation() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLastLocation());
        }
        // The Date is turned into a Long by the shared converter. When the converter yields null,
        // the column is stored as SQL NULL, and such rows never satisfy the updateTime comparison
        // in findAllInNDaysByLoginId.
        final Long _tmp = DbDataTypeConverter.INSTANCE.fromDate(value.getUpdateTime());
        if (_tmp == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp);
        }
      }
    };
    this.__deletionAdapterOfRelinkAnk = new EntityDeletionOrUpdateAdapter<RelinkAnk>(__db) {
      @Override
      public String createQuery() {
        // Only the key column appears in the WHERE clause. A kid with no matching row deletes
        // nothing and raises no error.
        return "DELETE FROM `relink_ank` WHERE `kid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelinkAnk value) {
        // kid is the only value bound. When it is 0 here, no nullif applies, so only a row whose
        // kid is literally 0 would be deleted.
        stmt.bindLong(1, value.getKid());
      }
    };
    this.__updateAdapterOfRelinkAnk = new EntityDeletionOrUpdateAdapter<RelinkAnk>(__db) {
      @Override
      public String createQuery() {
        // The 23 SET placeholders use the same order as the insert, and a 24th placeholder for the
        // WHERE clause is added at the end. If no row has that kid, nothing is written and no row
        // is created.
        return "UPDATE OR REPLACE `relink_ank` SET `kid` = ?,`loginId` = ?,`id` = ?,`deptId` = ?,`linkId` = ?,`name` = ?,`model` = ?,`mainBoardVersion` = ?,`mainBoardSn` = ?,`mainBoardType` = ?,`legBoardLeftVersion` = ?,`legBoardLeftSn` = ?,`legBoardLeftType` = ?,`legBoardRightVersion` = ?,`legBoardRightSn` = ?,`legBoardRightType` = ?,`bleBoardVersion` = ?,`bleBoardSn` = ?,`bleBoardType` = ?,`remark` = ?,`metadata` = ?,`lastLocation` = ?,`updateTime` = ? WHERE `kid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelinkAnk value) {
        // Unlike the insert, kid is bound as is, without nullif. Setting kid to the same value it
        // is matched on leaves the key unchanged.
        stmt.bindLong(1, value.getKid());
        stmt.bindLong(2, value.getLoginId());
        stmt.bindLong(3, value.getId());
        // Primitive columns are bound first, then the nullable strings, matching the SET order of
        // the update SQL exactly.
        stmt.bindLong(4, value.getDeptId());
        // The null check is repeated per field so each absent value becomes SQL NULL rather than
        // an empty string.
        if (value.getLinkId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLinkId());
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
        if (value.getMainBoardVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMainBoardVersion());
        }
        if (value.getMainBoardSn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMainBoardSn());
        }
        if (value.getMainBoardType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMainBoardType());
        }
        if (value.getLegBoardLeftVersion() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLegBoardLeftVersion());
        }
        if (value.getLegBoardLeftSn() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLegBoardLeftSn());
        }
        if (value.getLegBoardLeftType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLegBoardLeftType());
        }
        if (value.getLegBoardRightVersion() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLegBoardRightVersion());
        }
        if (value.getLegBoardRightSn() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLegBoardRightSn());
        }
        if (value.getLegBoardRightType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLegBoardRightType());
        }
        // Positions 17 to 19 hold the ble board strings; 20 to 22 hold remark, metadata and
        // lastLocation.
        if (value.getBleBoardVersion() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBleBoardVersion());
        }
        if (value.getBleBoardSn() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBleBoardSn());
        }
        if (value.getBleBoardType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBleBoardType());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRemark());
        }
        if (value.getMetadata() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMetadata());
        }
        if (value.getLastLocation() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLastLocation());
        }
        // Uses the same converter as the insert, so a Date written by update compares the same way
        // as one written by insert.
        final Long _tmp = DbDataTypeConverter.INSTANCE.fromDate(value.getUpdateTime());
        if (_tmp == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp);
        }
        // The WHERE kid is bound to the entity's own kid. For example, an entity with kid 5
        // rewrites only row 5, and a kid with no row updates nothing.
        stmt.bindLong(24, value.getKid());
      }
    };
  }

  // Runs the insert in a transaction and returns the row id the adapter reports for the new row.
  // For an integer primary key, that row id is the kid value assigned or kept.
  @Override
  public long insert(final RelinkAnk entity) {
    // Room throws here if a blocking call is made from inside a suspending transaction on this
    // database, instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful must come after the write and before endTransaction. If the adapter
    // throws, it is skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRelinkAnk.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, so the transaction is never left open even when the insert fails.
      __db.endTransaction();
    }
  }

  // Deletes inside its own transaction. Nothing is returned, so callers cannot tell whether a row
  // with that kid existed.
  @Override
  public void delete(final RelinkAnk entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's kid and executes the DELETE. Its affected-row count is discarded
      // here.
      __deletionAdapterOfRelinkAnk.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the row matching the entity's kid inside a transaction. Nothing is returned, so a
  // missing row goes unnoticed by the caller.
  @Override
  public void update(final RelinkAnk entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and the finally block rolls the update
      // back.
      __updateAdapterOfRelinkAnk.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row for one loginId, newest updateTime first. Because SQLite orders NULL below
  // any number, rows with no updateTime come last. An unknown loginId yields an empty list, not
  // null.
  @Override
  public List<RelinkAnk> findAllByLoginId(final long loginId) {
    final String _sql = "SELECT * FROM relink_ank WHERE loginId=? ORDER BY updateTime DESC";
    // The statement comes from a shared pool sized for one argument. It must be released
    // afterwards, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal, so the cursor
    // stays open until closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop, so the reader does not depend
      // on the column order of SELECT *. A missing column throws before any row is read.
      final int _cursorIndexOfKid = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfMainBoardVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBoardVersion");
      final int _cursorIndexOfMainBoardSn = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBoardSn");
      final int _cursorIndexOfMainBoardType = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBoardType");
      final int _cursorIndexOfLegBoardLeftVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardLeftVersion");
      final int _cursorIndexOfLegBoardLeftSn = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardLeftSn");
      final int _cursorIndexOfLegBoardLeftType = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardLeftType");
      final int _cursorIndexOfLegBoardRightVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardRightVersion");
      final int _cursorIndexOfLegBoardRightSn = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardRightSn");
      final int _cursorIndexOfLegBoardRightType = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardRightType");
      final int _cursorIndexOfBleBoardVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "bleBoardVersion");
      final int _cursorIndexOfBleBoardSn = CursorUtil.getColumnIndexOrThrow(_cursor, "bleBoardSn");
      final int _cursorIndexOfBleBoardType = CursorUtil.getColumnIndexOrThrow(_cursor, "bleBoardType");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfLastLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocation");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // The list is presized to the row count, and rows are appended in cursor order, which here
      // is the ORDER BY order.
      final List<RelinkAnk> _result = new ArrayList<RelinkAnk>(_cursor.getCount());
      // moveToNext starts before the first row. An empty cursor skips the loop and the empty list
      // is returned.
      while(_cursor.moveToNext()) {
        final RelinkAnk _item;
        final long _tmpKid;
        // The four long columns are read without a NULL check, because the entity holds them as
        // primitives.
        _tmpKid = _cursor.getLong(_cursorIndexOfKid);
        final long _tmpLoginId;
        _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDeptId;
        _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
        final String _tmpLinkId;
        // Each text column is checked with isNull first, so a stored NULL reaches the entity as
        // null rather than going through getString.
        if (_cursor.isNull(_cursorIndexOfLinkId)) {
          _tmpLinkId = null;
        } else {
          _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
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
        final String _tmpLegBoardLeftVersion;
        if (_cursor.isNull(_cursorIndexOfLegBoardLeftVersion)) {
          _tmpLegBoardLeftVersion = null;
        } else {
          _tmpLegBoardLeftVersion = _cursor.getString(_cursorIndexOfLegBoardLeftVersion);
        }
        final String _tmpLegBoardLeftSn;
        if (_cursor.isNull(_cursorIndexOfLegBoardLeftSn)) {
          _tmpLegBoardLeftSn = null;
        } else {
          _tmpLegBoardLeftSn = _cursor.getString(_cursorIndexOfLegBoardLeftSn);
        }
        final String _tmpLegBoardLeftType;
        if (_cursor.isNull(_cursorIndexOfLegBoardLeftType)) {
          _tmpLegBoardLeftType = null;
        } else {
          _tmpLegBoardLeftType = _cursor.getString(_cursorIndexOfLegBoardLeftType);
        }
        final String _tmpLegBoardRightVersion;
        if (_cursor.isNull(_cursorIndexOfLegBoardRightVersion)) {
          _tmpLegBoardRightVersion = null;
        } else {
          _tmpLegBoardRightVersion = _cursor.getString(_cursorIndexOfLegBoardRightVersion);
        }
        final String _tmpLegBoardRightSn;
        if (_cursor.isNull(_cursorIndexOfLegBoardRightSn)) {
          _tmpLegBoardRightSn = null;
        } else {
          _tmpLegBoardRightSn = _cursor.getString(_cursorIndexOfLegBoardRightSn);
        }
        final String _tmpLegBoardRightType;
        if (_cursor.isNull(_cursorIndexOfLegBoardRightType)) {
          _tmpLegBoardRightType = null;
        } else {
          _tmpLegBoardRightType = _cursor.getString(_cursorIndexOfLegBoardRightType);
        }
        final String _tmpBleBoardVersion;
        if (_cursor.isNull(_cursorIndexOfBleBoardVersion)) {
          _tmpBleBoardVersion = null;
        } else {
          _tmpBleBoardVersion = _cursor.getString(_cursorIndexOfBleBoardVersion);
        }
        final String _tmpBleBoardSn;
        if (_cursor.isNull(_cursorIndexOfBleBoardSn)) {
          _tmpBleBoardSn = null;
        } else {
          _tmpBleBoardSn = _cursor.getString(_cursorIndexOfBleBoardSn);
        }
        final String _tmpBleBoardType;
        if (_cursor.isNull(_cursorIndexOfBleBoardType)) {
          _tmpBleBoardType = null;
        } else {
          _tmpBleBoardType = _cursor.getString(_cursorIndexOfBleBoardType);
        }
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final String _tmpMetadata;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmpMetadata = null;
        } else {
          _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
        }
        final String _tmpLastLocation;
        if (_cursor.isNull(_cursorIndexOfLastLocation)) {
          _tmpLastLocation = null;
        } else {
          _tmpLastLocation = _cursor.getString(_cursorIndexOfLastLocation);
        }
        // updateTime is read as a boxed Long so that a stored NULL stays null before conversion.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        final Date _tmpUpdateTime;
        // The converter turns the stored Long back into a Date. It is the reverse of the fromDate
        // call used when writing.
        _tmpUpdateTime = DbDataTypeConverter.INSTANCE.toDate(_tmp);
        // Arguments follow the RelinkAnk constructor order, which matches the insert column order
        // from kid to updateTime.
        _item = new RelinkAnk(_tmpKid,_tmpLoginId,_tmpId,_tmpDeptId,_tmpLinkId,_tmpName,_tmpModel,_tmpMainBoardVersion,_tmpMainBoardSn,_tmpMainBoardType,_tmpLegBoardLeftVersion,_tmpLegBoardLeftSn,_tmpLegBoardLeftType,_tmpLegBoardRightVersion,_tmpLegBoardRightSn,_tmpLegBoardRightType,_tmpBleBoardVersion,_tmpBleBoardSn,_tmpBleBoardType,_tmpRemark,_tmpMetadata,_tmpLastLocation,_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping throws. Skipping
      // the release would keep the statement out of the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows of one loginId whose updateTime is at or after time, compared as converted Long
  // values. For example, with a bound value of 1000, rows holding 1000 or 1500 match and 999 does
  // not. There is no ORDER BY, so row order is whatever SQLite returns.
  @Override
  public List<RelinkAnk> findAllInNDaysByLoginId(final long loginId, final Date time) {
    final String _sql = "SELECT * FROM relink_ank WHERE loginId=? AND updateTime>=?";
    // Two arguments are reserved: loginId in position 1 and the converted time in position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 2;
    // time is converted with the same converter used for storage, so both sides of the >=
    // comparison are on one scale.
    final Long _tmp = DbDataTypeConverter.INSTANCE.fromDate(time);
    if (_tmp == null) {
      // If time converts to null, the comparison with NULL is never true and the method returns an
      // empty list.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor stays open over the result until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name again. This reader copies the mapping used in
      // findAllByLoginId and must be kept in step with it.
      final int _cursorIndexOfKid = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfMainBoardVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBoardVersion");
      final int _cursorIndexOfMainBoardSn = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBoardSn");
      final int _cursorIndexOfMainBoardType = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBoardType");
      final int _cursorIndexOfLegBoardLeftVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardLeftVersion");
      final int _cursorIndexOfLegBoardLeftSn = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardLeftSn");
      final int _cursorIndexOfLegBoardLeftType = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardLeftType");
      final int _cursorIndexOfLegBoardRightVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardRightVersion");
      final int _cursorIndexOfLegBoardRightSn = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardRightSn");
      final int _cursorIndexOfLegBoardRightType = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardRightType");
      final int _cursorIndexOfBleBoardVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "bleBoardVersion");
      final int _cursorIndexOfBleBoardSn = CursorUtil.getColumnIndexOrThrow(_cursor, "bleBoardSn");
      final int _cursorIndexOfBleBoardType = CursorUtil.getColumnIndexOrThrow(_cursor, "bleBoardType");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfLastLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocation");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // Presized to the match count. No match gives an empty list, never null.
      final List<RelinkAnk> _result = new ArrayList<RelinkAnk>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RelinkAnk _item;
        final long _tmpKid;
        // kid, loginId, id and deptId are read straight into primitives.
        _tmpKid = _cursor.getLong(_cursorIndexOfKid);
        final long _tmpLoginId;
        _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDeptId;
        _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
        final String _tmpLinkId;
        // Nullable text columns are read behind an isNull check, as in every other reader.
        if (_cursor.isNull(_cursorIndexOfLinkId)) {
          _tmpLinkId = null;
        } else {
          _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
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
        final String _tmpLegBoardLeftVersion;
        if (_cursor.isNull(_cursorIndexOfLegBoardLeftVersion)) {
          _tmpLegBoardLeftVersion = null;
        } else {
          _tmpLegBoardLeftVersion = _cursor.getString(_cursorIndexOfLegBoardLeftVersion);
        }
        final String _tmpLegBoardLeftSn;
        if (_cursor.isNull(_cursorIndexOfLegBoardLeftSn)) {
          _tmpLegBoardLeftSn = null;
        } else {
          _tmpLegBoardLeftSn = _cursor.getString(_cursorIndexOfLegBoardLeftSn);
        }
        final String _tmpLegBoardLeftType;
        if (_cursor.isNull(_cursorIndexOfLegBoardLeftType)) {
          _tmpLegBoardLeftType = null;
        } else {
          _tmpLegBoardLeftType = _cursor.getString(_cursorIndexOfLegBoardLeftType);
        }
        final String _tmpLegBoardRightVersion;
        if (_cursor.isNull(_cursorIndexOfLegBoardRightVersion)) {
          _tmpLegBoardRightVersion = null;
        } else {
          _tmpLegBoardRightVersion = _cursor.getString(_cursorIndexOfLegBoardRightVersion);
        }
        final String _tmpLegBoardRightSn;
        if (_cursor.isNull(_cursorIndexOfLegBoardRightSn)) {
          _tmpLegBoardRightSn = null;
        } else {
          _tmpLegBoardRightSn = _cursor.getString(_cursorIndexOfLegBoardRightSn);
        }
        final String _tmpLegBoardRightType;
        if (_cursor.isNull(_cursorIndexOfLegBoardRightType)) {
          _tmpLegBoardRightType = null;
        } else {
          _tmpLegBoardRightType = _cursor.getString(_cursorIndexOfLegBoardRightType);
        }
        final String _tmpBleBoardVersion;
        if (_cursor.isNull(_cursorIndexOfBleBoardVersion)) {
          _tmpBleBoardVersion = null;
        } else {
          _tmpBleBoardVersion = _cursor.getString(_cursorIndexOfBleBoardVersion);
        }
        final String _tmpBleBoardSn;
        if (_cursor.isNull(_cursorIndexOfBleBoardSn)) {
          _tmpBleBoardSn = null;
        } else {
          _tmpBleBoardSn = _cursor.getString(_cursorIndexOfBleBoardSn);
        }
        final String _tmpBleBoardType;
        if (_cursor.isNull(_cursorIndexOfBleBoardType)) {
          _tmpBleBoardType = null;
        } else {
          _tmpBleBoardType = _cursor.getString(_cursorIndexOfBleBoardType);
        }
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final String _tmpMetadata;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmpMetadata = null;
        } else {
          _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
        }
        final String _tmpLastLocation;
        if (_cursor.isNull(_cursorIndexOfLastLocation)) {
          _tmpLastLocation = null;
        } else {
          _tmpLastLocation = _cursor.getString(_cursorIndexOfLastLocation);
        }
        // Named _tmp_1 because _tmp already holds the bound time parameter in this method.
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        final Date _tmpUpdateTime;
        // Rebuilds the Date from the stored Long. Rows stored with NULL updateTime cannot reach
        // here, since they fail the >= filter.
        _tmpUpdateTime = DbDataTypeConverter.INSTANCE.toDate(_tmp_1);
        // Builds one entity per matching row, in constructor parameter order.
        _item = new RelinkAnk(_tmpKid,_tmpLoginId,_tmpId,_tmpDeptId,_tmpLinkId,_tmpName,_tmpModel,_tmpMainBoardVersion,_tmpMainBoardSn,_tmpMainBoardType,_tmpLegBoardLeftVersion,_tmpLegBoardLeftSn,_tmpLegBoardLeftType,_tmpLegBoardRightVersion,_tmpLegBoardRightSn,_tmpLegBoardRightType,_tmpBleBoardVersion,_tmpBleBoardSn,_tmpBleBoardType,_tmpRemark,_tmpMetadata,_tmpLastLocation,_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Always closes the cursor and returns the statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one row by loginId and linkId, or returns null when none matches. If several rows
  // match, the first row the cursor returns is used, and the order is not fixed by the SQL.
  @Override
  public RelinkAnk findByLoginIdAndLinkId(final long loginId, final String linkId) {
    final String _sql = "SELECT * FROM relink_ank WHERE loginId=? AND linkId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 2;
    // A null linkId is bound as NULL, and linkId=NULL is never true in SQLite. So a null argument
    // always yields null, even for rows whose linkId is NULL.
    if (linkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, linkId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read at most once, on its first row, below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 23 column indexes are resolved even though only one row is read, so a schema mismatch
      // still throws.
      final int _cursorIndexOfKid = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfMainBoardVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBoardVersion");
      final int _cursorIndexOfMainBoardSn = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBoardSn");
      final int _cursorIndexOfMainBoardType = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBoardType");
      final int _cursorIndexOfLegBoardLeftVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardLeftVersion");
      final int _cursorIndexOfLegBoardLeftSn = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardLeftSn");
      final int _cursorIndexOfLegBoardLeftType = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardLeftType");
      final int _cursorIndexOfLegBoardRightVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardRightVersion");
      final int _cursorIndexOfLegBoardRightSn = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardRightSn");
      final int _cursorIndexOfLegBoardRightType = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardRightType");
      final int _cursorIndexOfBleBoardVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "bleBoardVersion");
      final int _cursorIndexOfBleBoardSn = CursorUtil.getColumnIndexOrThrow(_cursor, "bleBoardSn");
      final int _cursorIndexOfBleBoardType = CursorUtil.getColumnIndexOrThrow(_cursor, "bleBoardType");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfLastLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocation");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final RelinkAnk _result;
      // moveToFirst returns false on an empty result, which leads to the null branch instead of
      // reading past the end.
      if(_cursor.moveToFirst()) {
        final long _tmpKid;
        // Primitive columns are read without a NULL check, the same as in the list readers.
        _tmpKid = _cursor.getLong(_cursorIndexOfKid);
        final long _tmpLoginId;
        _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDeptId;
        _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
        final String _tmpLinkId;
        // Text columns keep SQL NULL as Java null.
        if (_cursor.isNull(_cursorIndexOfLinkId)) {
          _tmpLinkId = null;
        } else {
          _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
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
        final String _tmpLegBoardLeftVersion;
        if (_cursor.isNull(_cursorIndexOfLegBoardLeftVersion)) {
          _tmpLegBoardLeftVersion = null;
        } else {
          _tmpLegBoardLeftVersion = _cursor.getString(_cursorIndexOfLegBoardLeftVersion);
        }
        final String _tmpLegBoardLeftSn;
        if (_cursor.isNull(_cursorIndexOfLegBoardLeftSn)) {
          _tmpLegBoardLeftSn = null;
        } else {
          _tmpLegBoardLeftSn = _cursor.getString(_cursorIndexOfLegBoardLeftSn);
        }
        final String _tmpLegBoardLeftType;
        if (_cursor.isNull(_cursorIndexOfLegBoardLeftType)) {
          _tmpLegBoardLeftType = null;
        } else {
          _tmpLegBoardLeftType = _cursor.getString(_cursorIndexOfLegBoardLeftType);
        }
        final String _tmpLegBoardRightVersion;
        if (_cursor.isNull(_cursorIndexOfLegBoardRightVersion)) {
          _tmpLegBoardRightVersion = null;
        } else {
          _tmpLegBoardRightVersion = _cursor.getString(_cursorIndexOfLegBoardRightVersion);
        }
        final String _tmpLegBoardRightSn;
        if (_cursor.isNull(_cursorIndexOfLegBoardRightSn)) {
          _tmpLegBoardRightSn = null;
        } else {
          _tmpLegBoardRightSn = _cursor.getString(_cursorIndexOfLegBoardRightSn);
        }
        final String _tmpLegBoardRightType;
        if (_cursor.isNull(_cursorIndexOfLegBoardRightType)) {
          _tmpLegBoardRightType = null;
        } else {
          _tmpLegBoardRightType = _cursor.getString(_cursorIndexOfLegBoardRightType);
        }
        final String _tmpBleBoardVersion;
        if (_cursor.isNull(_cursorIndexOfBleBoardVersion)) {
          _tmpBleBoardVersion = null;
        } else {
          _tmpBleBoardVersion = _cursor.getString(_cursorIndexOfBleBoardVersion);
        }
        final String _tmpBleBoardSn;
        if (_cursor.isNull(_cursorIndexOfBleBoardSn)) {
          _tmpBleBoardSn = null;
        } else {
          _tmpBleBoardSn = _cursor.getString(_cursorIndexOfBleBoardSn);
        }
        final String _tmpBleBoardType;
        if (_cursor.isNull(_cursorIndexOfBleBoardType)) {
          _tmpBleBoardType = null;
        } else {
          _tmpBleBoardType = _cursor.getString(_cursorIndexOfBleBoardType);
        }
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final String _tmpMetadata;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmpMetadata = null;
        } else {
          _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
        }
        final String _tmpLastLocation;
        if (_cursor.isNull(_cursorIndexOfLastLocation)) {
          _tmpLastLocation = null;
        } else {
          _tmpLastLocation = _cursor.getString(_cursorIndexOfLastLocation);
        }
        // updateTime goes through a nullable Long and then the converter, as everywhere else.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        final Date _tmpUpdateTime;
        _tmpUpdateTime = DbDataTypeConverter.INSTANCE.toDate(_tmp);
        // Only the first row becomes the result. Any further matching rows are ignored.
        _result = new RelinkAnk(_tmpKid,_tmpLoginId,_tmpId,_tmpDeptId,_tmpLinkId,_tmpName,_tmpModel,_tmpMainBoardVersion,_tmpMainBoardSn,_tmpMainBoardType,_tmpLegBoardLeftVersion,_tmpLegBoardLeftSn,_tmpLegBoardLeftType,_tmpLegBoardRightVersion,_tmpLegBoardRightSn,_tmpLegBoardRightType,_tmpBleBoardVersion,_tmpBleBoardSn,_tmpBleBoardType,_tmpRemark,_tmpMetadata,_tmpLastLocation,_tmpUpdateTime);
      } else {
        // An empty result is reported as null, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // Releases resources whether a row was found or not.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds one row by its id column together with loginId. This is not kid: the same id may appear
  // under different loginIds, and the pair narrows it to one owner.
  @Override
  public RelinkAnk findBySid(final long id, final long loginId) {
    final String _sql = "SELECT * FROM relink_ank WHERE id=? AND loginId=?";
    // Both arguments are primitive longs, so neither can be bound as NULL here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, loginId);
    __db.assertNotSuspendingTransaction();
    // Uses the same query helper as the other readers, with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name before reading.
      final int _cursorIndexOfKid = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfMainBoardVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBoardVersion");
      final int _cursorIndexOfMainBoardSn = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBoardSn");
      final int _cursorIndexOfMainBoardType = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBoardType");
      final int _cursorIndexOfLegBoardLeftVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardLeftVersion");
      final int _cursorIndexOfLegBoardLeftSn = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardLeftSn");
      final int _cursorIndexOfLegBoardLeftType = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardLeftType");
      final int _cursorIndexOfLegBoardRightVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardRightVersion");
      final int _cursorIndexOfLegBoardRightSn = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardRightSn");
      final int _cursorIndexOfLegBoardRightType = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardRightType");
      final int _cursorIndexOfBleBoardVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "bleBoardVersion");
      final int _cursorIndexOfBleBoardSn = CursorUtil.getColumnIndexOrThrow(_cursor, "bleBoardSn");
      final int _cursorIndexOfBleBoardType = CursorUtil.getColumnIndexOrThrow(_cursor, "bleBoardType");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfLastLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocation");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final RelinkAnk _result;
      // If no row has both values, moveToFirst fails and null is returned. If several do, the
      // first returned row wins.
      if(_cursor.moveToFirst()) {
        final long _tmpKid;
        // kid is read back so the caller can pass the entity to update or delete, which both match
        // on kid.
        _tmpKid = _cursor.getLong(_cursorIndexOfKid);
        final long _tmpLoginId;
        _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDeptId;
        _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
        final String _tmpLinkId;
        // Each optional text field keeps NULL as null.
        if (_cursor.isNull(_cursorIndexOfLinkId)) {
          _tmpLinkId = null;
        } else {
          _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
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
        final String _tmpLegBoardLeftVersion;
        if (_cursor.isNull(_cursorIndexOfLegBoardLeftVersion)) {
          _tmpLegBoardLeftVersion = null;
        } else {
          _tmpLegBoardLeftVersion = _cursor.getString(_cursorIndexOfLegBoardLeftVersion);
        }
        final String _tmpLegBoardLeftSn;
        if (_cursor.isNull(_cursorIndexOfLegBoardLeftSn)) {
          _tmpLegBoardLeftSn = null;
        } else {
          _tmpLegBoardLeftSn = _cursor.getString(_cursorIndexOfLegBoardLeftSn);
        }
        final String _tmpLegBoardLeftType;
        if (_cursor.isNull(_cursorIndexOfLegBoardLeftType)) {
          _tmpLegBoardLeftType = null;
        } else {
          _tmpLegBoardLeftType = _cursor.getString(_cursorIndexOfLegBoardLeftType);
        }
        final String _tmpLegBoardRightVersion;
        if (_cursor.isNull(_cursorIndexOfLegBoardRightVersion)) {
          _tmpLegBoardRightVersion = null;
        } else {
          _tmpLegBoardRightVersion = _cursor.getString(_cursorIndexOfLegBoardRightVersion);
        }
        final String _tmpLegBoardRightSn;
        if (_cursor.isNull(_cursorIndexOfLegBoardRightSn)) {
          _tmpLegBoardRightSn = null;
        } else {
          _tmpLegBoardRightSn = _cursor.getString(_cursorIndexOfLegBoardRightSn);
        }
        final String _tmpLegBoardRightType;
        if (_cursor.isNull(_cursorIndexOfLegBoardRightType)) {
          _tmpLegBoardRightType = null;
        } else {
          _tmpLegBoardRightType = _cursor.getString(_cursorIndexOfLegBoardRightType);
        }
        final String _tmpBleBoardVersion;
        if (_cursor.isNull(_cursorIndexOfBleBoardVersion)) {
          _tmpBleBoardVersion = null;
        } else {
          _tmpBleBoardVersion = _cursor.getString(_cursorIndexOfBleBoardVersion);
        }
        final String _tmpBleBoardSn;
        if (_cursor.isNull(_cursorIndexOfBleBoardSn)) {
          _tmpBleBoardSn = null;
        } else {
          _tmpBleBoardSn = _cursor.getString(_cursorIndexOfBleBoardSn);
        }
        final String _tmpBleBoardType;
        if (_cursor.isNull(_cursorIndexOfBleBoardType)) {
          _tmpBleBoardType = null;
        } else {
          _tmpBleBoardType = _cursor.getString(_cursorIndexOfBleBoardType);
        }
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final String _tmpMetadata;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmpMetadata = null;
        } else {
          _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
        }
        final String _tmpLastLocation;
        if (_cursor.isNull(_cursorIndexOfLastLocation)) {
          _tmpLastLocation = null;
        } else {
          _tmpLastLocation = _cursor.getString(_cursorIndexOfLastLocation);
        }
        // A stored NULL updateTime stays null until the converter handles it.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        final Date _tmpUpdateTime;
        _tmpUpdateTime = DbDataTypeConverter.INSTANCE.toDate(_tmp);
        // The all-fields constructor is used in the same argument order as the other readers.
        _result = new RelinkAnk(_tmpKid,_tmpLoginId,_tmpId,_tmpDeptId,_tmpLinkId,_tmpName,_tmpModel,_tmpMainBoardVersion,_tmpMainBoardSn,_tmpMainBoardType,_tmpLegBoardLeftVersion,_tmpLegBoardLeftSn,_tmpLegBoardLeftType,_tmpLegBoardRightVersion,_tmpLegBoardRightSn,_tmpLegBoardRightType,_tmpBleBoardVersion,_tmpBleBoardSn,_tmpBleBoardType,_tmpRemark,_tmpMetadata,_tmpLastLocation,_tmpUpdateTime);
      } else {
        // No matching row gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released in finally, so an exception during mapping does not keep the pooled
      // statement.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up the row with this kid, the key that update and delete match on. Returns null when
  // absent. A kid of 0 only finds a row whose stored kid is literally 0.
  @Override
  public RelinkAnk findByKid(final long kid) {
    final String _sql = "SELECT * FROM relink_ank WHERE kid=?";
    // One argument is reserved for the kid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, kid);
    __db.assertNotSuspendingTransaction();
    // Runs the query through DBUtil, which returns a cursor that must be closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name, so the reader tolerates any column order in SELECT *.
      final int _cursorIndexOfKid = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfMainBoardVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBoardVersion");
      final int _cursorIndexOfMainBoardSn = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBoardSn");
      final int _cursorIndexOfMainBoardType = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBoardType");
      final int _cursorIndexOfLegBoardLeftVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardLeftVersion");
      final int _cursorIndexOfLegBoardLeftSn = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardLeftSn");
      final int _cursorIndexOfLegBoardLeftType = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardLeftType");
      final int _cursorIndexOfLegBoardRightVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardRightVersion");
      final int _cursorIndexOfLegBoardRightSn = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardRightSn");
      final int _cursorIndexOfLegBoardRightType = CursorUtil.getColumnIndexOrThrow(_cursor, "legBoardRightType");
      final int _cursorIndexOfBleBoardVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "bleBoardVersion");
      final int _cursorIndexOfBleBoardSn = CursorUtil.getColumnIndexOrThrow(_cursor, "bleBoardSn");
      final int _cursorIndexOfBleBoardType = CursorUtil.getColumnIndexOrThrow(_cursor, "bleBoardType");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfLastLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocation");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final RelinkAnk _result;
      // Reads only the first row. An empty cursor makes the result null.
      if(_cursor.moveToFirst()) {
        final long _tmpKid;
        // The long columns are read directly into primitives.
        _tmpKid = _cursor.getLong(_cursorIndexOfKid);
        final long _tmpLoginId;
        _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDeptId;
        _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
        final String _tmpLinkId;
        // Text columns keep SQL NULL as Java null.
        if (_cursor.isNull(_cursorIndexOfLinkId)) {
          _tmpLinkId = null;
        } else {
          _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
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
        final String _tmpLegBoardLeftVersion;
        if (_cursor.isNull(_cursorIndexOfLegBoardLeftVersion)) {
          _tmpLegBoardLeftVersion = null;
        } else {
          _tmpLegBoardLeftVersion = _cursor.getString(_cursorIndexOfLegBoardLeftVersion);
        }
        final String _tmpLegBoardLeftSn;
        if (_cursor.isNull(_cursorIndexOfLegBoardLeftSn)) {
          _tmpLegBoardLeftSn = null;
        } else {
          _tmpLegBoardLeftSn = _cursor.getString(_cursorIndexOfLegBoardLeftSn);
        }
        final String _tmpLegBoardLeftType;
        if (_cursor.isNull(_cursorIndexOfLegBoardLeftType)) {
          _tmpLegBoardLeftType = null;
        } else {
          _tmpLegBoardLeftType = _cursor.getString(_cursorIndexOfLegBoardLeftType);
        }
        final String _tmpLegBoardRightVersion;
        if (_cursor.isNull(_cursorIndexOfLegBoardRightVersion)) {
          _tmpLegBoardRightVersion = null;
        } else {
          _tmpLegBoardRightVersion = _cursor.getString(_cursorIndexOfLegBoardRightVersion);
        }
        final String _tmpLegBoardRightSn;
        if (_cursor.isNull(_cursorIndexOfLegBoardRightSn)) {
          _tmpLegBoardRightSn = null;
        } else {
          _tmpLegBoardRightSn = _cursor.getString(_cursorIndexOfLegBoardRightSn);
        }
        final String _tmpLegBoardRightType;
        if (_cursor.isNull(_cursorIndexOfLegBoardRightType)) {
          _tmpLegBoardRightType = null;
        } else {
          _tmpLegBoardRightType = _cursor.getString(_cursorIndexOfLegBoardRightType);
        }
        final String _tmpBleBoardVersion;
        if (_cursor.isNull(_cursorIndexOfBleBoardVersion)) {
          _tmpBleBoardVersion = null;
        } else {
          _tmpBleBoardVersion = _cursor.getString(_cursorIndexOfBleBoardVersion);
        }
        final String _tmpBleBoardSn;
        if (_cursor.isNull(_cursorIndexOfBleBoardSn)) {
          _tmpBleBoardSn = null;
        } else {
          _tmpBleBoardSn = _cursor.getString(_cursorIndexOfBleBoardSn);
        }
        final String _tmpBleBoardType;
        if (_cursor.isNull(_cursorIndexOfBleBoardType)) {
          _tmpBleBoardType = null;
        } else {
          _tmpBleBoardType = _cursor.getString(_cursorIndexOfBleBoardType);
        }
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final String _tmpMetadata;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmpMetadata = null;
        } else {
          _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
        }
        final String _tmpLastLocation;
        if (_cursor.isNull(_cursorIndexOfLastLocation)) {
          _tmpLastLocation = null;
        } else {
          _tmpLastLocation = _cursor.getString(_cursorIndexOfLastLocation);
        }
        // updateTime is read into a nullable Long so a stored NULL survives to the converter.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        final Date _tmpUpdateTime;
        _tmpUpdateTime = DbDataTypeConverter.INSTANCE.toDate(_tmp);
        // The entity is rebuilt in the same field order used by insert and update, so it
        // round-trips through those methods.
        _result = new RelinkAnk(_tmpKid,_tmpLoginId,_tmpId,_tmpDeptId,_tmpLinkId,_tmpName,_tmpModel,_tmpMainBoardVersion,_tmpMainBoardSn,_tmpMainBoardType,_tmpLegBoardLeftVersion,_tmpLegBoardLeftSn,_tmpLegBoardLeftType,_tmpLegBoardRightVersion,_tmpLegBoardRightSn,_tmpLegBoardRightType,_tmpBleBoardVersion,_tmpBleBoardSn,_tmpBleBoardType,_tmpRemark,_tmpMetadata,_tmpLastLocation,_tmpUpdateTime);
      } else {
        // No row with this kid gives null.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on every exit path, including exceptions thrown while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  // Declares no type converters that the database must supply for this class. Date conversion here
  // calls DbDataTypeConverter.INSTANCE directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
