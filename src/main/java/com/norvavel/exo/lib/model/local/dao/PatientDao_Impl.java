/*
 * Stores, updates, deletes and reads User rows in the SQLite table `user` through a Room database
 * handle. The constructor builds three reusable statement adapters: insert-or-replace,
 * delete-by-uid and update-by-uid. Each write method runs one of them inside its own transaction.
 * Each read method acquires a pooled query, binds its arguments, walks the cursor and rebuilds
 * User objects column by column, then closes the cursor and releases the query. Dates and the
 * force array pass through DbDataTypeConverter in both directions, so what a read returns for
 * those fields depends on that converter's paired methods agreeing with each other.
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
import com.norvavel.exo.lib.model.local.entity.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements PatientDao over the `user` table. Its only state is the database handle and three
 * adapters, all assigned once in the constructor and never replaced. Every other value lives in
 * locals of a single call.
 */
public final class PatientDao_Impl implements PatientDao {

  /**
   * Shared by every method for transactions and queries. It is also handed to each adapter, so
   * their compiled statements run against this same database and join the transactions opened
   * here.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert-or-replace statement. The adapter rebinds all 26 parameters for each entity,
   * so no value from an earlier insert can leak into the next row.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Deletes rows by uid alone. No other field of the passed User takes part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  /**
   * Despite the adapter's type name, this one issues an UPDATE whose WHERE clause matches on uid.
   */
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  /**
   * Builds the three adapters. Their SQL text and bind methods must stay in step with the table's
   * columns and with User's getters. A column added to only one of the SQL string, the bind order
   * or the read mapping would silently store or read the wrong values.
   */
  public PatientDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes this an upsert: if the row collides with the primary key or a unique
        // constraint, SQLite deletes the old row and inserts this one. nullif(?, 0) turns a uid of
        // 0 into NULL. For an integer primary key, SQLite then assigns a fresh rowid, so a new
        // User built with uid 0 gets a key, while uid 5 overwrites row 5. The 26 placeholders are
        // numbered in the order of the column list.
        return "INSERT OR REPLACE INTO `user` (`uid`,`loginId`,`id`,`headimgurl`,`name`,`pinyin`,`initial`,`initials`,`diseaseId`,`no`,`sex`,`phone`,`height`,`weight`,`side`,`birthdate`,`injuredate`,`injuretype`,`injureother`,`selectTime`,`address`,`force`,`version`,`hospital`,`department`,`syncKey`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Each parameter index equals the column's position in the list above: uid is 1, loginId
        // 2, id 3, and so on up to syncKey at 26. Primitive long getters cannot be null, so they
        // are bound without a check. A uid of 0 here reaches nullif and becomes NULL.
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getLoginId());
        stmt.bindLong(3, value.getId());
        // A nullable string gets an explicit bindNull because the statement API does not accept a
        // null String in bindString. The same branch repeats for every reference-typed field
        // below.
        if (value.getHeadimgurl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeadimgurl());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getPinyin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPinyin());
        }
        if (value.getInitial() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInitial());
        }
        if (value.getInitials() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInitials());
        }
        if (value.getDiseaseId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDiseaseId());
        }
        if (value.getNo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNo());
        }
        // sex is an int and is widened to long for binding. side at 15 and version at 23 follow
        // the same rule.
        stmt.bindLong(11, value.getSex());
        if (value.getPhone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhone());
        }
        // height and weight are bound as doubles. A float widens to double exactly, and the reads
        // narrow them back with getFloat, so 172.5f is stored as 172.5 and comes back as 172.5f
        // without drift.
        stmt.bindDouble(13, value.getHeight());
        stmt.bindDouble(14, value.getWeight());
        stmt.bindLong(15, value.getSide());
        // The Date is converted to a Long before binding. Whenever the converter returns null, the
        // column gets SQL NULL. On read, that NULL is passed back to the converter's toDate as a
        // null Long.
        final Long _tmpBirthdate = DbDataTypeConverter.INSTANCE.fromDate(value.getBirthdate());
        if (_tmpBirthdate == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmpBirthdate);
        }
        // Same conversion as birthdate, bound to parameter 17.
        final Long _tmpInjuredate = DbDataTypeConverter.INSTANCE.fromDate(value.getInjuredate());
        if (_tmpInjuredate == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmpInjuredate);
        }
        if (value.getInjuretype() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getInjuretype());
        }
        if (value.getInjureother() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getInjureother());
        }
        // selectTime follows the same Date-to-Long path and is bound to parameter 20.
        final Long _tmpSelectTime = DbDataTypeConverter.INSTANCE.fromDate(value.getSelectTime());
        if (_tmpSelectTime == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmpSelectTime);
        }
        if (value.getAddress() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAddress());
        }
        // The Float[] is turned into a single String and stored as text. The reads rebuild it with
        // toArrayFloat, so a round trip only preserves the array when those two converter methods
        // undo each other.
        final String _tmpForce = DbDataTypeConverter.INSTANCE.fromArrayFloat(value.getForce());
        if (_tmpForce == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmpForce);
        }
        // version is a primitive int, so it is always bound and can never be NULL from this path.
        stmt.bindLong(23, value.getVersion());
        if (value.getHospital() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getHospital());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDepartment());
        }
        // syncKey is the last insert parameter, number 26, matching the final column in the list.
        if (value.getSyncKey() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSyncKey());
        }
      }
    };
    // The delete adapter binds one parameter per entity. Room's handle methods report the affected
    // row count, but the callers here discard it.
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Only uid is matched. A User whose uid is absent from the table deletes nothing and
        // raises no error.
        return "DELETE FROM `user` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // A uid of 0 is bound as 0 here, not NULL. Unlike the insert, the delete has no nullif, so
        // it matches only a row actually stored with uid 0.
        stmt.bindLong(1, value.getUid());
      }
    };
    // The update adapter writes every column of the row whose uid matches. It does not insert a
    // missing row.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE applies here as well: if the new values clash with a unique constraint held
        // by a different row, SQLite deletes that other row so the update can proceed. There are
        // 27 placeholders. Numbers 1 to 26 follow the SET list, and 27 is the uid in the WHERE
        // clause.
        return "UPDATE OR REPLACE `user` SET `uid` = ?,`loginId` = ?,`id` = ?,`headimgurl` = ?,`name` = ?,`pinyin` = ?,`initial` = ?,`initials` = ?,`diseaseId` = ?,`no` = ?,`sex` = ?,`phone` = ?,`height` = ?,`weight` = ?,`side` = ?,`birthdate` = ?,`injuredate` = ?,`injuretype` = ?,`injureother` = ?,`selectTime` = ?,`address` = ?,`force` = ?,`version` = ?,`hospital` = ?,`department` = ?,`syncKey` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Indexes 1 to 26 use the same order and the same null handling as the insert bind above.
        // The two bind methods must be changed together whenever a column changes.
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getLoginId());
        stmt.bindLong(3, value.getId());
        if (value.getHeadimgurl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeadimgurl());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getPinyin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPinyin());
        }
        if (value.getInitial() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInitial());
        }
        if (value.getInitials() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInitials());
        }
        if (value.getDiseaseId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDiseaseId());
        }
        if (value.getNo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNo());
        }
        stmt.bindLong(11, value.getSex());
        if (value.getPhone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhone());
        }
        stmt.bindDouble(13, value.getHeight());
        stmt.bindDouble(14, value.getWeight());
        stmt.bindLong(15, value.getSide());
        final Long _tmpBirthdate = DbDataTypeConverter.INSTANCE.fromDate(value.getBirthdate());
        if (_tmpBirthdate == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmpBirthdate);
        }
        final Long _tmpInjuredate = DbDataTypeConverter.INSTANCE.fromDate(value.getInjuredate());
        if (_tmpInjuredate == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmpInjuredate);
        }
        if (value.getInjuretype() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getInjuretype());
        }
        if (value.getInjureother() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getInjureother());
        }
        final Long _tmpSelectTime = DbDataTypeConverter.INSTANCE.fromDate(value.getSelectTime());
        if (_tmpSelectTime == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmpSelectTime);
        }
        if (value.getAddress() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAddress());
        }
        // Goes through the same force conversion as the insert, so an update and an insert of one
        // User store identical text.
        final String _tmpForce = DbDataTypeConverter.INSTANCE.fromArrayFloat(value.getForce());
        if (_tmpForce == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmpForce);
        }
        stmt.bindLong(23, value.getVersion());
        if (value.getHospital() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getHospital());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDepartment());
        }
        if (value.getSyncKey() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSyncKey());
        }
        // The WHERE parameter uses the same getUid value as parameter 1. SET `uid` = ? therefore
        // rewrites the key to itself, and an update can never move a row to a different uid.
        stmt.bindLong(27, value.getUid());
      }
    };
  }

  /**
   * Returns the rowid SQLite reports for the inserted row. With uid 0, that is the newly assigned
   * key. With a nonzero uid that replaced an existing row, it is the rowid of the replacement.
   */
  @Override
  public long insert(final User entity) {
    // This Room check throws when the caller is already inside a suspending (coroutine)
    // transaction, instead of running blocking database work within it. Each method here makes the
    // same check before touching the database.
    __db.assertNotSuspendingTransaction();
    // The call sequence is begin, work, mark successful, then end in finally. If the adapter
    // throws, setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUser.insertAndReturnId(entity);
      // This must run after the work and before endTransaction, otherwise the transaction is
      // rolled back even though no error occurred.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure, so the transaction opened above is always closed and
      // never left open on this connection.
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction. If one entity fails, the exception skips
   * setTransactionSuccessful and none of the list is kept. An empty list opens and commits an
   * empty transaction. Unlike insert, no IDs are returned.
   */
  @Override
  public void insertAll(final List<User> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Room's list insert reuses the one compiled statement, rebinding it for each entity in list
      // order. A later duplicate uid in the list replaces the row written by an earlier one.
      __insertionAdapterOfUser.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose uid matches. The affected count that handle returns is not passed back
   * to the caller.
   */
  @Override
  public void delete(final User entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUser.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs one delete per entity inside a single transaction. Entities whose uid matches no row are
   * skipped silently, and a failure on any one rolls back all the deletes.
   */
  @Override
  public void delete(final List<User> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUser.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the row with the entity's uid. If no such row exists, nothing is written and no
   * error is raised. The affected count is discarded.
   */
  @Override
  public void update(final User entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUser.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row with this loginId, as a list that is never null and is empty when nothing
   * matches. USER in the SQL matches the `user` table because SQLite table names are
   * case-insensitive. With no ORDER BY, the row order is whatever SQLite produces.
   */
  @Override
  public List<User> findAllByLoginId(final long loginId) {
    final String _sql = "SELECT * FROM USER WHERE loginId=?";
    // Takes a query object from Room's pool, sized for one argument. It is released in finally so
    // the pool can reuse it, and it must not be touched after that release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    __db.assertNotSuspendingTransaction();
    // The cursor comes straight from the database, since the false flag asks for no in-memory
    // copy. The null argument means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop, instead of once per row.
      // getColumnIndexOrThrow fails immediately if the table lacks any of these 26 columns, so a
      // schema mismatch surfaces here rather than as partly filled Users.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHeadimgurl = CursorUtil.getColumnIndexOrThrow(_cursor, "headimgurl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final int _cursorIndexOfInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "initial");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfDiseaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "diseaseId");
      final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSide = CursorUtil.getColumnIndexOrThrow(_cursor, "side");
      final int _cursorIndexOfBirthdate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate");
      final int _cursorIndexOfInjuredate = CursorUtil.getColumnIndexOrThrow(_cursor, "injuredate");
      final int _cursorIndexOfInjuretype = CursorUtil.getColumnIndexOrThrow(_cursor, "injuretype");
      final int _cursorIndexOfInjureother = CursorUtil.getColumnIndexOrThrow(_cursor, "injureother");
      final int _cursorIndexOfSelectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "selectTime");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfForce = CursorUtil.getColumnIndexOrThrow(_cursor, "force");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfHospital = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfSyncKey = CursorUtil.getColumnIndexOrThrow(_cursor, "syncKey");
      // The list is presized to the cursor's row count. With no matching rows it is created empty
      // and returned as is.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops after the last.
      while(_cursor.moveToNext()) {
        final User _item;
        final long _tmpUid;
        // uid, loginId and id are read as plain longs to match the primitive parameters of User's
        // constructor.
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final long _tmpLoginId;
        _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpHeadimgurl;
        // isNull is checked before getString so that a NULL column becomes a Java null. The same
        // guard repeats for each nullable text column.
        if (_cursor.isNull(_cursorIndexOfHeadimgurl)) {
          _tmpHeadimgurl = null;
        } else {
          _tmpHeadimgurl = _cursor.getString(_cursorIndexOfHeadimgurl);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        final String _tmpInitial;
        if (_cursor.isNull(_cursorIndexOfInitial)) {
          _tmpInitial = null;
        } else {
          _tmpInitial = _cursor.getString(_cursorIndexOfInitial);
        }
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        final String _tmpDiseaseId;
        if (_cursor.isNull(_cursorIndexOfDiseaseId)) {
          _tmpDiseaseId = null;
        } else {
          _tmpDiseaseId = _cursor.getString(_cursorIndexOfDiseaseId);
        }
        final String _tmpNo;
        if (_cursor.isNull(_cursorIndexOfNo)) {
          _tmpNo = null;
        } else {
          _tmpNo = _cursor.getString(_cursorIndexOfNo);
        }
        final int _tmpSex;
        // sex is read as an int, the reverse of the long it was bound as. A value outside int
        // range would not survive this narrowing.
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final float _tmpHeight;
        // Reads the double stored by bindDouble as a float, matching the float constructor
        // parameter. This is exact for any value that was written from a float.
        _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        final int _tmpSide;
        _tmpSide = _cursor.getInt(_cursorIndexOfSide);
        final Date _tmpBirthdate;
        // The raw stored value, or null when the column is NULL, is kept as a Long so that toDate
        // can tell "no value" from 0.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfBirthdate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfBirthdate);
        }
        // Whatever toDate yields, including null, is passed unchanged to the User constructor.
        _tmpBirthdate = DbDataTypeConverter.INSTANCE.toDate(_tmp);
        final Date _tmpInjuredate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInjuredate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfInjuredate);
        }
        _tmpInjuredate = DbDataTypeConverter.INSTANCE.toDate(_tmp_1);
        final String _tmpInjuretype;
        if (_cursor.isNull(_cursorIndexOfInjuretype)) {
          _tmpInjuretype = null;
        } else {
          _tmpInjuretype = _cursor.getString(_cursorIndexOfInjuretype);
        }
        final String _tmpInjureother;
        if (_cursor.isNull(_cursorIndexOfInjureother)) {
          _tmpInjureother = null;
        } else {
          _tmpInjureother = _cursor.getString(_cursorIndexOfInjureother);
        }
        final Date _tmpSelectTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSelectTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfSelectTime);
        }
        _tmpSelectTime = DbDataTypeConverter.INSTANCE.toDate(_tmp_2);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final Float[] _tmpForce;
        // The stored text, or null, is handed to toArrayFloat. The result for a NULL column is up
        // to that converter.
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfForce)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfForce);
        }
        _tmpForce = DbDataTypeConverter.INSTANCE.toArrayFloat(_tmp_3);
        final int _tmpVersion;
        // version is read back as a primitive int. That mirrors the bind, where it is always
        // written.
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpHospital;
        if (_cursor.isNull(_cursorIndexOfHospital)) {
          _tmpHospital = null;
        } else {
          _tmpHospital = _cursor.getString(_cursorIndexOfHospital);
        }
        final String _tmpDepartment;
        if (_cursor.isNull(_cursorIndexOfDepartment)) {
          _tmpDepartment = null;
        } else {
          _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        }
        final String _tmpSyncKey;
        if (_cursor.isNull(_cursorIndexOfSyncKey)) {
          _tmpSyncKey = null;
        } else {
          _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        }
        // Arguments are positional and must follow the order of User's constructor parameters.
        // Swapping two columns of the same type, such as name and pinyin, would compile but mix up
        // the fields.
        _item = new User(_tmpUid,_tmpLoginId,_tmpId,_tmpHeadimgurl,_tmpName,_tmpPinyin,_tmpInitial,_tmpInitials,_tmpDiseaseId,_tmpNo,_tmpSex,_tmpPhone,_tmpHeight,_tmpWeight,_tmpSide,_tmpBirthdate,_tmpInjuredate,_tmpInjuretype,_tmpInjureother,_tmpSelectTime,_tmpAddress,_tmpForce,_tmpVersion,_tmpHospital,_tmpDepartment,_tmpSyncKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query is released even when the mapping throws. Cursors are
      // closed before their query object is returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Works like findAllByLoginId but also filters on phone. Rows whose phone is NULL are excluded
   * as well, because a comparison with NULL is never true in SQL.
   */
  @Override
  public List<User> findAllWithPhoneByLoginId(final long loginId) {
    final String _sql = "SELECT * FROM USER WHERE loginId=? and phone != \"\"";
    // One argument slot is needed, for loginId. The phone comparison is written into the SQL text
    // and takes no parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    __db.assertNotSuspendingTransaction();
    // This takes the same uncopied, uncancellable cursor path as the other reads, and it is closed
    // in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups use the same by-name rules as the first query. A missing column throws
      // before any row is read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHeadimgurl = CursorUtil.getColumnIndexOrThrow(_cursor, "headimgurl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final int _cursorIndexOfInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "initial");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfDiseaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "diseaseId");
      final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSide = CursorUtil.getColumnIndexOrThrow(_cursor, "side");
      final int _cursorIndexOfBirthdate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate");
      final int _cursorIndexOfInjuredate = CursorUtil.getColumnIndexOrThrow(_cursor, "injuredate");
      final int _cursorIndexOfInjuretype = CursorUtil.getColumnIndexOrThrow(_cursor, "injuretype");
      final int _cursorIndexOfInjureother = CursorUtil.getColumnIndexOrThrow(_cursor, "injureother");
      final int _cursorIndexOfSelectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "selectTime");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfForce = CursorUtil.getColumnIndexOrThrow(_cursor, "force");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfHospital = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfSyncKey = CursorUtil.getColumnIndexOrThrow(_cursor, "syncKey");
      // An empty result still yields an empty list, never null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final long _tmpLoginId;
        _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpHeadimgurl;
        if (_cursor.isNull(_cursorIndexOfHeadimgurl)) {
          _tmpHeadimgurl = null;
        } else {
          _tmpHeadimgurl = _cursor.getString(_cursorIndexOfHeadimgurl);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        final String _tmpInitial;
        if (_cursor.isNull(_cursorIndexOfInitial)) {
          _tmpInitial = null;
        } else {
          _tmpInitial = _cursor.getString(_cursorIndexOfInitial);
        }
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        final String _tmpDiseaseId;
        if (_cursor.isNull(_cursorIndexOfDiseaseId)) {
          _tmpDiseaseId = null;
        } else {
          _tmpDiseaseId = _cursor.getString(_cursorIndexOfDiseaseId);
        }
        final String _tmpNo;
        if (_cursor.isNull(_cursorIndexOfNo)) {
          _tmpNo = null;
        } else {
          _tmpNo = _cursor.getString(_cursorIndexOfNo);
        }
        final int _tmpSex;
        // Mapping from here to the constructor call repeats findAllByLoginId field for field. A
        // column change must be applied to every read method, not just one.
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final float _tmpHeight;
        _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        final int _tmpSide;
        _tmpSide = _cursor.getInt(_cursorIndexOfSide);
        final Date _tmpBirthdate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfBirthdate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfBirthdate);
        }
        _tmpBirthdate = DbDataTypeConverter.INSTANCE.toDate(_tmp);
        final Date _tmpInjuredate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInjuredate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfInjuredate);
        }
        _tmpInjuredate = DbDataTypeConverter.INSTANCE.toDate(_tmp_1);
        final String _tmpInjuretype;
        if (_cursor.isNull(_cursorIndexOfInjuretype)) {
          _tmpInjuretype = null;
        } else {
          _tmpInjuretype = _cursor.getString(_cursorIndexOfInjuretype);
        }
        final String _tmpInjureother;
        if (_cursor.isNull(_cursorIndexOfInjureother)) {
          _tmpInjureother = null;
        } else {
          _tmpInjureother = _cursor.getString(_cursorIndexOfInjureother);
        }
        final Date _tmpSelectTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSelectTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfSelectTime);
        }
        _tmpSelectTime = DbDataTypeConverter.INSTANCE.toDate(_tmp_2);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final Float[] _tmpForce;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfForce)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfForce);
        }
        // force is rebuilt by the same converter call used in the other reads, so every read
        // returns matching arrays for the same row.
        _tmpForce = DbDataTypeConverter.INSTANCE.toArrayFloat(_tmp_3);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpHospital;
        if (_cursor.isNull(_cursorIndexOfHospital)) {
          _tmpHospital = null;
        } else {
          _tmpHospital = _cursor.getString(_cursorIndexOfHospital);
        }
        final String _tmpDepartment;
        if (_cursor.isNull(_cursorIndexOfDepartment)) {
          _tmpDepartment = null;
        } else {
          _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        }
        final String _tmpSyncKey;
        if (_cursor.isNull(_cursorIndexOfSyncKey)) {
          _tmpSyncKey = null;
        } else {
          _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        }
        // Positional arguments again, in the same order as the constructor call in
        // findAllByLoginId.
        _item = new User(_tmpUid,_tmpLoginId,_tmpId,_tmpHeadimgurl,_tmpName,_tmpPinyin,_tmpInitial,_tmpInitials,_tmpDiseaseId,_tmpNo,_tmpSex,_tmpPhone,_tmpHeight,_tmpWeight,_tmpSide,_tmpBirthdate,_tmpInjuredate,_tmpInjuretype,_tmpInjureother,_tmpSelectTime,_tmpAddress,_tmpForce,_tmpVersion,_tmpHospital,_tmpDepartment,_tmpSyncKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cleanup order is the same as in the other reads: close the cursor first, then return
      // the query to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row matching all three values, or null when none does. Passing null for
   * initials or diseaseId binds NULL, and `= NULL` is never true in SQL, so such a call returns
   * null even for rows whose column is NULL.
   */
  @Override
  public User findTopByLoginIdAndInitialsAndDiseaseId(final long loginId, final String initials,
      final String diseaseId) {
    final String _sql = "SELECT * FROM USER WHERE loginId=? AND initials=? AND diseaseId=?";
    // Three argument slots are needed, numbered in the order the placeholders appear: loginId,
    // initials, diseaseId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 2;
    // bindNull is used here for the same reason as in the adapters, since a null String cannot go
    // through bindString.
    if (initials == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, initials);
    }
    _argIndex = 3;
    if (diseaseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, diseaseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHeadimgurl = CursorUtil.getColumnIndexOrThrow(_cursor, "headimgurl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final int _cursorIndexOfInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "initial");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfDiseaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "diseaseId");
      final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSide = CursorUtil.getColumnIndexOrThrow(_cursor, "side");
      final int _cursorIndexOfBirthdate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate");
      final int _cursorIndexOfInjuredate = CursorUtil.getColumnIndexOrThrow(_cursor, "injuredate");
      final int _cursorIndexOfInjuretype = CursorUtil.getColumnIndexOrThrow(_cursor, "injuretype");
      final int _cursorIndexOfInjureother = CursorUtil.getColumnIndexOrThrow(_cursor, "injureother");
      final int _cursorIndexOfSelectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "selectTime");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfForce = CursorUtil.getColumnIndexOrThrow(_cursor, "force");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfHospital = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfSyncKey = CursorUtil.getColumnIndexOrThrow(_cursor, "syncKey");
      final User _result;
      // Only the first row is mapped. Without ORDER BY, which row comes first among several
      // matches is not fixed, and the remaining matches are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final long _tmpLoginId;
        _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpHeadimgurl;
        if (_cursor.isNull(_cursorIndexOfHeadimgurl)) {
          _tmpHeadimgurl = null;
        } else {
          _tmpHeadimgurl = _cursor.getString(_cursorIndexOfHeadimgurl);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        final String _tmpInitial;
        if (_cursor.isNull(_cursorIndexOfInitial)) {
          _tmpInitial = null;
        } else {
          _tmpInitial = _cursor.getString(_cursorIndexOfInitial);
        }
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        final String _tmpDiseaseId;
        if (_cursor.isNull(_cursorIndexOfDiseaseId)) {
          _tmpDiseaseId = null;
        } else {
          _tmpDiseaseId = _cursor.getString(_cursorIndexOfDiseaseId);
        }
        final String _tmpNo;
        if (_cursor.isNull(_cursorIndexOfNo)) {
          _tmpNo = null;
        } else {
          _tmpNo = _cursor.getString(_cursorIndexOfNo);
        }
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final float _tmpHeight;
        _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        final int _tmpSide;
        _tmpSide = _cursor.getInt(_cursorIndexOfSide);
        final Date _tmpBirthdate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfBirthdate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfBirthdate);
        }
        _tmpBirthdate = DbDataTypeConverter.INSTANCE.toDate(_tmp);
        final Date _tmpInjuredate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInjuredate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfInjuredate);
        }
        _tmpInjuredate = DbDataTypeConverter.INSTANCE.toDate(_tmp_1);
        final String _tmpInjuretype;
        if (_cursor.isNull(_cursorIndexOfInjuretype)) {
          _tmpInjuretype = null;
        } else {
          _tmpInjuretype = _cursor.getString(_cursorIndexOfInjuretype);
        }
        final String _tmpInjureother;
        if (_cursor.isNull(_cursorIndexOfInjureother)) {
          _tmpInjureother = null;
        } else {
          _tmpInjureother = _cursor.getString(_cursorIndexOfInjureother);
        }
        final Date _tmpSelectTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSelectTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfSelectTime);
        }
        _tmpSelectTime = DbDataTypeConverter.INSTANCE.toDate(_tmp_2);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final Float[] _tmpForce;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfForce)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfForce);
        }
        // Same conversion as in the list queries, applied once because only one row is mapped.
        _tmpForce = DbDataTypeConverter.INSTANCE.toArrayFloat(_tmp_3);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpHospital;
        if (_cursor.isNull(_cursorIndexOfHospital)) {
          _tmpHospital = null;
        } else {
          _tmpHospital = _cursor.getString(_cursorIndexOfHospital);
        }
        final String _tmpDepartment;
        if (_cursor.isNull(_cursorIndexOfDepartment)) {
          _tmpDepartment = null;
        } else {
          _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        }
        final String _tmpSyncKey;
        if (_cursor.isNull(_cursorIndexOfSyncKey)) {
          _tmpSyncKey = null;
        } else {
          _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        }
        // The single row becomes the result. The else branch covers an empty cursor.
        _result = new User(_tmpUid,_tmpLoginId,_tmpId,_tmpHeadimgurl,_tmpName,_tmpPinyin,_tmpInitial,_tmpInitials,_tmpDiseaseId,_tmpNo,_tmpSex,_tmpPhone,_tmpHeight,_tmpWeight,_tmpSide,_tmpBirthdate,_tmpInjuredate,_tmpInjuretype,_tmpInjureother,_tmpSelectTime,_tmpAddress,_tmpForce,_tmpVersion,_tmpHospital,_tmpDepartment,_tmpSyncKey);
      } else {
        // No matching row gives null, not an exception, so callers must handle a null return.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up by uid, the column the delete and update adapters also key on. Returns null when no
   * row has this uid. A uid of 0 is bound as 0, so it finds only a row actually stored with uid 0.
   */
  @Override
  public User findById(final long uid) {
    final String _sql = "SELECT * FROM USER WHERE uid=?";
    // A single argument slot is needed, for uid. The query object is released in the finally
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHeadimgurl = CursorUtil.getColumnIndexOrThrow(_cursor, "headimgurl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final int _cursorIndexOfInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "initial");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfDiseaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "diseaseId");
      final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSide = CursorUtil.getColumnIndexOrThrow(_cursor, "side");
      final int _cursorIndexOfBirthdate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate");
      final int _cursorIndexOfInjuredate = CursorUtil.getColumnIndexOrThrow(_cursor, "injuredate");
      final int _cursorIndexOfInjuretype = CursorUtil.getColumnIndexOrThrow(_cursor, "injuretype");
      final int _cursorIndexOfInjureother = CursorUtil.getColumnIndexOrThrow(_cursor, "injureother");
      final int _cursorIndexOfSelectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "selectTime");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfForce = CursorUtil.getColumnIndexOrThrow(_cursor, "force");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfHospital = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfSyncKey = CursorUtil.getColumnIndexOrThrow(_cursor, "syncKey");
      final User _result;
      // At most the first row is used. Any rows after it are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final long _tmpLoginId;
        _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpHeadimgurl;
        if (_cursor.isNull(_cursorIndexOfHeadimgurl)) {
          _tmpHeadimgurl = null;
        } else {
          _tmpHeadimgurl = _cursor.getString(_cursorIndexOfHeadimgurl);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        final String _tmpInitial;
        if (_cursor.isNull(_cursorIndexOfInitial)) {
          _tmpInitial = null;
        } else {
          _tmpInitial = _cursor.getString(_cursorIndexOfInitial);
        }
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        final String _tmpDiseaseId;
        if (_cursor.isNull(_cursorIndexOfDiseaseId)) {
          _tmpDiseaseId = null;
        } else {
          _tmpDiseaseId = _cursor.getString(_cursorIndexOfDiseaseId);
        }
        final String _tmpNo;
        if (_cursor.isNull(_cursorIndexOfNo)) {
          _tmpNo = null;
        } else {
          _tmpNo = _cursor.getString(_cursorIndexOfNo);
        }
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final float _tmpHeight;
        _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        final int _tmpSide;
        _tmpSide = _cursor.getInt(_cursorIndexOfSide);
        final Date _tmpBirthdate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfBirthdate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfBirthdate);
        }
        _tmpBirthdate = DbDataTypeConverter.INSTANCE.toDate(_tmp);
        final Date _tmpInjuredate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInjuredate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfInjuredate);
        }
        _tmpInjuredate = DbDataTypeConverter.INSTANCE.toDate(_tmp_1);
        final String _tmpInjuretype;
        if (_cursor.isNull(_cursorIndexOfInjuretype)) {
          _tmpInjuretype = null;
        } else {
          _tmpInjuretype = _cursor.getString(_cursorIndexOfInjuretype);
        }
        final String _tmpInjureother;
        if (_cursor.isNull(_cursorIndexOfInjureother)) {
          _tmpInjureother = null;
        } else {
          _tmpInjureother = _cursor.getString(_cursorIndexOfInjureother);
        }
        final Date _tmpSelectTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSelectTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfSelectTime);
        }
        _tmpSelectTime = DbDataTypeConverter.INSTANCE.toDate(_tmp_2);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final Float[] _tmpForce;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfForce)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfForce);
        }
        _tmpForce = DbDataTypeConverter.INSTANCE.toArrayFloat(_tmp_3);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpHospital;
        if (_cursor.isNull(_cursorIndexOfHospital)) {
          _tmpHospital = null;
        } else {
          _tmpHospital = _cursor.getString(_cursorIndexOfHospital);
        }
        final String _tmpDepartment;
        if (_cursor.isNull(_cursorIndexOfDepartment)) {
          _tmpDepartment = null;
        } else {
          _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        }
        final String _tmpSyncKey;
        if (_cursor.isNull(_cursorIndexOfSyncKey)) {
          _tmpSyncKey = null;
        } else {
          _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        }
        // This builds the same User shape as every other read, from the same 26 columns in the
        // same order.
        _result = new User(_tmpUid,_tmpLoginId,_tmpId,_tmpHeadimgurl,_tmpName,_tmpPinyin,_tmpInitial,_tmpInitials,_tmpDiseaseId,_tmpNo,_tmpSex,_tmpPhone,_tmpHeight,_tmpWeight,_tmpSide,_tmpBirthdate,_tmpInjuredate,_tmpInjuretype,_tmpInjureother,_tmpSelectTime,_tmpAddress,_tmpForce,_tmpVersion,_tmpHospital,_tmpDepartment,_tmpSyncKey);
      } else {
        // Like findTopByLoginIdAndInitialsAndDiseaseId, a miss yields null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to the pool only after the cursor is closed, on every path out of the
      // method.
      _statement.release();
    }
  }

  /**
   * Matches on both the id column and loginId, so the same id under another loginId is not found.
   * Returns the first match or null. Both arguments are primitives, so neither can be bound as
   * NULL.
   */
  @Override
  public User selectBySid(final long id, final long loginId) {
    final String _sql = "SELECT * FROM USER WHERE id=? AND loginId=?";
    // Two argument slots are needed, numbered in placeholder order: id first, then loginId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, loginId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHeadimgurl = CursorUtil.getColumnIndexOrThrow(_cursor, "headimgurl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final int _cursorIndexOfInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "initial");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfDiseaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "diseaseId");
      final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSide = CursorUtil.getColumnIndexOrThrow(_cursor, "side");
      final int _cursorIndexOfBirthdate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate");
      final int _cursorIndexOfInjuredate = CursorUtil.getColumnIndexOrThrow(_cursor, "injuredate");
      final int _cursorIndexOfInjuretype = CursorUtil.getColumnIndexOrThrow(_cursor, "injuretype");
      final int _cursorIndexOfInjureother = CursorUtil.getColumnIndexOrThrow(_cursor, "injureother");
      final int _cursorIndexOfSelectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "selectTime");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfForce = CursorUtil.getColumnIndexOrThrow(_cursor, "force");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfHospital = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfSyncKey = CursorUtil.getColumnIndexOrThrow(_cursor, "syncKey");
      final User _result;
      // If several rows share this id and loginId, only the first one the cursor returns is
      // mapped.
      if(_cursor.moveToFirst()) {
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final long _tmpLoginId;
        _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpHeadimgurl;
        if (_cursor.isNull(_cursorIndexOfHeadimgurl)) {
          _tmpHeadimgurl = null;
        } else {
          _tmpHeadimgurl = _cursor.getString(_cursorIndexOfHeadimgurl);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        final String _tmpInitial;
        if (_cursor.isNull(_cursorIndexOfInitial)) {
          _tmpInitial = null;
        } else {
          _tmpInitial = _cursor.getString(_cursorIndexOfInitial);
        }
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        final String _tmpDiseaseId;
        if (_cursor.isNull(_cursorIndexOfDiseaseId)) {
          _tmpDiseaseId = null;
        } else {
          _tmpDiseaseId = _cursor.getString(_cursorIndexOfDiseaseId);
        }
        final String _tmpNo;
        if (_cursor.isNull(_cursorIndexOfNo)) {
          _tmpNo = null;
        } else {
          _tmpNo = _cursor.getString(_cursorIndexOfNo);
        }
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final float _tmpHeight;
        _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        final int _tmpSide;
        _tmpSide = _cursor.getInt(_cursorIndexOfSide);
        final Date _tmpBirthdate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfBirthdate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfBirthdate);
        }
        _tmpBirthdate = DbDataTypeConverter.INSTANCE.toDate(_tmp);
        final Date _tmpInjuredate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInjuredate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfInjuredate);
        }
        _tmpInjuredate = DbDataTypeConverter.INSTANCE.toDate(_tmp_1);
        final String _tmpInjuretype;
        if (_cursor.isNull(_cursorIndexOfInjuretype)) {
          _tmpInjuretype = null;
        } else {
          _tmpInjuretype = _cursor.getString(_cursorIndexOfInjuretype);
        }
        final String _tmpInjureother;
        if (_cursor.isNull(_cursorIndexOfInjureother)) {
          _tmpInjureother = null;
        } else {
          _tmpInjureother = _cursor.getString(_cursorIndexOfInjureother);
        }
        final Date _tmpSelectTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSelectTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfSelectTime);
        }
        _tmpSelectTime = DbDataTypeConverter.INSTANCE.toDate(_tmp_2);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final Float[] _tmpForce;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfForce)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfForce);
        }
        _tmpForce = DbDataTypeConverter.INSTANCE.toArrayFloat(_tmp_3);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpHospital;
        if (_cursor.isNull(_cursorIndexOfHospital)) {
          _tmpHospital = null;
        } else {
          _tmpHospital = _cursor.getString(_cursorIndexOfHospital);
        }
        final String _tmpDepartment;
        if (_cursor.isNull(_cursorIndexOfDepartment)) {
          _tmpDepartment = null;
        } else {
          _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        }
        final String _tmpSyncKey;
        if (_cursor.isNull(_cursorIndexOfSyncKey)) {
          _tmpSyncKey = null;
        } else {
          _tmpSyncKey = _cursor.getString(_cursorIndexOfSyncKey);
        }
        _result = new User(_tmpUid,_tmpLoginId,_tmpId,_tmpHeadimgurl,_tmpName,_tmpPinyin,_tmpInitial,_tmpInitials,_tmpDiseaseId,_tmpNo,_tmpSex,_tmpPhone,_tmpHeight,_tmpWeight,_tmpSide,_tmpBirthdate,_tmpInjuredate,_tmpInjuretype,_tmpInjureother,_tmpSelectTime,_tmpAddress,_tmpForce,_tmpVersion,_tmpHospital,_tmpDepartment,_tmpSyncKey);
      } else {
        // No row with this id and loginId gives a null result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: no converter classes need to be supplied from outside.
   * DbDataTypeConverter is reached directly through its INSTANCE field wherever it is used.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
