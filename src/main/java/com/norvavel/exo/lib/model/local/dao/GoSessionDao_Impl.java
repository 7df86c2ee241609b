/*
 * Stores and loads GoSession rows in the go_sessions SQLite table through Room. Writes share one
 * insertion adapter that binds all 45 columns by position under an INSERT OR REPLACE, and each
 * write runs inside a transaction opened on the same database. Reads acquire a pooled
 * RoomSQLiteQuery and run it with DBUtil.query. They then look up every column index by name and
 * rebuild each GoSession field by field. Dates and Float arrays pass through DbDataTypeConverter
 * in both directions, and booleans are stored as integers. For a round trip to return the values
 * that were saved, the column list, the bind indices, the three readers and the GoSession
 * constructor argument order must stay aligned.
 */
package com.norvavel.exo.lib.model.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvavel.exo.lib.model.local.converter.DbDataTypeConverter;
import com.norvavel.exo.lib.model.local.entity.GoSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements GoSessionDao over a RoomDatabase supplied by the caller. Both fields are final and
 * set once in the constructor, so an instance can be shared, and Room handles connections and
 * threading for each call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GoSessionDao_Impl implements GoSessionDao {
  // Database handle used by every query and transaction in this class. The insertion adapter is
  // built on the same handle, so its statements run inside the transactions that insert and
  // insertAll open here.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its row binder. Room compiles the SQL once and
  // reuses the compiled statement for later inserts, so bind must set all 45 parameters on every
  // call; otherwise a value left over from the previous row could be written again.
  private final EntityInsertionAdapter<GoSession> __insertionAdapterOfGoSession;

  // Keeps the database and creates the adapter at once. The SQL text from createQuery is compiled
  // only when the adapter first acquires its statement, not here, so a mismatch between this
  // column list and the table shows up on the first insert.
  public GoSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoSession = new EntityInsertionAdapter<GoSession>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that collides with an existing one on a primary-key or UNIQUE
        // constraint makes SQLite delete the old row and insert this one, so saving a session
        // whose key already exists overwrites every column instead of failing. The 45 names fix
        // the meaning of placeholders 1 to 45 in bind. Adding a column needs a name here, one more
        // question mark, and a bind call at the matching index.
        return "INSERT OR REPLACE INTO `go_sessions` (`id`,`createdOn`,`createdBy`,`modifiedOn`,`modifiedBy`,`active`,`status`,`name`,`remark`,`beginTime`,`endTime`,`bundleCount`,`gaitSymmetry`,`gaitNormality`,`summStepsCount`,`summTotalDistance`,`summMeanVelocity`,`summTotalWalkingTime`,`summMeanStridePeriod`,`summMeanStrideLength`,`summMaxAssistanceForce`,`summMaxAnkleRangeOfMotion`,`summMeanAnkleRangeOfMotion`,`summMeanAssistanceForce`,`summUpstairsStepsCount`,`summDownstairsStepsCount`,`summStepsCountWAssistance`,`instStrideLength`,`instMaxStrideLength`,`instMeanStrideLength`,`instStridePeriod`,`instMaxStridePeriod`,`instMeanStridePeriod`,`instAnkleRangeOfMotion`,`instMaxAnkleRangeOfMotion`,`instMeanAnkleRangeOfMotion`,`instAssistanceForce`,`instMaxAssistanceForce`,`instMeanAssistanceForce`,`instStairsType`,`userId`,`deviceId`,`snapshot`,`phone`,`loginId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoSession value) {
        // SQLite parameters are 1-based, so id, the first name in the column list, goes to index
        // 1. The id is stored as TEXT, and a null id is stored as NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final Long _tmp;
        // fromDate turns the Date into a Long that is stored as an INTEGER, and a null result
        // stores NULL. The finders read this column back through toDate, so the two conversions
        // must stay inverse for createdOn to survive a round trip.
        _tmp = DbDataTypeConverter.INSTANCE.fromDate(value.getCreatedOn());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedBy());
        }
        final Long _tmp_1;
        // modifiedOn uses the same Date conversion as createdOn. A separate temporary holds the
        // converted Long so that it is tested for null once and then bound, which avoids calling
        // the converter twice.
        _tmp_1 = DbDataTypeConverter.INSTANCE.fromDate(value.getModifiedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getModifiedBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModifiedBy());
        }
        final int _tmp_2;
        // active is a primitive boolean and is stored as 1 for true and 0 for false. The readers
        // map any non-zero integer back to true, so a row written elsewhere with 5 in this column
        // still reads as active.
        _tmp_2 = value.getActive() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        // status is a primitive int, widened to long for bindLong. It is always set, unlike the
        // boxed columns around it, so this slot never receives NULL from this binder.
        stmt.bindLong(7, value.getStatus());
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemark());
        }
        final Long _tmp_3;
        // The stored form of beginTime is what findAllByPhone compares with BETWEEN and sorts by.
        // Its range filter therefore works on the Long values produced by the converter, not on
        // Date objects.
        _tmp_3 = DbDataTypeConverter.INSTANCE.fromDate(value.getBeginTime());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        final Long _tmp_4;
        // endTime is stored the same way as beginTime. No query in this class filters or sorts on
        // it; it is only returned with the row.
        _tmp_4 = DbDataTypeConverter.INSTANCE.fromDate(value.getEndTime());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        // bundleCount is a boxed Integer. It is tested for null before unboxing, because passing a
        // null Integer to bindLong would throw a NullPointerException when Java unboxes it.
        if (value.getBundleCount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getBundleCount());
        }
        final String _tmp_5;
        // fromArrayFloat flattens the Float array into one String that is stored as TEXT. The
        // finders pass that text to toArrayFloat to rebuild the array, so the elements can only be
        // read through this converter pair and not through SQL on single values. A null string
        // from the converter stores NULL.
        _tmp_5 = DbDataTypeConverter.INSTANCE.fromArrayFloat(value.getGaitSymmetry());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        final String _tmp_6;
        // Follows the same array-to-text path as gaitSymmetry, with its own temporary and its own
        // column at index 14.
        _tmp_6 = DbDataTypeConverter.INSTANCE.fromArrayFloat(value.getGaitNormality());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        // Whole-number counts are boxed Integers widened to long for bindLong. The explicit null
        // test both stores NULL for a missing count and avoids unboxing a null value.
        if (value.getSummStepsCount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getSummStepsCount());
        }
        // Float measurements are widened to double for bindDouble and read back with getFloat.
        // Converting a float to a double and back is exact, so 0.1f, for example, is stored as
        // 0.10000000149011612 and comes back as 0.1f with no change.
        if (value.getSummTotalDistance() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getSummTotalDistance());
        }
        if (value.getSummMeanVelocity() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getSummMeanVelocity());
        }
        if (value.getSummTotalWalkingTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getSummTotalWalkingTime());
        }
        if (value.getSummMeanStridePeriod() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getSummMeanStridePeriod());
        }
        if (value.getSummMeanStrideLength() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getSummMeanStrideLength());
        }
        if (value.getSummMaxAssistanceForce() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getSummMaxAssistanceForce());
        }
        if (value.getSummMaxAnkleRangeOfMotion() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getSummMaxAnkleRangeOfMotion());
        }
        if (value.getSummMeanAnkleRangeOfMotion() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getSummMeanAnkleRangeOfMotion());
        }
        if (value.getSummMeanAssistanceForce() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getSummMeanAssistanceForce());
        }
        // The step counts at indices 25 to 27 are whole numbers and use bindLong, while the
        // measurement fields next to them use bindDouble. The readers follow the same split with
        // getInt and getFloat.
        if (value.getSummUpstairsStepsCount() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getSummUpstairsStepsCount());
        }
        if (value.getSummDownstairsStepsCount() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getSummDownstairsStepsCount());
        }
        if (value.getSummStepsCountWAssistance() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getSummStepsCountWAssistance());
        }
        // Indices 28 to 39 hold the inst* measurements in the order of the column list. All of
        // them are Floats bound as doubles, so an index shifted by one would still run and would
        // store each value under the neighbouring column with no error.
        if (value.getInstStrideLength() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindDouble(28, value.getInstStrideLength());
        }
        if (value.getInstMaxStrideLength() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getInstMaxStrideLength());
        }
        if (value.getInstMeanStrideLength() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.getInstMeanStrideLength());
        }
        if (value.getInstStridePeriod() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getInstStridePeriod());
        }
        if (value.getInstMaxStridePeriod() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindDouble(32, value.getInstMaxStridePeriod());
        }
        if (value.getInstMeanStridePeriod() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindDouble(33, value.getInstMeanStridePeriod());
        }
        if (value.getInstAnkleRangeOfMotion() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindDouble(34, value.getInstAnkleRangeOfMotion());
        }
        if (value.getInstMaxAnkleRangeOfMotion() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindDouble(35, value.getInstMaxAnkleRangeOfMotion());
        }
        if (value.getInstMeanAnkleRangeOfMotion() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindDouble(36, value.getInstMeanAnkleRangeOfMotion());
        }
        if (value.getInstAssistanceForce() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindDouble(37, value.getInstAssistanceForce());
        }
        if (value.getInstMaxAssistanceForce() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindDouble(38, value.getInstMaxAssistanceForce());
        }
        if (value.getInstMeanAssistanceForce() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindDouble(39, value.getInstMeanAssistanceForce());
        }
        // instStairsType is a boxed Integer stored as an INTEGER, and null stores NULL. The
        // readers rebuild it with getInt behind an isNull test.
        if (value.getInstStairsType() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getInstStairsType());
        }
        // userId and deviceId are plain text columns. Each is bound as a String or NULL, with no
        // conversion.
        if (value.getUserId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getUserId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getDeviceId());
        }
        final Integer _tmp_7;
        // snapshot is a nullable Boolean and keeps three states. Null stays NULL, true becomes 1
        // and false becomes 0, so an unknown value stays distinct from false after a round trip.
        if (value.getSnapshot() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getSnapshot() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp_7);
        }
        // phone and loginId are the two columns that findAllByPhone filters on. A null phone
        // stores NULL here, and that query's phone=? test cannot match NULL, so such a row never
        // appears in its results.
        if (value.getPhone() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getPhone());
        }
        // loginId is a primitive long and the last parameter, at index 45. It is bound without a
        // null check because it cannot be null, and it must stay last to match the final name in
        // the column list.
        stmt.bindLong(45, value.getLoginId());
      }
    };
  }

  @Override
  public long insert(final GoSession entity) {
    // Room check that throws if a suspending transaction is active for the current context while
    // this thread is not inside a transaction. This keeps the blocking call from running outside
    // that transaction. It runs before beginTransaction so that no transaction is left open when
    // the check fails.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGoSession.insertAndReturnId(entity);
      // The transaction is marked successful only after the insert has returned. If binding or
      // executing throws, endTransaction in the finally block ends the transaction without that
      // mark, the write is rolled back, and the exception reaches the caller.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<GoSession> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its shared statement once per element, in list order,
      // through the same bind method used by insert. Per-row ids are not collected, which is why
      // this method returns void.
      __insertionAdapterOfGoSession.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GoSession> findByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For ids = ["a", "b", "c"], appendPlaceholders writes "?,?,?", giving SELECT * FROM
    // go_sessions WHERE id in (?,?,?) with three arguments. An empty list gives "in ()", which
    // SQLite accepts as a test that is always false, so the method returns an empty list.
    _stringBuilder.append("SELECT * FROM go_sessions WHERE id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list is the only source of parameters in this query, so the argument count equals the
    // list size. acquire returns a pooled query object that can hold that many arguments. A list
    // longer than SQLite's host-parameter limit fails when the statement is prepared.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in list order starting at index 1. A null id binds NULL, and id IN
    // (NULL) is not true in SQL, so a null entry matches no row, not even rows whose id is NULL.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the statement synchronously on the calling thread. false asks for no
    // in-memory copy of the cursor, and null passes no cancellation signal, so the query cannot be
    // cancelled once it starts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // All cursor reads are inside this try so that the cursor is closed and the pooled statement
    // released even when a column lookup or a converter throws part way through a row.
    try {
      // Column indices are looked up by name once, before the row loop, so SELECT * does not need
      // to return columns in a fixed order. getColumnIndexOrThrow throws if a name is missing,
      // which happens when the table lacks a column this mapping expects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfBundleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleCount");
      final int _cursorIndexOfGaitSymmetry = CursorUtil.getColumnIndexOrThrow(_cursor, "gaitSymmetry");
      final int _cursorIndexOfGaitNormality = CursorUtil.getColumnIndexOrThrow(_cursor, "gaitNormality");
      final int _cursorIndexOfSummStepsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "summStepsCount");
      final int _cursorIndexOfSummTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "summTotalDistance");
      final int _cursorIndexOfSummMeanVelocity = CursorUtil.getColumnIndexOrThrow(_cursor, "summMeanVelocity");
      final int _cursorIndexOfSummTotalWalkingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "summTotalWalkingTime");
      final int _cursorIndexOfSummMeanStridePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "summMeanStridePeriod");
      final int _cursorIndexOfSummMeanStrideLength = CursorUtil.getColumnIndexOrThrow(_cursor, "summMeanStrideLength");
      final int _cursorIndexOfSummMaxAssistanceForce = CursorUtil.getColumnIndexOrThrow(_cursor, "summMaxAssistanceForce");
      final int _cursorIndexOfSummMaxAnkleRangeOfMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "summMaxAnkleRangeOfMotion");
      final int _cursorIndexOfSummMeanAnkleRangeOfMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "summMeanAnkleRangeOfMotion");
      final int _cursorIndexOfSummMeanAssistanceForce = CursorUtil.getColumnIndexOrThrow(_cursor, "summMeanAssistanceForce");
      final int _cursorIndexOfSummUpstairsStepsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "summUpstairsStepsCount");
      final int _cursorIndexOfSummDownstairsStepsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "summDownstairsStepsCount");
      final int _cursorIndexOfSummStepsCountWAssistance = CursorUtil.getColumnIndexOrThrow(_cursor, "summStepsCountWAssistance");
      final int _cursorIndexOfInstStrideLength = CursorUtil.getColumnIndexOrThrow(_cursor, "instStrideLength");
      final int _cursorIndexOfInstMaxStrideLength = CursorUtil.getColumnIndexOrThrow(_cursor, "instMaxStrideLength");
      final int _cursorIndexOfInstMeanStrideLength = CursorUtil.getColumnIndexOrThrow(_cursor, "instMeanStrideLength");
      final int _cursorIndexOfInstStridePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "instStridePeriod");
      final int _cursorIndexOfInstMaxStridePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "instMaxStridePeriod");
      final int _cursorIndexOfInstMeanStridePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "instMeanStridePeriod");
      final int _cursorIndexOfInstAnkleRangeOfMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "instAnkleRangeOfMotion");
      final int _cursorIndexOfInstMaxAnkleRangeOfMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "instMaxAnkleRangeOfMotion");
      final int _cursorIndexOfInstMeanAnkleRangeOfMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "instMeanAnkleRangeOfMotion");
      final int _cursorIndexOfInstAssistanceForce = CursorUtil.getColumnIndexOrThrow(_cursor, "instAssistanceForce");
      final int _cursorIndexOfInstMaxAssistanceForce = CursorUtil.getColumnIndexOrThrow(_cursor, "instMaxAssistanceForce");
      final int _cursorIndexOfInstMeanAssistanceForce = CursorUtil.getColumnIndexOrThrow(_cursor, "instMeanAssistanceForce");
      final int _cursorIndexOfInstStairsType = CursorUtil.getColumnIndexOrThrow(_cursor, "instStairsType");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshot");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
      // The list is sized to the cursor's row count up front, so adding rows inside the loop does
      // not make it grow again.
      final List<GoSession> _result = new ArrayList<GoSession>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and ends at
      // once on an empty result. The method then returns an empty list, not null.
      while (_cursor.moveToNext()) {
        final GoSession _item_1;
        final String _tmpId;
        // Each nullable column is tested with isNull before its typed getter is called, so a NULL
        // becomes null in the entity and is not read as 0 or as a default string.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        final Date _tmpCreatedOn;
        // The nullable Long goes to toDate, the inverse of fromDate in bind. A NULL column reaches
        // toDate as null, and whatever toDate returns for null becomes createdOn.
        _tmpCreatedOn = DbDataTypeConverter.INSTANCE.toDate(_tmp);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfModifiedOn);
        }
        final Date _tmpModifiedOn;
        _tmpModifiedOn = DbDataTypeConverter.INSTANCE.toDate(_tmp_1);
        final String _tmpModifiedBy;
        if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
          _tmpModifiedBy = null;
        } else {
          _tmpModifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
        }
        final boolean _tmpActive;
        final int _tmp_2;
        // active and status are read without an isNull test because their fields are primitives.
        // Any integer other than 0 becomes true; 1 and 7, for example, both read as active.
        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_2 != 0;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBeginTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfBeginTime);
        }
        final Date _tmpBeginTime;
        _tmpBeginTime = DbDataTypeConverter.INSTANCE.toDate(_tmp_3);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final Date _tmpEndTime;
        _tmpEndTime = DbDataTypeConverter.INSTANCE.toDate(_tmp_4);
        final Integer _tmpBundleCount;
        if (_cursor.isNull(_cursorIndexOfBundleCount)) {
          _tmpBundleCount = null;
        } else {
          _tmpBundleCount = _cursor.getInt(_cursorIndexOfBundleCount);
        }
        final Float[] _tmpGaitSymmetry;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfGaitSymmetry)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfGaitSymmetry);
        }
        // The raw text is passed to toArrayFloat to rebuild the Float array. Rows written earlier
        // are always parsed by whichever version of the converter is current at read time, so
        // changing its text format affects rows that are already stored.
        _tmpGaitSymmetry = DbDataTypeConverter.INSTANCE.toArrayFloat(_tmp_5);
        final Float[] _tmpGaitNormality;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfGaitNormality)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfGaitNormality);
        }
        _tmpGaitNormality = DbDataTypeConverter.INSTANCE.toArrayFloat(_tmp_6);
        final Integer _tmpSummStepsCount;
        if (_cursor.isNull(_cursorIndexOfSummStepsCount)) {
          _tmpSummStepsCount = null;
        } else {
          _tmpSummStepsCount = _cursor.getInt(_cursorIndexOfSummStepsCount);
        }
        final Float _tmpSummTotalDistance;
        if (_cursor.isNull(_cursorIndexOfSummTotalDistance)) {
          _tmpSummTotalDistance = null;
        } else {
          // getFloat reverses the double widening done by bindDouble in the binder, so the Float
          // returned equals the one that was written.
          _tmpSummTotalDistance = _cursor.getFloat(_cursorIndexOfSummTotalDistance);
        }
        final Float _tmpSummMeanVelocity;
        if (_cursor.isNull(_cursorIndexOfSummMeanVelocity)) {
          _tmpSummMeanVelocity = null;
        } else {
          _tmpSummMeanVelocity = _cursor.getFloat(_cursorIndexOfSummMeanVelocity);
        }
        final Float _tmpSummTotalWalkingTime;
        if (_cursor.isNull(_cursorIndexOfSummTotalWalkingTime)) {
          _tmpSummTotalWalkingTime = null;
        } else {
          _tmpSummTotalWalkingTime = _cursor.getFloat(_cursorIndexOfSummTotalWalkingTime);
        }
        final Float _tmpSummMeanStridePeriod;
        if (_cursor.isNull(_cursorIndexOfSummMeanStridePeriod)) {
          _tmpSummMeanStridePeriod = null;
        } else {
          _tmpSummMeanStridePeriod = _cursor.getFloat(_cursorIndexOfSummMeanStridePeriod);
        }
        final Float _tmpSummMeanStrideLength;
        if (_cursor.isNull(_cursorIndexOfSummMeanStrideLength)) {
          _tmpSummMeanStrideLength = null;
        } else {
          _tmpSummMeanStrideLength = _cursor.getFloat(_cursorIndexOfSummMeanStrideLength);
        }
        final Float _tmpSummMaxAssistanceForce;
        if (_cursor.isNull(_cursorIndexOfSummMaxAssistanceForce)) {
          _tmpSummMaxAssistanceForce = null;
        } else {
          _tmpSummMaxAssistanceForce = _cursor.getFloat(_cursorIndexOfSummMaxAssistanceForce);
        }
        final Float _tmpSummMaxAnkleRangeOfMotion;
        if (_cursor.isNull(_cursorIndexOfSummMaxAnkleRangeOfMotion)) {
          _tmpSummMaxAnkleRangeOfMotion = null;
        } else {
          _tmpSummMaxAnkleRangeOfMotion = _cursor.getFloat(_cursorIndexOfSummMaxAnkleRangeOfMotion);
        }
        final Float _tmpSummMeanAnkleRangeOfMotion;
        if (_cursor.isNull(_cursorIndexOfSummMeanAnkleRangeOfMotion)) {
          _tmpSummMeanAnkleRangeOfMotion = null;
        } else {
          _tmpSummMeanAnkleRangeOfMotion = _cursor.getFloat(_cursorIndexOfSummMeanAnkleRangeOfMotion);
        }
        final Float _tmpSummMeanAssistanceForce;
        if (_cursor.isNull(_cursorIndexOfSummMeanAssistanceForce)) {
          _tmpSummMeanAssistanceForce = null;
        } else {
          _tmpSummMeanAssistanceForce = _cursor.getFloat(_cursorIndexOfSummMeanAssistanceForce);
        }
        final Integer _tmpSummUpstairsStepsCount;
        if (_cursor.isNull(_cursorIndexOfSummUpstairsStepsCount)) {
          _tmpSummUpstairsStepsCount = null;
        } else {
          // Counts are read with getInt. They were written from Integer values widened to long, so
          // any value this class stored fits back into an int.
          _tmpSummUpstairsStepsCount = _cursor.getInt(_cursorIndexOfSummUpstairsStepsCount);
        }
        final Integer _tmpSummDownstairsStepsCount;
        if (_cursor.isNull(_cursorIndexOfSummDownstairsStepsCount)) {
          _tmpSummDownstairsStepsCount = null;
        } else {
          _tmpSummDownstairsStepsCount = _cursor.getInt(_cursorIndexOfSummDownstairsStepsCount);
        }
        final Integer _tmpSummStepsCountWAssistance;
        if (_cursor.isNull(_cursorIndexOfSummStepsCountWAssistance)) {
          _tmpSummStepsCountWAssistance = null;
        } else {
          _tmpSummStepsCountWAssistance = _cursor.getInt(_cursorIndexOfSummStepsCountWAssistance);
        }
        final Float _tmpInstStrideLength;
        if (_cursor.isNull(_cursorIndexOfInstStrideLength)) {
          _tmpInstStrideLength = null;
        } else {
          _tmpInstStrideLength = _cursor.getFloat(_cursorIndexOfInstStrideLength);
        }
        final Float _tmpInstMaxStrideLength;
        if (_cursor.isNull(_cursorIndexOfInstMaxStrideLength)) {
          _tmpInstMaxStrideLength = null;
        } else {
          _tmpInstMaxStrideLength = _cursor.getFloat(_cursorIndexOfInstMaxStrideLength);
        }
        final Float _tmpInstMeanStrideLength;
        if (_cursor.isNull(_cursorIndexOfInstMeanStrideLength)) {
          _tmpInstMeanStrideLength = null;
        } else {
          _tmpInstMeanStrideLength = _cursor.getFloat(_cursorIndexOfInstMeanStrideLength);
        }
        final Float _tmpInstStridePeriod;
        if (_cursor.isNull(_cursorIndexOfInstStridePeriod)) {
          _tmpInstStridePeriod = null;
        } else {
          _tmpInstStridePeriod = _cursor.getFloat(_cursorIndexOfInstStridePeriod);
        }
        final Float _tmpInstMaxStridePeriod;
        if (_cursor.isNull(_cursorIndexOfInstMaxStridePeriod)) {
          _tmpInstMaxStridePeriod = null;
        } else {
          _tmpInstMaxStridePeriod = _cursor.getFloat(_cursorIndexOfInstMaxStridePeriod);
        }
        final Float _tmpInstMeanStridePeriod;
        if (_cursor.isNull(_cursorIndexOfInstMeanStridePeriod)) {
          _tmpInstMeanStridePeriod = null;
        } else {
          _tmpInstMeanStridePeriod = _cursor.getFloat(_cursorIndexOfInstMeanStridePeriod);
        }
        final Float _tmpInstAnkleRangeOfMotion;
        if (_cursor.isNull(_cursorIndexOfInstAnkleRangeOfMotion)) {
          _tmpInstAnkleRangeOfMotion = null;
        } else {
          _tmpInstAnkleRangeOfMotion = _cursor.getFloat(_cursorIndexOfInstAnkleRangeOfMotion);
        }
        final Float _tmpInstMaxAnkleRangeOfMotion;
        if (_cursor.isNull(_cursorIndexOfInstMaxAnkleRangeOfMotion)) {
          _tmpInstMaxAnkleRangeOfMotion = null;
        } else {
          _tmpInstMaxAnkleRangeOfMotion = _cursor.getFloat(_cursorIndexOfInstMaxAnkleRangeOfMotion);
        }
        final Float _tmpInstMeanAnkleRangeOfMotion;
        if (_cursor.isNull(_cursorIndexOfInstMeanAnkleRangeOfMotion)) {
          _tmpInstMeanAnkleRangeOfMotion = null;
        } else {
          _tmpInstMeanAnkleRangeOfMotion = _cursor.getFloat(_cursorIndexOfInstMeanAnkleRangeOfMotion);
        }
        final Float _tmpInstAssistanceForce;
        if (_cursor.isNull(_cursorIndexOfInstAssistanceForce)) {
          _tmpInstAssistanceForce = null;
        } else {
          _tmpInstAssistanceForce = _cursor.getFloat(_cursorIndexOfInstAssistanceForce);
        }
        final Float _tmpInstMaxAssistanceForce;
        if (_cursor.isNull(_cursorIndexOfInstMaxAssistanceForce)) {
          _tmpInstMaxAssistanceForce = null;
        } else {
          _tmpInstMaxAssistanceForce = _cursor.getFloat(_cursorIndexOfInstMaxAssistanceForce);
        }
        final Float _tmpInstMeanAssistanceForce;
        if (_cursor.isNull(_cursorIndexOfInstMeanAssistanceForce)) {
          _tmpInstMeanAssistanceForce = null;
        } else {
          _tmpInstMeanAssistanceForce = _cursor.getFloat(_cursorIndexOfInstMeanAssistanceForce);
        }
        final Integer _tmpInstStairsType;
        if (_cursor.isNull(_cursorIndexOfInstStairsType)) {
          _tmpInstStairsType = null;
        } else {
          _tmpInstStairsType = _cursor.getInt(_cursorIndexOfInstStairsType);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final Boolean _tmpSnapshot;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfSnapshot)) {
          _tmp_7 = null;
        } else {
          // snapshot is read in two steps: NULL becomes a null Integer and then a null Boolean. A
          // missing value therefore stays null, 0 becomes false, and any non-zero value, such as
          // 2, becomes true.
          _tmp_7 = _cursor.getInt(_cursorIndexOfSnapshot);
        }
        if (_tmp_7 == null) {
          _tmpSnapshot = null;
        } else {
          _tmpSnapshot = _tmp_7 != 0;
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final long _tmpLoginId;
        // loginId is read directly as a primitive long, with no isNull test, because the entity
        // field cannot hold null.
        _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
        // Arguments follow the positional order of the GoSession constructor, which matches the
        // column order of the insert. Swapping two arguments of the same type, such as two Float
        // measurements, would still compile and would silently exchange their values.
        _item_1 = new GoSession(_tmpId,_tmpCreatedOn,_tmpCreatedBy,_tmpModifiedOn,_tmpModifiedBy,_tmpActive,_tmpStatus,_tmpName,_tmpRemark,_tmpBeginTime,_tmpEndTime,_tmpBundleCount,_tmpGaitSymmetry,_tmpGaitNormality,_tmpSummStepsCount,_tmpSummTotalDistance,_tmpSummMeanVelocity,_tmpSummTotalWalkingTime,_tmpSummMeanStridePeriod,_tmpSummMeanStrideLength,_tmpSummMaxAssistanceForce,_tmpSummMaxAnkleRangeOfMotion,_tmpSummMeanAnkleRangeOfMotion,_tmpSummMeanAssistanceForce,_tmpSummUpstairsStepsCount,_tmpSummDownstairsStepsCount,_tmpSummStepsCountWAssistance,_tmpInstStrideLength,_tmpInstMaxStrideLength,_tmpInstMeanStrideLength,_tmpInstStridePeriod,_tmpInstMaxStridePeriod,_tmpInstMeanStridePeriod,_tmpInstAnkleRangeOfMotion,_tmpInstMaxAnkleRangeOfMotion,_tmpInstMeanAnkleRangeOfMotion,_tmpInstAssistanceForce,_tmpInstMaxAssistanceForce,_tmpInstMeanAssistanceForce,_tmpInstStairsType,_tmpUserId,_tmpDeviceId,_tmpSnapshot,_tmpPhone,_tmpLoginId);
        _result.add(_item_1);
      }
      // The query has no ORDER BY, so the rows come back in whatever order SQLite produces.
      return _result;
    } finally {
      // The cursor is closed first, and then release returns the RoomSQLiteQuery to Room's shared
      // pool. The statement must not be used after this point, because a later call may take the
      // same object from the pool and rebind it.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns up to 50 sessions for one loginId and phone whose beginTime lies between startTime and
  // endTime, with the latest beginTime first. BETWEEN includes both ends, so a session that begins
  // exactly at endTime is included.
  @Override
  public List<GoSession> findAllByPhone(final long loginId, final String phone, final Date startTime,
      final Date endTime) {
    // LIMIT 50 applies after ORDER BY beginTime DESC. When more sessions match, the 50 with the
    // latest beginTime are returned and the older ones are dropped, and this method offers no
    // offset to reach them. Rows with equal beginTime come back in an order that SQLite chooses.
    final String _sql = "SELECT * FROM go_sessions WHERE loginId=? and phone=? and beginTime between ? and ? ORDER BY beginTime DESC LIMIT 50";
    // Four fixed parameters, bound at indices 1 to 4 in the order they appear in the SQL: loginId,
    // phone, then the lower and upper bounds of beginTime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginId);
    _argIndex = 2;
    // A null phone binds NULL, and phone=NULL is not true in SQL, so the result is empty in that
    // case, even for rows whose phone column is NULL.
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    _argIndex = 3;
    final Long _tmp;
    // The bounds use the same fromDate conversion that wrote beginTime, so BETWEEN compares values
    // of the same form. A null bound makes BETWEEN evaluate to NULL or false for each row, so
    // nothing matches. If startTime converts to 2000 and endTime to 1000, no value can be both at
    // least 2000 and at most 1000, so the list is empty.
    _tmp = DbDataTypeConverter.INSTANCE.fromDate(startTime);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    final Long _tmp_1;
    _tmp_1 = DbDataTypeConverter.INSTANCE.fromDate(endTime);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // Same synchronous, non-cancellable run through DBUtil.query as in findByIds, with no copy of
    // the cursor made.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfBundleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleCount");
      final int _cursorIndexOfGaitSymmetry = CursorUtil.getColumnIndexOrThrow(_cursor, "gaitSymmetry");
      final int _cursorIndexOfGaitNormality = CursorUtil.getColumnIndexOrThrow(_cursor, "gaitNormality");
      final int _cursorIndexOfSummStepsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "summStepsCount");
      final int _cursorIndexOfSummTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "summTotalDistance");
      final int _cursorIndexOfSummMeanVelocity = CursorUtil.getColumnIndexOrThrow(_cursor, "summMeanVelocity");
      final int _cursorIndexOfSummTotalWalkingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "summTotalWalkingTime");
      final int _cursorIndexOfSummMeanStridePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "summMeanStridePeriod");
      final int _cursorIndexOfSummMeanStrideLength = CursorUtil.getColumnIndexOrThrow(_cursor, "summMeanStrideLength");
      final int _cursorIndexOfSummMaxAssistanceForce = CursorUtil.getColumnIndexOrThrow(_cursor, "summMaxAssistanceForce");
      final int _cursorIndexOfSummMaxAnkleRangeOfMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "summMaxAnkleRangeOfMotion");
      final int _cursorIndexOfSummMeanAnkleRangeOfMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "summMeanAnkleRangeOfMotion");
      final int _cursorIndexOfSummMeanAssistanceForce = CursorUtil.getColumnIndexOrThrow(_cursor, "summMeanAssistanceForce");
      final int _cursorIndexOfSummUpstairsStepsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "summUpstairsStepsCount");
      final int _cursorIndexOfSummDownstairsStepsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "summDownstairsStepsCount");
      final int _cursorIndexOfSummStepsCountWAssistance = CursorUtil.getColumnIndexOrThrow(_cursor, "summStepsCountWAssistance");
      final int _cursorIndexOfInstStrideLength = CursorUtil.getColumnIndexOrThrow(_cursor, "instStrideLength");
      final int _cursorIndexOfInstMaxStrideLength = CursorUtil.getColumnIndexOrThrow(_cursor, "instMaxStrideLength");
      final int _cursorIndexOfInstMeanStrideLength = CursorUtil.getColumnIndexOrThrow(_cursor, "instMeanStrideLength");
      final int _cursorIndexOfInstStridePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "instStridePeriod");
      final int _cursorIndexOfInstMaxStridePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "instMaxStridePeriod");
      final int _cursorIndexOfInstMeanStridePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "instMeanStridePeriod");
      final int _cursorIndexOfInstAnkleRangeOfMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "instAnkleRangeOfMotion");
      final int _cursorIndexOfInstMaxAnkleRangeOfMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "instMaxAnkleRangeOfMotion");
      final int _cursorIndexOfInstMeanAnkleRangeOfMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "instMeanAnkleRangeOfMotion");
      final int _cursorIndexOfInstAssistanceForce = CursorUtil.getColumnIndexOrThrow(_cursor, "instAssistanceForce");
      final int _cursorIndexOfInstMaxAssistanceForce = CursorUtil.getColumnIndexOrThrow(_cursor, "instMaxAssistanceForce");
      final int _cursorIndexOfInstMeanAssistanceForce = CursorUtil.getColumnIndexOrThrow(_cursor, "instMeanAssistanceForce");
      final int _cursorIndexOfInstStairsType = CursorUtil.getColumnIndexOrThrow(_cursor, "instStairsType");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshot");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
      // Because of the LIMIT, the row count here is at most 50, which is the largest size the list
      // can reach.
      final List<GoSession> _result = new ArrayList<GoSession>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoSession _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        // The temporaries in this method start at _tmp_2 because _tmp and _tmp_1 already hold the
        // converted bounds in the same scope. Java does not allow a local to be redeclared inside
        // the loop while those names are visible.
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        final Date _tmpCreatedOn;
        _tmpCreatedOn = DbDataTypeConverter.INSTANCE.toDate(_tmp_2);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfModifiedOn);
        }
        final Date _tmpModifiedOn;
        _tmpModifiedOn = DbDataTypeConverter.INSTANCE.toDate(_tmp_3);
        final String _tmpModifiedBy;
        if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
          _tmpModifiedBy = null;
        } else {
          _tmpModifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
        }
        final boolean _tmpActive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_4 != 0;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBeginTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfBeginTime);
        }
        final Date _tmpBeginTime;
        // beginTime is rebuilt from the same Long that the WHERE clause compared and ORDER BY
        // sorted, so the returned dates fall within the requested bounds as the converter maps
        // them.
        _tmpBeginTime = DbDataTypeConverter.INSTANCE.toDate(_tmp_5);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final Date _tmpEndTime;
        _tmpEndTime = DbDataTypeConverter.INSTANCE.toDate(_tmp_6);
        final Integer _tmpBundleCount;
        if (_cursor.isNull(_cursorIndexOfBundleCount)) {
          _tmpBundleCount = null;
        } else {
          _tmpBundleCount = _cursor.getInt(_cursorIndexOfBundleCount);
        }
        final Float[] _tmpGaitSymmetry;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfGaitSymmetry)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfGaitSymmetry);
        }
        // The gaitSymmetry text is passed to toArrayFloat exactly as stored, so an array that was
        // saved as null, or whose converted text was NULL, reaches the converter as null here.
        _tmpGaitSymmetry = DbDataTypeConverter.INSTANCE.toArrayFloat(_tmp_7);
        final Float[] _tmpGaitNormality;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfGaitNormality)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfGaitNormality);
        }
        _tmpGaitNormality = DbDataTypeConverter.INSTANCE.toArrayFloat(_tmp_8);
        final Integer _tmpSummStepsCount;
        if (_cursor.isNull(_cursorIndexOfSummStepsCount)) {
          _tmpSummStepsCount = null;
        } else {
          _tmpSummStepsCount = _cursor.getInt(_cursorIndexOfSummStepsCount);
        }
        final Float _tmpSummTotalDistance;
        if (_cursor.isNull(_cursorIndexOfSummTotalDistance)) {
          _tmpSummTotalDistance = null;
        } else {
          _tmpSummTotalDistance = _cursor.getFloat(_cursorIndexOfSummTotalDistance);
        }
        final Float _tmpSummMeanVelocity;
        if (_cursor.isNull(_cursorIndexOfSummMeanVelocity)) {
          _tmpSummMeanVelocity = null;
        } else {
          _tmpSummMeanVelocity = _cursor.getFloat(_cursorIndexOfSummMeanVelocity);
        }
        final Float _tmpSummTotalWalkingTime;
        if (_cursor.isNull(_cursorIndexOfSummTotalWalkingTime)) {
          _tmpSummTotalWalkingTime = null;
        } else {
          _tmpSummTotalWalkingTime = _cursor.getFloat(_cursorIndexOfSummTotalWalkingTime);
        }
        final Float _tmpSummMeanStridePeriod;
        if (_cursor.isNull(_cursorIndexOfSummMeanStridePeriod)) {
          _tmpSummMeanStridePeriod = null;
        } else {
          _tmpSummMeanStridePeriod = _cursor.getFloat(_cursorIndexOfSummMeanStridePeriod);
        }
        final Float _tmpSummMeanStrideLength;
        if (_cursor.isNull(_cursorIndexOfSummMeanStrideLength)) {
          _tmpSummMeanStrideLength = null;
        } else {
          _tmpSummMeanStrideLength = _cursor.getFloat(_cursorIndexOfSummMeanStrideLength);
        }
        final Float _tmpSummMaxAssistanceForce;
        if (_cursor.isNull(_cursorIndexOfSummMaxAssistanceForce)) {
          _tmpSummMaxAssistanceForce = null;
        } else {
          _tmpSummMaxAssistanceForce = _cursor.getFloat(_cursorIndexOfSummMaxAssistanceForce);
        }
        final Float _tmpSummMaxAnkleRangeOfMotion;
        if (_cursor.isNull(_cursorIndexOfSummMaxAnkleRangeOfMotion)) {
          _tmpSummMaxAnkleRangeOfMotion = null;
        } else {
          _tmpSummMaxAnkleRangeOfMotion = _cursor.getFloat(_cursorIndexOfSummMaxAnkleRangeOfMotion);
        }
        final Float _tmpSummMeanAnkleRangeOfMotion;
        if (_cursor.isNull(_cursorIndexOfSummMeanAnkleRangeOfMotion)) {
          _tmpSummMeanAnkleRangeOfMotion = null;
        } else {
          _tmpSummMeanAnkleRangeOfMotion = _cursor.getFloat(_cursorIndexOfSummMeanAnkleRangeOfMotion);
        }
        final Float _tmpSummMeanAssistanceForce;
        if (_cursor.isNull(_cursorIndexOfSummMeanAssistanceForce)) {
          _tmpSummMeanAssistanceForce = null;
        } else {
          _tmpSummMeanAssistanceForce = _cursor.getFloat(_cursorIndexOfSummMeanAssistanceForce);
        }
        final Integer _tmpSummUpstairsStepsCount;
        if (_cursor.isNull(_cursorIndexOfSummUpstairsStepsCount)) {
          _tmpSummUpstairsStepsCount = null;
        } else {
          _tmpSummUpstairsStepsCount = _cursor.getInt(_cursorIndexOfSummUpstairsStepsCount);
        }
        final Integer _tmpSummDownstairsStepsCount;
        if (_cursor.isNull(_cursorIndexOfSummDownstairsStepsCount)) {
          _tmpSummDownstairsStepsCount = null;
        } else {
          _tmpSummDownstairsStepsCount = _cursor.getInt(_cursorIndexOfSummDownstairsStepsCount);
        }
        final Integer _tmpSummStepsCountWAssistance;
        if (_cursor.isNull(_cursorIndexOfSummStepsCountWAssistance)) {
          _tmpSummStepsCountWAssistance = null;
        } else {
          _tmpSummStepsCountWAssistance = _cursor.getInt(_cursorIndexOfSummStepsCountWAssistance);
        }
        final Float _tmpInstStrideLength;
        if (_cursor.isNull(_cursorIndexOfInstStrideLength)) {
          _tmpInstStrideLength = null;
        } else {
          _tmpInstStrideLength = _cursor.getFloat(_cursorIndexOfInstStrideLength);
        }
        final Float _tmpInstMaxStrideLength;
        if (_cursor.isNull(_cursorIndexOfInstMaxStrideLength)) {
          _tmpInstMaxStrideLength = null;
        } else {
          _tmpInstMaxStrideLength = _cursor.getFloat(_cursorIndexOfInstMaxStrideLength);
        }
        final Float _tmpInstMeanStrideLength;
        if (_cursor.isNull(_cursorIndexOfInstMeanStrideLength)) {
          _tmpInstMeanStrideLength = null;
        } else {
          _tmpInstMeanStrideLength = _cursor.getFloat(_cursorIndexOfInstMeanStrideLength);
        }
        final Float _tmpInstStridePeriod;
        if (_cursor.isNull(_cursorIndexOfInstStridePeriod)) {
          _tmpInstStridePeriod = null;
        } else {
          _tmpInstStridePeriod = _cursor.getFloat(_cursorIndexOfInstStridePeriod);
        }
        final Float _tmpInstMaxStridePeriod;
        if (_cursor.isNull(_cursorIndexOfInstMaxStridePeriod)) {
          _tmpInstMaxStridePeriod = null;
        } else {
          _tmpInstMaxStridePeriod = _cursor.getFloat(_cursorIndexOfInstMaxStridePeriod);
        }
        final Float _tmpInstMeanStridePeriod;
        if (_cursor.isNull(_cursorIndexOfInstMeanStridePeriod)) {
          _tmpInstMeanStridePeriod = null;
        } else {
          _tmpInstMeanStridePeriod = _cursor.getFloat(_cursorIndexOfInstMeanStridePeriod);
        }
        final Float _tmpInstAnkleRangeOfMotion;
        if (_cursor.isNull(_cursorIndexOfInstAnkleRangeOfMotion)) {
          _tmpInstAnkleRangeOfMotion = null;
        } else {
          _tmpInstAnkleRangeOfMotion = _cursor.getFloat(_cursorIndexOfInstAnkleRangeOfMotion);
        }
        final Float _tmpInstMaxAnkleRangeOfMotion;
        if (_cursor.isNull(_cursorIndexOfInstMaxAnkleRangeOfMotion)) {
          _tmpInstMaxAnkleRangeOfMotion = null;
        } else {
          _tmpInstMaxAnkleRangeOfMotion = _cursor.getFloat(_cursorIndexOfInstMaxAnkleRangeOfMotion);
        }
        final Float _tmpInstMeanAnkleRangeOfMotion;
        if (_cursor.isNull(_cursorIndexOfInstMeanAnkleRangeOfMotion)) {
          _tmpInstMeanAnkleRangeOfMotion = null;
        } else {
          _tmpInstMeanAnkleRangeOfMotion = _cursor.getFloat(_cursorIndexOfInstMeanAnkleRangeOfMotion);
        }
        final Float _tmpInstAssistanceForce;
        if (_cursor.isNull(_cursorIndexOfInstAssistanceForce)) {
          _tmpInstAssistanceForce = null;
        } else {
          _tmpInstAssistanceForce = _cursor.getFloat(_cursorIndexOfInstAssistanceForce);
        }
        final Float _tmpInstMaxAssistanceForce;
        if (_cursor.isNull(_cursorIndexOfInstMaxAssistanceForce)) {
          _tmpInstMaxAssistanceForce = null;
        } else {
          _tmpInstMaxAssistanceForce = _cursor.getFloat(_cursorIndexOfInstMaxAssistanceForce);
        }
        final Float _tmpInstMeanAssistanceForce;
        if (_cursor.isNull(_cursorIndexOfInstMeanAssistanceForce)) {
          _tmpInstMeanAssistanceForce = null;
        } else {
          _tmpInstMeanAssistanceForce = _cursor.getFloat(_cursorIndexOfInstMeanAssistanceForce);
        }
        final Integer _tmpInstStairsType;
        if (_cursor.isNull(_cursorIndexOfInstStairsType)) {
          _tmpInstStairsType = null;
        } else {
          _tmpInstStairsType = _cursor.getInt(_cursorIndexOfInstStairsType);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final Boolean _tmpSnapshot;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfSnapshot)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfSnapshot);
        }
        // Same three-state mapping as the other finders: NULL stays null, 0 becomes false, and any
        // other integer becomes true.
        if (_tmp_9 == null) {
          _tmpSnapshot = null;
        } else {
          _tmpSnapshot = _tmp_9 != 0;
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final long _tmpLoginId;
        _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
        // Built with the same positional argument list as the other finders. A change to the
        // GoSession constructor has to be applied here, in findByIds and in findById.
        _item = new GoSession(_tmpId,_tmpCreatedOn,_tmpCreatedBy,_tmpModifiedOn,_tmpModifiedBy,_tmpActive,_tmpStatus,_tmpName,_tmpRemark,_tmpBeginTime,_tmpEndTime,_tmpBundleCount,_tmpGaitSymmetry,_tmpGaitNormality,_tmpSummStepsCount,_tmpSummTotalDistance,_tmpSummMeanVelocity,_tmpSummTotalWalkingTime,_tmpSummMeanStridePeriod,_tmpSummMeanStrideLength,_tmpSummMaxAssistanceForce,_tmpSummMaxAnkleRangeOfMotion,_tmpSummMeanAnkleRangeOfMotion,_tmpSummMeanAssistanceForce,_tmpSummUpstairsStepsCount,_tmpSummDownstairsStepsCount,_tmpSummStepsCountWAssistance,_tmpInstStrideLength,_tmpInstMaxStrideLength,_tmpInstMeanStrideLength,_tmpInstStridePeriod,_tmpInstMaxStridePeriod,_tmpInstMeanStridePeriod,_tmpInstAnkleRangeOfMotion,_tmpInstMaxAnkleRangeOfMotion,_tmpInstMeanAnkleRangeOfMotion,_tmpInstAssistanceForce,_tmpInstMaxAssistanceForce,_tmpInstMeanAssistanceForce,_tmpInstStairsType,_tmpUserId,_tmpDeviceId,_tmpSnapshot,_tmpPhone,_tmpLoginId);
        _result.add(_item);
      }
      // Rows are ordered by latest beginTime first and number at most 50. The list is empty when
      // nothing matches, never null.
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, on both normal return and
      // exception, as in findByIds.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GoSession findById(final String id) {
    final String _sql = "SELECT * FROM go_sessions WHERE id=?";
    // A single parameter at index 1. The pooled query object is sized for one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread, after the same transaction-context check used by
    // the other methods.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedOn");
      final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfBundleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleCount");
      final int _cursorIndexOfGaitSymmetry = CursorUtil.getColumnIndexOrThrow(_cursor, "gaitSymmetry");
      final int _cursorIndexOfGaitNormality = CursorUtil.getColumnIndexOrThrow(_cursor, "gaitNormality");
      final int _cursorIndexOfSummStepsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "summStepsCount");
      final int _cursorIndexOfSummTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "summTotalDistance");
      final int _cursorIndexOfSummMeanVelocity = CursorUtil.getColumnIndexOrThrow(_cursor, "summMeanVelocity");
      final int _cursorIndexOfSummTotalWalkingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "summTotalWalkingTime");
      final int _cursorIndexOfSummMeanStridePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "summMeanStridePeriod");
      final int _cursorIndexOfSummMeanStrideLength = CursorUtil.getColumnIndexOrThrow(_cursor, "summMeanStrideLength");
      final int _cursorIndexOfSummMaxAssistanceForce = CursorUtil.getColumnIndexOrThrow(_cursor, "summMaxAssistanceForce");
      final int _cursorIndexOfSummMaxAnkleRangeOfMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "summMaxAnkleRangeOfMotion");
      final int _cursorIndexOfSummMeanAnkleRangeOfMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "summMeanAnkleRangeOfMotion");
      final int _cursorIndexOfSummMeanAssistanceForce = CursorUtil.getColumnIndexOrThrow(_cursor, "summMeanAssistanceForce");
      final int _cursorIndexOfSummUpstairsStepsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "summUpstairsStepsCount");
      final int _cursorIndexOfSummDownstairsStepsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "summDownstairsStepsCount");
      final int _cursorIndexOfSummStepsCountWAssistance = CursorUtil.getColumnIndexOrThrow(_cursor, "summStepsCountWAssistance");
      final int _cursorIndexOfInstStrideLength = CursorUtil.getColumnIndexOrThrow(_cursor, "instStrideLength");
      final int _cursorIndexOfInstMaxStrideLength = CursorUtil.getColumnIndexOrThrow(_cursor, "instMaxStrideLength");
      final int _cursorIndexOfInstMeanStrideLength = CursorUtil.getColumnIndexOrThrow(_cursor, "instMeanStrideLength");
      final int _cursorIndexOfInstStridePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "instStridePeriod");
      final int _cursorIndexOfInstMaxStridePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "instMaxStridePeriod");
      final int _cursorIndexOfInstMeanStridePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "instMeanStridePeriod");
      final int _cursorIndexOfInstAnkleRangeOfMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "instAnkleRangeOfMotion");
      final int _cursorIndexOfInstMaxAnkleRangeOfMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "instMaxAnkleRangeOfMotion");
      final int _cursorIndexOfInstMeanAnkleRangeOfMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "instMeanAnkleRangeOfMotion");
      final int _cursorIndexOfInstAssistanceForce = CursorUtil.getColumnIndexOrThrow(_cursor, "instAssistanceForce");
      final int _cursorIndexOfInstMaxAssistanceForce = CursorUtil.getColumnIndexOrThrow(_cursor, "instMaxAssistanceForce");
      final int _cursorIndexOfInstMeanAssistanceForce = CursorUtil.getColumnIndexOrThrow(_cursor, "instMeanAssistanceForce");
      final int _cursorIndexOfInstStairsType = CursorUtil.getColumnIndexOrThrow(_cursor, "instStairsType");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshot");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginId");
      final GoSession _result;
      // moveToFirst returns false on an empty cursor, and that is the only path that leaves the
      // result null. A non-null return therefore means a row was found.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        final Date _tmpCreatedOn;
        _tmpCreatedOn = DbDataTypeConverter.INSTANCE.toDate(_tmp);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfModifiedOn)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfModifiedOn);
        }
        final Date _tmpModifiedOn;
        _tmpModifiedOn = DbDataTypeConverter.INSTANCE.toDate(_tmp_1);
        final String _tmpModifiedBy;
        if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
          _tmpModifiedBy = null;
        } else {
          _tmpModifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
        }
        final boolean _tmpActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_2 != 0;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBeginTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfBeginTime);
        }
        final Date _tmpBeginTime;
        _tmpBeginTime = DbDataTypeConverter.INSTANCE.toDate(_tmp_3);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final Date _tmpEndTime;
        _tmpEndTime = DbDataTypeConverter.INSTANCE.toDate(_tmp_4);
        final Integer _tmpBundleCount;
        if (_cursor.isNull(_cursorIndexOfBundleCount)) {
          _tmpBundleCount = null;
        } else {
          _tmpBundleCount = _cursor.getInt(_cursorIndexOfBundleCount);
        }
        final Float[] _tmpGaitSymmetry;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfGaitSymmetry)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfGaitSymmetry);
        }
        _tmpGaitSymmetry = DbDataTypeConverter.INSTANCE.toArrayFloat(_tmp_5);
        final Float[] _tmpGaitNormality;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfGaitNormality)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfGaitNormality);
        }
        _tmpGaitNormality = DbDataTypeConverter.INSTANCE.toArrayFloat(_tmp_6);
        final Integer _tmpSummStepsCount;
        if (_cursor.isNull(_cursorIndexOfSummStepsCount)) {
          _tmpSummStepsCount = null;
        } else {
          _tmpSummStepsCount = _cursor.getInt(_cursorIndexOfSummStepsCount);
        }
        final Float _tmpSummTotalDistance;
        if (_cursor.isNull(_cursorIndexOfSummTotalDistance)) {
          _tmpSummTotalDistance = null;
        } else {
          _tmpSummTotalDistance = _cursor.getFloat(_cursorIndexOfSummTotalDistance);
        }
        final Float _tmpSummMeanVelocity;
        if (_cursor.isNull(_cursorIndexOfSummMeanVelocity)) {
          _tmpSummMeanVelocity = null;
        } else {
          _tmpSummMeanVelocity = _cursor.getFloat(_cursorIndexOfSummMeanVelocity);
        }
        final Float _tmpSummTotalWalkingTime;
        if (_cursor.isNull(_cursorIndexOfSummTotalWalkingTime)) {
          _tmpSummTotalWalkingTime = null;
        } else {
          _tmpSummTotalWalkingTime = _cursor.getFloat(_cursorIndexOfSummTotalWalkingTime);
        }
        final Float _tmpSummMeanStridePeriod;
        if (_cursor.isNull(_cursorIndexOfSummMeanStridePeriod)) {
          _tmpSummMeanStridePeriod = null;
        } else {
          _tmpSummMeanStridePeriod = _cursor.getFloat(_cursorIndexOfSummMeanStridePeriod);
        }
        final Float _tmpSummMeanStrideLength;
        if (_cursor.isNull(_cursorIndexOfSummMeanStrideLength)) {
          _tmpSummMeanStrideLength = null;
        } else {
          _tmpSummMeanStrideLength = _cursor.getFloat(_cursorIndexOfSummMeanStrideLength);
        }
        final Float _tmpSummMaxAssistanceForce;
        if (_cursor.isNull(_cursorIndexOfSummMaxAssistanceForce)) {
          _tmpSummMaxAssistanceForce = null;
        } else {
          _tmpSummMaxAssistanceForce = _cursor.getFloat(_cursorIndexOfSummMaxAssistanceForce);
        }
        final Float _tmpSummMaxAnkleRangeOfMotion;
        if (_cursor.isNull(_cursorIndexOfSummMaxAnkleRangeOfMotion)) {
          _tmpSummMaxAnkleRangeOfMotion = null;
        } else {
          _tmpSummMaxAnkleRangeOfMotion = _cursor.getFloat(_cursorIndexOfSummMaxAnkleRangeOfMotion);
        }
        final Float _tmpSummMeanAnkleRangeOfMotion;
        if (_cursor.isNull(_cursorIndexOfSummMeanAnkleRangeOfMotion)) {
          _tmpSummMeanAnkleRangeOfMotion = null;
        } else {
          _tmpSummMeanAnkleRangeOfMotion = _cursor.getFloat(_cursorIndexOfSummMeanAnkleRangeOfMotion);
        }
        final Float _tmpSummMeanAssistanceForce;
        if (_cursor.isNull(_cursorIndexOfSummMeanAssistanceForce)) {
          _tmpSummMeanAssistanceForce = null;
        } else {
          _tmpSummMeanAssistanceForce = _cursor.getFloat(_cursorIndexOfSummMeanAssistanceForce);
        }
        final Integer _tmpSummUpstairsStepsCount;
        if (_cursor.isNull(_cursorIndexOfSummUpstairsStepsCount)) {
          _tmpSummUpstairsStepsCount = null;
        } else {
          _tmpSummUpstairsStepsCount = _cursor.getInt(_cursorIndexOfSummUpstairsStepsCount);
        }
        final Integer _tmpSummDownstairsStepsCount;
        if (_cursor.isNull(_cursorIndexOfSummDownstairsStepsCount)) {
          _tmpSummDownstairsStepsCount = null;
        } else {
          _tmpSummDownstairsStepsCount = _cursor.getInt(_cursorIndexOfSummDownstairsStepsCount);
        }
        final Integer _tmpSummStepsCountWAssistance;
        if (_cursor.isNull(_cursorIndexOfSummStepsCountWAssistance)) {
          _tmpSummStepsCountWAssistance = null;
        } else {
          _tmpSummStepsCountWAssistance = _cursor.getInt(_cursorIndexOfSummStepsCountWAssistance);
        }
        final Float _tmpInstStrideLength;
        if (_cursor.isNull(_cursorIndexOfInstStrideLength)) {
          _tmpInstStrideLength = null;
        } else {
          _tmpInstStrideLength = _cursor.getFloat(_cursorIndexOfInstStrideLength);
        }
        final Float _tmpInstMaxStrideLength;
        if (_cursor.isNull(_cursorIndexOfInstMaxStrideLength)) {
          _tmpInstMaxStrideLength = null;
        } else {
          _tmpInstMaxStrideLength = _cursor.getFloat(_cursorIndexOfInstMaxStrideLength);
        }
        final Float _tmpInstMeanStrideLength;
        if (_cursor.isNull(_cursorIndexOfInstMeanStrideLength)) {
          _tmpInstMeanStrideLength = null;
        } else {
          _tmpInstMeanStrideLength = _cursor.getFloat(_cursorIndexOfInstMeanStrideLength);
        }
        final Float _tmpInstStridePeriod;
        if (_cursor.isNull(_cursorIndexOfInstStridePeriod)) {
          _tmpInstStridePeriod = null;
        } else {
          _tmpInstStridePeriod = _cursor.getFloat(_cursorIndexOfInstStridePeriod);
        }
        final Float _tmpInstMaxStridePeriod;
        if (_cursor.isNull(_cursorIndexOfInstMaxStridePeriod)) {
          _tmpInstMaxStridePeriod = null;
        } else {
          _tmpInstMaxStridePeriod = _cursor.getFloat(_cursorIndexOfInstMaxStridePeriod);
        }
        final Float _tmpInstMeanStridePeriod;
        if (_cursor.isNull(_cursorIndexOfInstMeanStridePeriod)) {
          _tmpInstMeanStridePeriod = null;
        } else {
          _tmpInstMeanStridePeriod = _cursor.getFloat(_cursorIndexOfInstMeanStridePeriod);
        }
        final Float _tmpInstAnkleRangeOfMotion;
        if (_cursor.isNull(_cursorIndexOfInstAnkleRangeOfMotion)) {
          _tmpInstAnkleRangeOfMotion = null;
        } else {
          _tmpInstAnkleRangeOfMotion = _cursor.getFloat(_cursorIndexOfInstAnkleRangeOfMotion);
        }
        final Float _tmpInstMaxAnkleRangeOfMotion;
        if (_cursor.isNull(_cursorIndexOfInstMaxAnkleRangeOfMotion)) {
          _tmpInstMaxAnkleRangeOfMotion = null;
        } else {
          _tmpInstMaxAnkleRangeOfMotion = _cursor.getFloat(_cursorIndexOfInstMaxAnkleRangeOfMotion);
        }
        final Float _tmpInstMeanAnkleRangeOfMotion;
        if (_cursor.isNull(_cursorIndexOfInstMeanAnkleRangeOfMotion)) {
          _tmpInstMeanAnkleRangeOfMotion = null;
        } else {
          _tmpInstMeanAnkleRangeOfMotion = _cursor.getFloat(_cursorIndexOfInstMeanAnkleRangeOfMotion);
        }
        final Float _tmpInstAssistanceForce;
        if (_cursor.isNull(_cursorIndexOfInstAssistanceForce)) {
          _tmpInstAssistanceForce = null;
        } else {
          _tmpInstAssistanceForce = _cursor.getFloat(_cursorIndexOfInstAssistanceForce);
        }
        final Float _tmpInstMaxAssistanceForce;
        if (_cursor.isNull(_cursorIndexOfInstMaxAssistanceForce)) {
          _tmpInstMaxAssistanceForce = null;
        } else {
          _tmpInstMaxAssistanceForce = _cursor.getFloat(_cursorIndexOfInstMaxAssistanceForce);
        }
        final Float _tmpInstMeanAssistanceForce;
        if (_cursor.isNull(_cursorIndexOfInstMeanAssistanceForce)) {
          _tmpInstMeanAssistanceForce = null;
        } else {
          _tmpInstMeanAssistanceForce = _cursor.getFloat(_cursorIndexOfInstMeanAssistanceForce);
        }
        final Integer _tmpInstStairsType;
        if (_cursor.isNull(_cursorIndexOfInstStairsType)) {
          _tmpInstStairsType = null;
        } else {
          _tmpInstStairsType = _cursor.getInt(_cursorIndexOfInstStairsType);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final Boolean _tmpSnapshot;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfSnapshot)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfSnapshot);
        }
        if (_tmp_7 == null) {
          _tmpSnapshot = null;
        } else {
          _tmpSnapshot = _tmp_7 != 0;
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final long _tmpLoginId;
        _tmpLoginId = _cursor.getLong(_cursorIndexOfLoginId);
        _result = new GoSession(_tmpId,_tmpCreatedOn,_tmpCreatedBy,_tmpModifiedOn,_tmpModifiedBy,_tmpActive,_tmpStatus,_tmpName,_tmpRemark,_tmpBeginTime,_tmpEndTime,_tmpBundleCount,_tmpGaitSymmetry,_tmpGaitNormality,_tmpSummStepsCount,_tmpSummTotalDistance,_tmpSummMeanVelocity,_tmpSummTotalWalkingTime,_tmpSummMeanStridePeriod,_tmpSummMeanStrideLength,_tmpSummMaxAssistanceForce,_tmpSummMaxAnkleRangeOfMotion,_tmpSummMeanAnkleRangeOfMotion,_tmpSummMeanAssistanceForce,_tmpSummUpstairsStepsCount,_tmpSummDownstairsStepsCount,_tmpSummStepsCountWAssistance,_tmpInstStrideLength,_tmpInstMaxStrideLength,_tmpInstMeanStrideLength,_tmpInstStridePeriod,_tmpInstMaxStridePeriod,_tmpInstMeanStridePeriod,_tmpInstAnkleRangeOfMotion,_tmpInstMaxAnkleRangeOfMotion,_tmpInstMeanAnkleRangeOfMotion,_tmpInstAssistanceForce,_tmpInstMaxAssistanceForce,_tmpInstMeanAssistanceForce,_tmpInstStairsType,_tmpUserId,_tmpDeviceId,_tmpSnapshot,_tmpPhone,_tmpLoginId);
      } else {
        // Not finding the row is reported as null, not as an exception, so callers must check for
        // it before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in this order whether a session was
      // found, none was found, or reading a column threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the converter classes that the database builder would have to supply as instances for
  // this DAO. The list is empty because every conversion here goes through DbDataTypeConverter's
  // static INSTANCE field, so no instance needs to be registered.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
