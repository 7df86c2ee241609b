/*
 * Defines the SQLite schema behind AppDatabase and hands out its data access objects.
 * createOpenHelper wraps a RoomOpenHelper around a delegate that works in three stages: it creates
 * all eighteen tables and their indices on a fresh file, turns on foreign keys and change tracking
 * on each open, and compares every table's columns, foreign keys and indices against the expected
 * shape. clearAllTables empties every table in one transaction and then checkpoints and vacuums
 * the file. The DAO getters build each implementation at most once per database instance and share
 * it between callers. getAutoMigrations and getRequiredTypeConverters tell the Room runtime which
 * migration steps and converters this schema relies on.
 */
package com.norvavel.exo.app.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.norvavel.exo.lib.model.local.dao.AccountDao;
import com.norvavel.exo.lib.model.local.dao.AccountDao_Impl;
import com.norvavel.exo.lib.model.local.dao.DataConfDao;
import com.norvavel.exo.lib.model.local.dao.DataConfDao_Impl;
import com.norvavel.exo.lib.model.local.dao.GoSessionDao;
import com.norvavel.exo.lib.model.local.dao.GoSessionDao_Impl;
import com.norvavel.exo.lib.model.local.dao.LoginDao;
import com.norvavel.exo.lib.model.local.dao.LoginDao_Impl;
import com.norvavel.exo.lib.model.local.dao.MiDao;
import com.norvavel.exo.lib.model.local.dao.MiDao_Impl;
import com.norvavel.exo.lib.model.local.dao.PatientDao;
import com.norvavel.exo.lib.model.local.dao.PatientDao_Impl;
import com.norvavel.exo.lib.model.local.dao.RelinkAnkDao;
import com.norvavel.exo.lib.model.local.dao.RelinkAnkDao_Impl;
import com.norvavel.exo.lib.model.local.dao.ReportDao;
import com.norvavel.exo.lib.model.local.dao.ReportDao_Impl;
import com.norvavel.exo.lib.model.local.dao.SessionSegmentDao;
import com.norvavel.exo.lib.model.local.dao.SessionSegmentDao_Impl;
import com.norvavel.exo.lib.model.local.dao.WstDao;
import com.norvavel.exo.lib.model.local.dao.WstDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked-generic and deprecation warnings are silenced for the whole class, so new warnings of
 * either kind added anywhere in this class will not be reported either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is assigned at most once, inside its getter's synchronized
  // block. The field is volatile so a thread that takes the unlocked fast path sees a fully
  // constructed DAO and never a half-built one.
  private volatile AccountDao _accountDao;

  private volatile LoginDao _loginDao;

  private volatile PatientDao _patientDao;

  private volatile RelinkAnkDao _relinkAnkDao;

  private volatile DataConfDao _dataConfDao;

  // SessionRecordDao, SessionDataRecordDao and SessionMetricsRecordDao are used without imports,
  // so they resolve in this package, alongside the SessionRecord entity classes named in the
  // validation messages below.
  private volatile SessionRecordDao _sessionRecordDao;

  private volatile SessionSegmentDao _sessionSegmentDao;

  private volatile SessionDataRecordDao _sessionDataRecordDao;

  private volatile SessionMetricsRecordDao _sessionMetricsRecordDao;

  private volatile GoSessionDao _goSessionDao;

  private volatile ReportDao _reportDao;

  private volatile MiDao _miDao;

  private volatile WstDao _wstDao;

  // The Room runtime calls this once, when the database object is built. The config supplies the
  // context, file name and helper factory, and the returned helper drives every create, migrate,
  // validate and open step through the delegate defined here.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 28 is what RoomOpenHelper compares with the version stored in the file. On a
    // mismatch it runs the migration path, which for the listed auto migrations ends at step 27 to
    // 28, and then asks onValidateSchema whether the result matches. The two hash strings passed
    // after this delegate are the identity hash, which must equal the one written into
    // room_master_table, and a legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(28) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The account key is declared as a separate PRIMARY KEY clause without AUTOINCREMENT,
        // unlike most tables here. Inserts therefore either carry their own id or let SQLite pick
        // the next rowid, and a deleted id can be reused.
        db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`id` INTEGER NOT NULL, `email` TEXT NOT NULL, `name` TEXT, `updateTime` INTEGER NOT NULL, `def` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // login is the parent of user, relink_ank and wst_devices, all of which cascade on delete.
        // Removing one login row therefore removes everything hanging off it once foreign keys are
        // on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `login` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `padId` TEXT NOT NULL, `hospitalName` TEXT, `deptId` INTEGER, `deptName` TEXT, `type` INTEGER NOT NULL, `ownerId` INTEGER, `ownerName` TEXT, `email` TEXT, `server` TEXT NOT NULL, `loginTime` INTEGER NOT NULL, `expiryTime` INTEGER, `scope` INTEGER, `lastLoginTime` INTEGER, `logout` INTEGER NOT NULL)");
        // Because this index is unique, a second login row with an equal padId violates it. What
        // happens next depends on the conflict strategy of the DAO doing the insert.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_login_padId` ON `login` (`padId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loginId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `headimgurl` TEXT, `name` TEXT NOT NULL, `pinyin` TEXT, `initial` TEXT NOT NULL, `initials` TEXT, `diseaseId` TEXT NOT NULL, `no` TEXT, `sex` INTEGER NOT NULL, `phone` TEXT NOT NULL, `height` REAL NOT NULL, `weight` REAL NOT NULL, `side` INTEGER NOT NULL, `birthdate` INTEGER, `injuredate` INTEGER, `injuretype` TEXT, `injureother` TEXT, `selectTime` INTEGER, `address` TEXT, `force` TEXT, `version` INTEGER NOT NULL, `hospital` TEXT, `department` TEXT, `syncKey` TEXT, FOREIGN KEY(`loginId`) REFERENCES `login`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The loginId index lets SQLite find a login's child users directly when it enforces or
        // cascades the foreign key, instead of scanning the whole user table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_loginId` ON `user` (`loginId`)");
        // Most board-description columns are NOT NULL with DEFAULT '', so an insert that omits
        // them still succeeds and stores an empty string. onValidateSchema checks these defaults
        // too, so a default changed here must also be changed in the matching Column entry, or
        // validation fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `relink_ank` (`kid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loginId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `deptId` INTEGER NOT NULL, `linkId` TEXT NOT NULL, `name` TEXT, `model` TEXT, `mainBoardVersion` TEXT, `mainBoardSn` TEXT NOT NULL DEFAULT '', `mainBoardType` TEXT NOT NULL DEFAULT '', `legBoardLeftVersion` TEXT NOT NULL DEFAULT '', `legBoardLeftSn` TEXT NOT NULL DEFAULT '', `legBoardLeftType` TEXT NOT NULL DEFAULT '', `legBoardRightVersion` TEXT NOT NULL DEFAULT '', `legBoardRightSn` TEXT NOT NULL DEFAULT '', `legBoardRightType` TEXT NOT NULL DEFAULT '', `bleBoardVersion` TEXT NOT NULL DEFAULT '', `bleBoardSn` TEXT NOT NULL DEFAULT '', `bleBoardType` TEXT NOT NULL DEFAULT '', `remark` TEXT, `metadata` TEXT, `lastLocation` TEXT, `updateTime` INTEGER NOT NULL, FOREIGN KEY(`loginId`) REFERENCES `login`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_relink_ank_loginId` ON `relink_ank` (`loginId`)");
        // data_conf rows belong to a SessionRecord, and deleting the session deletes them. Its
        // `index` column and the others with that name must stay backquoted because INDEX is an
        // SQL keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `data_conf` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `index` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `system_state` INTEGER NOT NULL, `timestampSecond` REAL NOT NULL, `data` TEXT, FOREIGN KEY(`sessionId`) REFERENCES `SessionRecord`(`sessionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_data_conf_sessionId` ON `data_conf` (`sessionId`)");
        // uploaded is declared with DEFAULT false, and the validator expects the literal default
        // text "false". An existing file whose column default differs will fail validation for
        // session_segment.
        db.execSQL("CREATE TABLE IF NOT EXISTS `session_segment` (`ssid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `startIndex` INTEGER NOT NULL, `endIndex` INTEGER NOT NULL, `type` INTEGER NOT NULL, `trainingType` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `distance` REAL NOT NULL, `remark` TEXT, `tenmi` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `index` INTEGER NOT NULL, `checked` INTEGER NOT NULL, `reported` INTEGER NOT NULL, `logInfo` TEXT, `uploaded` INTEGER NOT NULL DEFAULT false, FOREIGN KEY(`sessionId`) REFERENCES `SessionRecord`(`sessionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_segment_sessionId` ON `session_segment` (`sessionId`)");
        // sessionId has no AUTOINCREMENT, so callers supply it. user_id is nullable, and SQLite
        // does not check a NULL foreign key value, so a session may have no user. ON UPDATE
        // CASCADE means that changing a user's uid rewrites user_id here, and deleting the user
        // deletes the session and its child rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SessionRecord` (`sessionId` INTEGER NOT NULL, `count` INTEGER NOT NULL, `dataCount` INTEGER NOT NULL, `complete` INTEGER NOT NULL, `dataUploadCount` INTEGER NOT NULL, `dataDownloadCount` INTEGER NOT NULL, `app_build_info` TEXT, `device_id` TEXT, `main_board_build_info` TEXT, `proto_build_info_app` TEXT, `proto_build_info_main_board` TEXT, `location` TEXT, `patient_id` INTEGER, `user_id` INTEGER, `doctor_id` TEXT, `hospital_id` TEXT, `session_notes` TEXT, `total_time` INTEGER, `del` INTEGER, PRIMARY KEY(`sessionId`), FOREIGN KEY(`user_id`) REFERENCES `user`(`uid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SessionRecord_user_id` ON `SessionRecord` (`user_id`)");
        // The composite index orders rows by dataUploadCount first and count second. SQLite can
        // use it for lookups on dataUploadCount alone or on both columns together, but not on
        // count alone.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SessionRecord_dataUploadCount_count` ON `SessionRecord` (`dataUploadCount`, `count`)");
        // SessionDataRecord uses the same foreign key and cascade rules as data_conf, but it has
        // no timestampSecond column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SessionDataRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `index` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `system_state` INTEGER NOT NULL, `data` TEXT, FOREIGN KEY(`sessionId`) REFERENCES `SessionRecord`(`sessionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SessionDataRecord_sessionId` ON `SessionDataRecord` (`sessionId`)");
        // Here the backquoted `index` column is itself the autoincrement primary key. ssid is
        // nullable and has no foreign key, so nothing ties it to session_segment.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SessionMetricsRecord` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `ssid` INTEGER, `metricsData` TEXT, FOREIGN KEY(`sessionId`) REFERENCES `SessionRecord`(`sessionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SessionMetricsRecord_sessionId` ON `SessionMetricsRecord` (`sessionId`)");
        // go_sessions has a text primary key and no foreign keys. Its loginId is a plain column,
        // so deleting a login leaves these rows in place. Its forty-five columns must match the
        // forty-five Column entries checked in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `go_sessions` (`id` TEXT NOT NULL, `createdOn` INTEGER NOT NULL, `createdBy` TEXT, `modifiedOn` INTEGER NOT NULL, `modifiedBy` TEXT, `active` INTEGER NOT NULL, `status` INTEGER NOT NULL, `name` TEXT, `remark` TEXT, `beginTime` INTEGER, `endTime` INTEGER, `bundleCount` INTEGER, `gaitSymmetry` TEXT, `gaitNormality` TEXT, `summStepsCount` INTEGER, `summTotalDistance` REAL, `summMeanVelocity` REAL, `summTotalWalkingTime` REAL, `summMeanStridePeriod` REAL, `summMeanStrideLength` REAL, `summMaxAssistanceForce` REAL, `summMaxAnkleRangeOfMotion` REAL, `summMeanAnkleRangeOfMotion` REAL, `summMeanAssistanceForce` REAL, `summUpstairsStepsCount` INTEGER, `summDownstairsStepsCount` INTEGER, `summStepsCountWAssistance` INTEGER, `instStrideLength` REAL, `instMaxStrideLength` REAL, `instMeanStrideLength` REAL, `instStridePeriod` REAL, `instMaxStridePeriod` REAL, `instMeanStridePeriod` REAL, `instAnkleRangeOfMotion` REAL, `instMaxAnkleRangeOfMotion` REAL, `instMeanAnkleRangeOfMotion` REAL, `instAssistanceForce` REAL, `instMaxAssistanceForce` REAL, `instMeanAssistanceForce` REAL, `instStairsType` INTEGER, `userId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `snapshot` INTEGER, `phone` TEXT NOT NULL, `loginId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // name and lastLocation default to an empty string, while mac, serialNumber and version
        // must be supplied on every insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `muscle_indicator` (`lid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL DEFAULT '', `mac` TEXT NOT NULL, `serialNumber` TEXT NOT NULL, `version` TEXT NOT NULL, `lastLocation` TEXT NOT NULL DEFAULT '', `updateTime` INTEGER NOT NULL, `syncKey` INTEGER)");
        // idx_mac makes mac unique across muscle_indicator, so at most one row per mac value can
        // exist.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `idx_mac` ON `muscle_indicator` (`mac`)");
        // mi_session_record keys on miSessionId without AUTOINCREMENT. Its mac column is not a
        // foreign key to muscle_indicator, so nothing stops a mac value that no device row has.
        db.execSQL("CREATE TABLE IF NOT EXISTS `mi_session_record` (`miSessionId` INTEGER NOT NULL, `mac` TEXT NOT NULL, `index` INTEGER NOT NULL, `count` INTEGER NOT NULL, `dataCount` INTEGER NOT NULL, `uploadedCount` INTEGER NOT NULL, `position` TEXT NOT NULL, `lastLocation` TEXT NOT NULL DEFAULT '', `endTime` INTEGER NOT NULL, `end` INTEGER NOT NULL, PRIMARY KEY(`miSessionId`))");
        // With ON DELETE NO ACTION and foreign keys on, deleting an mi_session_record that still
        // has frame rows fails at the end of the statement, so the frames have to be deleted
        // first. sessionId here is nullable and is not a foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `mi_frame_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `miSessionId` INTEGER NOT NULL, `sessionId` INTEGER, `sessionIndex` INTEGER NOT NULL, `index` INTEGER NOT NULL, `timeSecond` REAL NOT NULL, `type` INTEGER NOT NULL, `frame` TEXT NOT NULL, `freqTran` INTEGER NOT NULL, FOREIGN KEY(`miSessionId`) REFERENCES `mi_session_record`(`miSessionId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_mi_frame_data_miSessionId` ON `mi_frame_data` (`miSessionId`)");
        // export_report has no foreign keys. Its loginId and patientId are stored values only and
        // are not removed along with a login.
        db.execSQL("CREATE TABLE IF NOT EXISTS `export_report` (`id` TEXT NOT NULL, `patientId` INTEGER NOT NULL, `patientName` TEXT NOT NULL, `headimgurl` TEXT NOT NULL, `beginTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `reportUrl` TEXT NOT NULL, `sessionCount` INTEGER NOT NULL, `reportCount` INTEGER NOT NULL, `createdTime` INTEGER NOT NULL, `errMsg` TEXT, `loginId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // wst_devices rows cascade away with their login, like user and relink_ank, and the
        // loginId index below serves that cascade.
        db.execSQL("CREATE TABLE IF NOT EXISTS `wst_devices` (`kid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `deptId` INTEGER NOT NULL, `loginId` INTEGER NOT NULL, `andMac` TEXT NOT NULL, `name` TEXT NOT NULL, `model` TEXT NOT NULL, `type` INTEGER NOT NULL, `mainBoardVersion` TEXT NOT NULL, `mainBoardSn` TEXT NOT NULL, `mainBoardType` TEXT NOT NULL, `prodDate` INTEGER NOT NULL, `remark` TEXT, `updatedTime` INTEGER NOT NULL, `connectedTime` INTEGER NOT NULL, `lastLocation` TEXT NOT NULL, `syncKey` INTEGER NOT NULL, FOREIGN KEY(`loginId`) REFERENCES `login`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_wst_devices_loginId` ON `wst_devices` (`loginId`)");
        // wst_frame_data references wst_session_record, which is created two statements later. The
        // reference uses NO ACTION, so frames block deletion of their session.
        db.execSQL("CREATE TABLE IF NOT EXISTS `wst_frame_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wstSessionId` INTEGER NOT NULL, `index` INTEGER NOT NULL, `timeSecond` REAL NOT NULL, `data` TEXT NOT NULL, FOREIGN KEY(`wstSessionId`) REFERENCES `wst_session_record`(`wstSessionId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_wst_frame_data_wstSessionId` ON `wst_frame_data` (`wstSessionId`)");
        // patient_id and user_id are NOT NULL but carry no foreign key, so unlike SessionRecord,
        // deleting a user does not cascade into these sessions.
        db.execSQL("CREATE TABLE IF NOT EXISTS `wst_session_record` (`wstSessionId` INTEGER NOT NULL, `mac` TEXT NOT NULL, `count` INTEGER NOT NULL, `dataCount` INTEGER NOT NULL, `uploadedCount` INTEGER NOT NULL, `lastLocation` TEXT NOT NULL DEFAULT '', `patient_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `del` INTEGER, `beginTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `end` INTEGER NOT NULL, PRIMARY KEY(`wstSessionId`))");
        // Segments hold a NO ACTION reference to their wst session. Deleting a session that still
        // has segments fails unless the segments go first or the check is deferred, as
        // clearAllTables does.
        db.execSQL("CREATE TABLE IF NOT EXISTS `wst_session_segment` (`ssid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wstSessionId` INTEGER NOT NULL, `startIndex` INTEGER NOT NULL, `endIndex` INTEGER NOT NULL, `type` INTEGER NOT NULL, `trainingType` INTEGER NOT NULL, `remark` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `reported` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL, `report` TEXT, FOREIGN KEY(`wstSessionId`) REFERENCES `wst_session_record`(`wstSessionId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_wst_session_segment_wstSessionId` ON `wst_session_segment` (`wstSessionId`)");
        // room_master_table is kept in one row with a fixed id. INSERT OR REPLACE overwrites that
        // row, so the table always holds exactly one identity hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This stored hash must equal the identity hash passed to RoomOpenHelper together with
        // this delegate. On later opens a differing value makes RoomOpenHelper reject the file, so
        // the schema and both copies of the string have to change together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '20780f8c0d032b36155941ff4baf2a87')");
      }

      // Called on a destructive migration, just before createAllTables rebuilds the schema. Every
      // one of the eighteen tables is dropped with IF EXISTS, so a table missing from an older
      // file does not stop the rest.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `account`");
        db.execSQL("DROP TABLE IF EXISTS `login`");
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `relink_ank`");
        db.execSQL("DROP TABLE IF EXISTS `data_conf`");
        db.execSQL("DROP TABLE IF EXISTS `session_segment`");
        db.execSQL("DROP TABLE IF EXISTS `SessionRecord`");
        db.execSQL("DROP TABLE IF EXISTS `SessionDataRecord`");
        db.execSQL("DROP TABLE IF EXISTS `SessionMetricsRecord`");
        db.execSQL("DROP TABLE IF EXISTS `go_sessions`");
        db.execSQL("DROP TABLE IF EXISTS `muscle_indicator`");
        db.execSQL("DROP TABLE IF EXISTS `mi_session_record`");
        db.execSQL("DROP TABLE IF EXISTS `mi_frame_data`");
        db.execSQL("DROP TABLE IF EXISTS `export_report`");
        db.execSQL("DROP TABLE IF EXISTS `wst_devices`");
        db.execSQL("DROP TABLE IF EXISTS `wst_frame_data`");
        db.execSQL("DROP TABLE IF EXISTS `wst_session_record`");
        db.execSQL("DROP TABLE IF EXISTS `wst_session_segment`");
        // mCallbacks is null when no callback was registered on the builder. When it is set, the
        // list is walked by index and each callback learns that all rows were discarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs only after createAllTables has built a new file. Registered callbacks therefore see
      // every table present and can insert starting rows.
      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any creation, migration and validation.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first, so that the tracker set-up and the callbacks below already see
        // this connection.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection, so that later writes to the tables
        // listed in createInvalidationTracker can be reported to observers.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step and removes full-text-search sync triggers, so that
      // migrations altering tables are not blocked by stale triggers.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty because nothing has to be restored once migrations finish. The checks that
      // follow a migration happen in onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // For each table in turn, this builds the expected TableInfo from literal columns, foreign
      // keys and indices, reads the actual one with TableInfo.read, and returns at the first table
      // that differs. The returned message names the table and its entity class and prints both
      // shapes. A false result makes RoomOpenHelper fail the open with that message, and only when
      // all eighteen tables match is true returned.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The map capacity equals the column count, five for account. Each Column takes its name,
        // declared type, a NOT NULL flag, a one-based primary-key position where 0 means not part
        // of the key, a default value, and where the definition came from.
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(5);
        // id has a primary-key position of 1, the first and only key column, which matches PRIMARY
        // KEY(`id`) in createAllTables.
        _columnsAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("def", new TableInfo.Column("def", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(db, "account");
        // TableInfo equality compares the table name, columns, foreign keys and indices. Any
        // column whose type, nullability, key position or default differs from the DDL in
        // createAllTables makes the whole check fail here.
        if (!_infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "account(com.norvavel.exo.lib.model.local.entity.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // Fifteen login columns are checked. The nullable ones, such as deptId and expiryTime, are
        // flagged false and must stay nullable in the file as well.
        final HashMap<String, TableInfo.Column> _columnsLogin = new HashMap<String, TableInfo.Column>(15);
        _columnsLogin.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("padId", new TableInfo.Column("padId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("hospitalName", new TableInfo.Column("hospitalName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("deptId", new TableInfo.Column("deptId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("deptName", new TableInfo.Column("deptName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("ownerId", new TableInfo.Column("ownerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("ownerName", new TableInfo.Column("ownerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("server", new TableInfo.Column("server", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("loginTime", new TableInfo.Column("loginTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("expiryTime", new TableInfo.Column("expiryTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("scope", new TableInfo.Column("scope", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("lastLoginTime", new TableInfo.Column("lastLoginTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("logout", new TableInfo.Column("logout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogin = new HashSet<TableInfo.Index>(1);
        // An Index takes its name, a unique flag, the column list and a matching list of sort
        // orders. Here the flag is true, mirroring CREATE UNIQUE INDEX index_login_padId.
        _indicesLogin.add(new TableInfo.Index("index_login_padId", true, Arrays.asList("padId"), Arrays.asList("ASC")));
        final TableInfo _infoLogin = new TableInfo("login", _columnsLogin, _foreignKeysLogin, _indicesLogin);
        final TableInfo _existingLogin = TableInfo.read(db, "login");
        if (!_infoLogin.equals(_existingLogin)) {
          return new RoomOpenHelper.ValidationResult(false, "login(com.norvavel.exo.lib.model.local.entity.Login).\n"
                  + " Expected:\n" + _infoLogin + "\n"
                  + " Found:\n" + _existingLogin);
        }
        // user has twenty-six columns. uid is key position 1, while id is a separate NOT NULL
        // integer that is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(26);
        _columnsUser.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("loginId", new TableInfo.Column("loginId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("headimgurl", new TableInfo.Column("headimgurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("initial", new TableInfo.Column("initial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("initials", new TableInfo.Column("initials", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("diseaseId", new TableInfo.Column("diseaseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("no", new TableInfo.Column("no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("side", new TableInfo.Column("side", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("birthdate", new TableInfo.Column("birthdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("injuredate", new TableInfo.Column("injuredate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("injuretype", new TableInfo.Column("injuretype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("injureother", new TableInfo.Column("injureother", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("selectTime", new TableInfo.Column("selectTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("force", new TableInfo.Column("force", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("hospital", new TableInfo.Column("hospital", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("syncKey", new TableInfo.Column("syncKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are, in order: referenced table, ON DELETE action, ON UPDATE
        // action, local columns and referenced columns. So "CASCADE" then "NO ACTION" corresponds
        // to ON UPDATE NO ACTION ON DELETE CASCADE in the user DDL.
        _foreignKeysUser.add(new TableInfo.ForeignKey("login", "CASCADE", "NO ACTION", Arrays.asList("loginId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(1);
        // A false unique flag means a plain index. If the file held a unique index with this name
        // instead, the shapes would differ and the check would fail.
        _indicesUser.add(new TableInfo.Index("index_user_loginId", false, Arrays.asList("loginId"), Arrays.asList("ASC")));
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.norvavel.exo.lib.model.local.entity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // relink_ank has twenty-three columns. Ten of them carry the default "''", and these must
        // match the DEFAULT '' clauses exactly.
        final HashMap<String, TableInfo.Column> _columnsRelinkAnk = new HashMap<String, TableInfo.Column>(23);
        _columnsRelinkAnk.put("kid", new TableInfo.Column("kid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelinkAnk.put("loginId", new TableInfo.Column("loginId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelinkAnk.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelinkAnk.put("deptId", new TableInfo.Column("deptId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelinkAnk.put("linkId", new TableInfo.Column("linkId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelinkAnk.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelinkAnk.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelinkAnk.put("mainBoardVersion", new TableInfo.Column("mainBoardVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is compared as SQL text, so "''" here stands for the empty-string literal in
        // the DDL, not for a missing default.
        _columnsRelinkAnk.put("mainBoardSn", new TableInfo.Column("mainBoardSn", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsRelinkAnk.put("mainBoardType", new TableInfo.Column("mainBoardType", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsRelinkAnk.put("legBoardLeftVersion", new TableInfo.Column("legBoardLeftVersion", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsRelinkAnk.put("legBoardLeftSn", new TableInfo.Column("legBoardLeftSn", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsRelinkAnk.put("legBoardLeftType", new TableInfo.Column("legBoardLeftType", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsRelinkAnk.put("legBoardRightVersion", new TableInfo.Column("legBoardRightVersion", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsRelinkAnk.put("legBoardRightSn", new TableInfo.Column("legBoardRightSn", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsRelinkAnk.put("legBoardRightType", new TableInfo.Column("legBoardRightType", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsRelinkAnk.put("bleBoardVersion", new TableInfo.Column("bleBoardVersion", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsRelinkAnk.put("bleBoardSn", new TableInfo.Column("bleBoardSn", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsRelinkAnk.put("bleBoardType", new TableInfo.Column("bleBoardType", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsRelinkAnk.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelinkAnk.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelinkAnk.put("lastLocation", new TableInfo.Column("lastLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelinkAnk.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelinkAnk = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRelinkAnk.add(new TableInfo.ForeignKey("login", "CASCADE", "NO ACTION", Arrays.asList("loginId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRelinkAnk = new HashSet<TableInfo.Index>(1);
        _indicesRelinkAnk.add(new TableInfo.Index("index_relink_ank_loginId", false, Arrays.asList("loginId"), Arrays.asList("ASC")));
        final TableInfo _infoRelinkAnk = new TableInfo("relink_ank", _columnsRelinkAnk, _foreignKeysRelinkAnk, _indicesRelinkAnk);
        final TableInfo _existingRelinkAnk = TableInfo.read(db, "relink_ank");
        if (!_infoRelinkAnk.equals(_existingRelinkAnk)) {
          return new RoomOpenHelper.ValidationResult(false, "relink_ank(com.norvavel.exo.lib.model.local.entity.RelinkAnk).\n"
                  + " Expected:\n" + _infoRelinkAnk + "\n"
                  + " Found:\n" + _existingRelinkAnk);
        }
        // The seven data_conf columns include the REAL timestampSecond, which SessionDataRecord
        // lacks.
        final HashMap<String, TableInfo.Column> _columnsDataConf = new HashMap<String, TableInfo.Column>(7);
        _columnsDataConf.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataConf.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataConf.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataConf.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataConf.put("system_state", new TableInfo.Column("system_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataConf.put("timestampSecond", new TableInfo.Column("timestampSecond", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataConf.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataConf = new HashSet<TableInfo.ForeignKey>(1);
        // The reference points at SessionRecord.sessionId, with cascade on delete and no action on
        // update.
        _foreignKeysDataConf.add(new TableInfo.ForeignKey("SessionRecord", "CASCADE", "NO ACTION", Arrays.asList("sessionId"), Arrays.asList("sessionId")));
        final HashSet<TableInfo.Index> _indicesDataConf = new HashSet<TableInfo.Index>(1);
        _indicesDataConf.add(new TableInfo.Index("index_data_conf_sessionId", false, Arrays.asList("sessionId"), Arrays.asList("ASC")));
        final TableInfo _infoDataConf = new TableInfo("data_conf", _columnsDataConf, _foreignKeysDataConf, _indicesDataConf);
        final TableInfo _existingDataConf = TableInfo.read(db, "data_conf");
        if (!_infoDataConf.equals(_existingDataConf)) {
          return new RoomOpenHelper.ValidationResult(false, "data_conf(com.norvavel.exo.lib.model.local.entity.DataConf).\n"
                  + " Expected:\n" + _infoDataConf + "\n"
                  + " Found:\n" + _existingDataConf);
        }
        // session_segment has seventeen columns. tenmi is NOT NULL text with no default, so every
        // insert must provide it.
        final HashMap<String, TableInfo.Column> _columnsSessionSegment = new HashMap<String, TableInfo.Column>(17);
        _columnsSessionSegment.put("ssid", new TableInfo.Column("ssid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionSegment.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionSegment.put("startIndex", new TableInfo.Column("startIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionSegment.put("endIndex", new TableInfo.Column("endIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionSegment.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionSegment.put("trainingType", new TableInfo.Column("trainingType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionSegment.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionSegment.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionSegment.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionSegment.put("tenmi", new TableInfo.Column("tenmi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionSegment.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionSegment.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionSegment.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionSegment.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionSegment.put("reported", new TableInfo.Column("reported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionSegment.put("logInfo", new TableInfo.Column("logInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default "false" has to match the DDL text character for character. A file that
        // stored a different default literal fails here.
        _columnsSessionSegment.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionSegment = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSessionSegment.add(new TableInfo.ForeignKey("SessionRecord", "CASCADE", "NO ACTION", Arrays.asList("sessionId"), Arrays.asList("sessionId")));
        final HashSet<TableInfo.Index> _indicesSessionSegment = new HashSet<TableInfo.Index>(1);
        _indicesSessionSegment.add(new TableInfo.Index("index_session_segment_sessionId", false, Arrays.asList("sessionId"), Arrays.asList("ASC")));
        final TableInfo _infoSessionSegment = new TableInfo("session_segment", _columnsSessionSegment, _foreignKeysSessionSegment, _indicesSessionSegment);
        final TableInfo _existingSessionSegment = TableInfo.read(db, "session_segment");
        if (!_infoSessionSegment.equals(_existingSessionSegment)) {
          return new RoomOpenHelper.ValidationResult(false, "session_segment(com.norvavel.exo.lib.model.local.entity.SessionSegment).\n"
                  + " Expected:\n" + _infoSessionSegment + "\n"
                  + " Found:\n" + _existingSessionSegment);
        }
        // SessionRecord has nineteen columns. Everything after dataDownloadCount is nullable.
        final HashMap<String, TableInfo.Column> _columnsSessionRecord = new HashMap<String, TableInfo.Column>(19);
        _columnsSessionRecord.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionRecord.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionRecord.put("dataCount", new TableInfo.Column("dataCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionRecord.put("complete", new TableInfo.Column("complete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionRecord.put("dataUploadCount", new TableInfo.Column("dataUploadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionRecord.put("dataDownloadCount", new TableInfo.Column("dataDownloadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionRecord.put("app_build_info", new TableInfo.Column("app_build_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionRecord.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionRecord.put("main_board_build_info", new TableInfo.Column("main_board_build_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionRecord.put("proto_build_info_app", new TableInfo.Column("proto_build_info_app", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionRecord.put("proto_build_info_main_board", new TableInfo.Column("proto_build_info_main_board", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionRecord.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionRecord.put("patient_id", new TableInfo.Column("patient_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionRecord.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionRecord.put("doctor_id", new TableInfo.Column("doctor_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionRecord.put("hospital_id", new TableInfo.Column("hospital_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionRecord.put("session_notes", new TableInfo.Column("session_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionRecord.put("total_time", new TableInfo.Column("total_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionRecord.put("del", new TableInfo.Column("del", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionRecord = new HashSet<TableInfo.ForeignKey>(1);
        // This is the only foreign key in the schema that cascades on both delete and update. Both
        // strings are "CASCADE", matching ON UPDATE CASCADE ON DELETE CASCADE.
        _foreignKeysSessionRecord.add(new TableInfo.ForeignKey("user", "CASCADE", "CASCADE", Arrays.asList("user_id"), Arrays.asList("uid")));
        // Two indices are expected here. A missing one, or an extra index in the file, makes the
        // sets unequal.
        final HashSet<TableInfo.Index> _indicesSessionRecord = new HashSet<TableInfo.Index>(2);
        _indicesSessionRecord.add(new TableInfo.Index("index_SessionRecord_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        // The column and order lists are positional, so dataUploadCount must come before count. An
        // index with the same columns in the other order would fail this comparison.
        _indicesSessionRecord.add(new TableInfo.Index("index_SessionRecord_dataUploadCount_count", false, Arrays.asList("dataUploadCount", "count"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSessionRecord = new TableInfo("SessionRecord", _columnsSessionRecord, _foreignKeysSessionRecord, _indicesSessionRecord);
        final TableInfo _existingSessionRecord = TableInfo.read(db, "SessionRecord");
        if (!_infoSessionRecord.equals(_existingSessionRecord)) {
          // The entity named in this message, like the two that follow, lives in the app.db
          // package, whereas the others are under lib.model.local.entity.
          return new RoomOpenHelper.ValidationResult(false, "SessionRecord(com.norvavel.exo.app.db.SessionRecord).\n"
                  + " Expected:\n" + _infoSessionRecord + "\n"
                  + " Found:\n" + _existingSessionRecord);
        }
        // There are six columns. The shape is the same as data_conf without timestampSecond.
        final HashMap<String, TableInfo.Column> _columnsSessionDataRecord = new HashMap<String, TableInfo.Column>(6);
        _columnsSessionDataRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionDataRecord.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionDataRecord.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionDataRecord.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionDataRecord.put("system_state", new TableInfo.Column("system_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionDataRecord.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionDataRecord = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSessionDataRecord.add(new TableInfo.ForeignKey("SessionRecord", "CASCADE", "NO ACTION", Arrays.asList("sessionId"), Arrays.asList("sessionId")));
        final HashSet<TableInfo.Index> _indicesSessionDataRecord = new HashSet<TableInfo.Index>(1);
        _indicesSessionDataRecord.add(new TableInfo.Index("index_SessionDataRecord_sessionId", false, Arrays.asList("sessionId"), Arrays.asList("ASC")));
        final TableInfo _infoSessionDataRecord = new TableInfo("SessionDataRecord", _columnsSessionDataRecord, _foreignKeysSessionDataRecord, _indicesSessionDataRecord);
        final TableInfo _existingSessionDataRecord = TableInfo.read(db, "SessionDataRecord");
        if (!_infoSessionDataRecord.equals(_existingSessionDataRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "SessionDataRecord(com.norvavel.exo.app.db.SessionDataRecord).\n"
                  + " Expected:\n" + _infoSessionDataRecord + "\n"
                  + " Found:\n" + _existingSessionDataRecord);
        }
        // This table has only four columns, with the primary key on `index` rather than on an id
        // column.
        final HashMap<String, TableInfo.Column> _columnsSessionMetricsRecord = new HashMap<String, TableInfo.Column>(4);
        // `index` is key position 1 and INTEGER, matching the INTEGER PRIMARY KEY AUTOINCREMENT
        // declaration.
        _columnsSessionMetricsRecord.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionMetricsRecord.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionMetricsRecord.put("ssid", new TableInfo.Column("ssid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionMetricsRecord.put("metricsData", new TableInfo.Column("metricsData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionMetricsRecord = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSessionMetricsRecord.add(new TableInfo.ForeignKey("SessionRecord", "CASCADE", "NO ACTION", Arrays.asList("sessionId"), Arrays.asList("sessionId")));
        final HashSet<TableInfo.Index> _indicesSessionMetricsRecord = new HashSet<TableInfo.Index>(1);
        _indicesSessionMetricsRecord.add(new TableInfo.Index("index_SessionMetricsRecord_sessionId", false, Arrays.asList("sessionId"), Arrays.asList("ASC")));
        final TableInfo _infoSessionMetricsRecord = new TableInfo("SessionMetricsRecord", _columnsSessionMetricsRecord, _foreignKeysSessionMetricsRecord, _indicesSessionMetricsRecord);
        final TableInfo _existingSessionMetricsRecord = TableInfo.read(db, "SessionMetricsRecord");
        if (!_infoSessionMetricsRecord.equals(_existingSessionMetricsRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "SessionMetricsRecord(com.norvavel.exo.app.db.SessionMetricsRecord).\n"
                  + " Expected:\n" + _infoSessionMetricsRecord + "\n"
                  + " Found:\n" + _existingSessionMetricsRecord);
        }
        // go_sessions has the widest shape, with forty-five columns. The id key is TEXT, and only
        // id, createdOn, modifiedOn, active, status, userId, deviceId, phone and loginId are NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsGoSessions = new HashMap<String, TableInfo.Column>(45);
        _columnsGoSessions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("createdOn", new TableInfo.Column("createdOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("modifiedOn", new TableInfo.Column("modifiedOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("modifiedBy", new TableInfo.Column("modifiedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("beginTime", new TableInfo.Column("beginTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("bundleCount", new TableInfo.Column("bundleCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("gaitSymmetry", new TableInfo.Column("gaitSymmetry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("gaitNormality", new TableInfo.Column("gaitNormality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("summStepsCount", new TableInfo.Column("summStepsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("summTotalDistance", new TableInfo.Column("summTotalDistance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("summMeanVelocity", new TableInfo.Column("summMeanVelocity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("summTotalWalkingTime", new TableInfo.Column("summTotalWalkingTime", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("summMeanStridePeriod", new TableInfo.Column("summMeanStridePeriod", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("summMeanStrideLength", new TableInfo.Column("summMeanStrideLength", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("summMaxAssistanceForce", new TableInfo.Column("summMaxAssistanceForce", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("summMaxAnkleRangeOfMotion", new TableInfo.Column("summMaxAnkleRangeOfMotion", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("summMeanAnkleRangeOfMotion", new TableInfo.Column("summMeanAnkleRangeOfMotion", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("summMeanAssistanceForce", new TableInfo.Column("summMeanAssistanceForce", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("summUpstairsStepsCount", new TableInfo.Column("summUpstairsStepsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("summDownstairsStepsCount", new TableInfo.Column("summDownstairsStepsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("summStepsCountWAssistance", new TableInfo.Column("summStepsCountWAssistance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("instStrideLength", new TableInfo.Column("instStrideLength", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("instMaxStrideLength", new TableInfo.Column("instMaxStrideLength", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("instMeanStrideLength", new TableInfo.Column("instMeanStrideLength", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("instStridePeriod", new TableInfo.Column("instStridePeriod", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("instMaxStridePeriod", new TableInfo.Column("instMaxStridePeriod", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("instMeanStridePeriod", new TableInfo.Column("instMeanStridePeriod", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("instAnkleRangeOfMotion", new TableInfo.Column("instAnkleRangeOfMotion", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("instMaxAnkleRangeOfMotion", new TableInfo.Column("instMaxAnkleRangeOfMotion", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("instMeanAnkleRangeOfMotion", new TableInfo.Column("instMeanAnkleRangeOfMotion", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("instAssistanceForce", new TableInfo.Column("instAssistanceForce", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("instMaxAssistanceForce", new TableInfo.Column("instMaxAssistanceForce", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("instMeanAssistanceForce", new TableInfo.Column("instMeanAssistanceForce", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("instStairsType", new TableInfo.Column("instStairsType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // userId and deviceId are TEXT here, although the integer user and device identifiers used
        // elsewhere are stored as INTEGER.
        _columnsGoSessions.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("snapshot", new TableInfo.Column("snapshot", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoSessions.put("loginId", new TableInfo.Column("loginId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so an index or foreign key added to go_sessions in the file without
        // being added here would make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoSessions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoSessions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoSessions = new TableInfo("go_sessions", _columnsGoSessions, _foreignKeysGoSessions, _indicesGoSessions);
        final TableInfo _existingGoSessions = TableInfo.read(db, "go_sessions");
        if (!_infoGoSessions.equals(_existingGoSessions)) {
          return new RoomOpenHelper.ValidationResult(false, "go_sessions(com.norvavel.exo.lib.model.local.entity.GoSession).\n"
                  + " Expected:\n" + _infoGoSessions + "\n"
                  + " Found:\n" + _existingGoSessions);
        }
        // There are nine columns. name and lastLocation carry the "''" default, while syncKey
        // stays a nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsMuscleIndicator = new HashMap<String, TableInfo.Column>(9);
        _columnsMuscleIndicator.put("lid", new TableInfo.Column("lid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMuscleIndicator.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMuscleIndicator.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsMuscleIndicator.put("mac", new TableInfo.Column("mac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMuscleIndicator.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMuscleIndicator.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMuscleIndicator.put("lastLocation", new TableInfo.Column("lastLocation", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsMuscleIndicator.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMuscleIndicator.put("syncKey", new TableInfo.Column("syncKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMuscleIndicator = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMuscleIndicator = new HashSet<TableInfo.Index>(1);
        // The unique index name idx_mac does not follow the index_table_column pattern used
        // elsewhere. The name itself is compared, so it cannot be renamed on only one side.
        _indicesMuscleIndicator.add(new TableInfo.Index("idx_mac", true, Arrays.asList("mac"), Arrays.asList("ASC")));
        final TableInfo _infoMuscleIndicator = new TableInfo("muscle_indicator", _columnsMuscleIndicator, _foreignKeysMuscleIndicator, _indicesMuscleIndicator);
        final TableInfo _existingMuscleIndicator = TableInfo.read(db, "muscle_indicator");
        if (!_infoMuscleIndicator.equals(_existingMuscleIndicator)) {
          return new RoomOpenHelper.ValidationResult(false, "muscle_indicator(com.norvavel.exo.lib.model.local.entity.MuscleIndicator).\n"
                  + " Expected:\n" + _infoMuscleIndicator + "\n"
                  + " Found:\n" + _existingMuscleIndicator);
        }
        // mi_session_record has ten columns and no foreign keys or indices, as its two empty sets
        // state.
        final HashMap<String, TableInfo.Column> _columnsMiSessionRecord = new HashMap<String, TableInfo.Column>(10);
        _columnsMiSessionRecord.put("miSessionId", new TableInfo.Column("miSessionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiSessionRecord.put("mac", new TableInfo.Column("mac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiSessionRecord.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiSessionRecord.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiSessionRecord.put("dataCount", new TableInfo.Column("dataCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiSessionRecord.put("uploadedCount", new TableInfo.Column("uploadedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiSessionRecord.put("position", new TableInfo.Column("position", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiSessionRecord.put("lastLocation", new TableInfo.Column("lastLocation", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsMiSessionRecord.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiSessionRecord.put("end", new TableInfo.Column("end", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMiSessionRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMiSessionRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMiSessionRecord = new TableInfo("mi_session_record", _columnsMiSessionRecord, _foreignKeysMiSessionRecord, _indicesMiSessionRecord);
        final TableInfo _existingMiSessionRecord = TableInfo.read(db, "mi_session_record");
        if (!_infoMiSessionRecord.equals(_existingMiSessionRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "mi_session_record(com.norvavel.exo.lib.model.local.entity.MiSessionRecord).\n"
                  + " Expected:\n" + _infoMiSessionRecord + "\n"
                  + " Found:\n" + _existingMiSessionRecord);
        }
        // mi_frame_data has nine columns. sessionId is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsMiFrameData = new HashMap<String, TableInfo.Column>(9);
        _columnsMiFrameData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiFrameData.put("miSessionId", new TableInfo.Column("miSessionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiFrameData.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiFrameData.put("sessionIndex", new TableInfo.Column("sessionIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiFrameData.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiFrameData.put("timeSecond", new TableInfo.Column("timeSecond", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiFrameData.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiFrameData.put("frame", new TableInfo.Column("frame", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMiFrameData.put("freqTran", new TableInfo.Column("freqTran", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMiFrameData = new HashSet<TableInfo.ForeignKey>(1);
        // "NO ACTION" for both delete and update matches the DDL. The index that follows is the
        // only one declared on this table.
        _foreignKeysMiFrameData.add(new TableInfo.ForeignKey("mi_session_record", "NO ACTION", "NO ACTION", Arrays.asList("miSessionId"), Arrays.asList("miSessionId")));
        final HashSet<TableInfo.Index> _indicesMiFrameData = new HashSet<TableInfo.Index>(1);
        _indicesMiFrameData.add(new TableInfo.Index("index_mi_frame_data_miSessionId", false, Arrays.asList("miSessionId"), Arrays.asList("ASC")));
        final TableInfo _infoMiFrameData = new TableInfo("mi_frame_data", _columnsMiFrameData, _foreignKeysMiFrameData, _indicesMiFrameData);
        final TableInfo _existingMiFrameData = TableInfo.read(db, "mi_frame_data");
        if (!_infoMiFrameData.equals(_existingMiFrameData)) {
          return new RoomOpenHelper.ValidationResult(false, "mi_frame_data(com.norvavel.exo.lib.model.local.entity.MiFrameData).\n"
                  + " Expected:\n" + _infoMiFrameData + "\n"
                  + " Found:\n" + _existingMiFrameData);
        }
        // export_report has twelve columns. All except errMsg are NOT NULL, and the key is the
        // TEXT id.
        final HashMap<String, TableInfo.Column> _columnsExportReport = new HashMap<String, TableInfo.Column>(12);
        _columnsExportReport.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportReport.put("patientId", new TableInfo.Column("patientId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportReport.put("patientName", new TableInfo.Column("patientName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportReport.put("headimgurl", new TableInfo.Column("headimgurl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportReport.put("beginTime", new TableInfo.Column("beginTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportReport.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportReport.put("reportUrl", new TableInfo.Column("reportUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportReport.put("sessionCount", new TableInfo.Column("sessionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportReport.put("reportCount", new TableInfo.Column("reportCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportReport.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportReport.put("errMsg", new TableInfo.Column("errMsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExportReport.put("loginId", new TableInfo.Column("loginId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExportReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExportReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExportReport = new TableInfo("export_report", _columnsExportReport, _foreignKeysExportReport, _indicesExportReport);
        final TableInfo _existingExportReport = TableInfo.read(db, "export_report");
        if (!_infoExportReport.equals(_existingExportReport)) {
          return new RoomOpenHelper.ValidationResult(false, "export_report(com.norvavel.exo.lib.model.local.entity.ExportReport).\n"
                  + " Expected:\n" + _infoExportReport + "\n"
                  + " Found:\n" + _existingExportReport);
        }
        // wst_devices has seventeen columns, and every one except remark is NOT NULL with no
        // default, so inserts must supply all of them.
        final HashMap<String, TableInfo.Column> _columnsWstDevices = new HashMap<String, TableInfo.Column>(17);
        _columnsWstDevices.put("kid", new TableInfo.Column("kid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstDevices.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstDevices.put("deptId", new TableInfo.Column("deptId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstDevices.put("loginId", new TableInfo.Column("loginId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstDevices.put("andMac", new TableInfo.Column("andMac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstDevices.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstDevices.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstDevices.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstDevices.put("mainBoardVersion", new TableInfo.Column("mainBoardVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstDevices.put("mainBoardSn", new TableInfo.Column("mainBoardSn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstDevices.put("mainBoardType", new TableInfo.Column("mainBoardType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstDevices.put("prodDate", new TableInfo.Column("prodDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstDevices.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstDevices.put("updatedTime", new TableInfo.Column("updatedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstDevices.put("connectedTime", new TableInfo.Column("connectedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstDevices.put("lastLocation", new TableInfo.Column("lastLocation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // syncKey is NOT NULL here but nullable in muscle_indicator. Each table is checked against
        // its own definition.
        _columnsWstDevices.put("syncKey", new TableInfo.Column("syncKey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWstDevices = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWstDevices.add(new TableInfo.ForeignKey("login", "CASCADE", "NO ACTION", Arrays.asList("loginId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesWstDevices = new HashSet<TableInfo.Index>(1);
        _indicesWstDevices.add(new TableInfo.Index("index_wst_devices_loginId", false, Arrays.asList("loginId"), Arrays.asList("ASC")));
        final TableInfo _infoWstDevices = new TableInfo("wst_devices", _columnsWstDevices, _foreignKeysWstDevices, _indicesWstDevices);
        final TableInfo _existingWstDevices = TableInfo.read(db, "wst_devices");
        if (!_infoWstDevices.equals(_existingWstDevices)) {
          return new RoomOpenHelper.ValidationResult(false, "wst_devices(com.norvavel.exo.lib.model.local.entity.WstDevice).\n"
                  + " Expected:\n" + _infoWstDevices + "\n"
                  + " Found:\n" + _existingWstDevices);
        }
        // wst_frame_data has five columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsWstFrameData = new HashMap<String, TableInfo.Column>(5);
        _columnsWstFrameData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstFrameData.put("wstSessionId", new TableInfo.Column("wstSessionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstFrameData.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstFrameData.put("timeSecond", new TableInfo.Column("timeSecond", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstFrameData.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWstFrameData = new HashSet<TableInfo.ForeignKey>(1);
        // The wst frame reference uses NO ACTION both ways, the same as mi_frame_data.
        _foreignKeysWstFrameData.add(new TableInfo.ForeignKey("wst_session_record", "NO ACTION", "NO ACTION", Arrays.asList("wstSessionId"), Arrays.asList("wstSessionId")));
        final HashSet<TableInfo.Index> _indicesWstFrameData = new HashSet<TableInfo.Index>(1);
        _indicesWstFrameData.add(new TableInfo.Index("index_wst_frame_data_wstSessionId", false, Arrays.asList("wstSessionId"), Arrays.asList("ASC")));
        final TableInfo _infoWstFrameData = new TableInfo("wst_frame_data", _columnsWstFrameData, _foreignKeysWstFrameData, _indicesWstFrameData);
        final TableInfo _existingWstFrameData = TableInfo.read(db, "wst_frame_data");
        if (!_infoWstFrameData.equals(_existingWstFrameData)) {
          return new RoomOpenHelper.ValidationResult(false, "wst_frame_data(com.norvavel.exo.lib.model.local.entity.WstFrameData).\n"
                  + " Expected:\n" + _infoWstFrameData + "\n"
                  + " Found:\n" + _existingWstFrameData);
        }
        // wst_session_record has twelve columns. lastLocation is the only one with a default, the
        // empty string, and del is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsWstSessionRecord = new HashMap<String, TableInfo.Column>(12);
        _columnsWstSessionRecord.put("wstSessionId", new TableInfo.Column("wstSessionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstSessionRecord.put("mac", new TableInfo.Column("mac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstSessionRecord.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstSessionRecord.put("dataCount", new TableInfo.Column("dataCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstSessionRecord.put("uploadedCount", new TableInfo.Column("uploadedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstSessionRecord.put("lastLocation", new TableInfo.Column("lastLocation", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsWstSessionRecord.put("patient_id", new TableInfo.Column("patient_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstSessionRecord.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstSessionRecord.put("del", new TableInfo.Column("del", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstSessionRecord.put("beginTime", new TableInfo.Column("beginTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstSessionRecord.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstSessionRecord.put("end", new TableInfo.Column("end", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWstSessionRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWstSessionRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWstSessionRecord = new TableInfo("wst_session_record", _columnsWstSessionRecord, _foreignKeysWstSessionRecord, _indicesWstSessionRecord);
        final TableInfo _existingWstSessionRecord = TableInfo.read(db, "wst_session_record");
        if (!_infoWstSessionRecord.equals(_existingWstSessionRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "wst_session_record(com.norvavel.exo.lib.model.local.entity.WstSessionRecord).\n"
                  + " Expected:\n" + _infoWstSessionRecord + "\n"
                  + " Found:\n" + _existingWstSessionRecord);
        }
        // wst_session_segment has twelve columns. Unlike session_segment, uploaded here has no
        // default and is flagged NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsWstSessionSegment = new HashMap<String, TableInfo.Column>(12);
        _columnsWstSessionSegment.put("ssid", new TableInfo.Column("ssid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstSessionSegment.put("wstSessionId", new TableInfo.Column("wstSessionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstSessionSegment.put("startIndex", new TableInfo.Column("startIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstSessionSegment.put("endIndex", new TableInfo.Column("endIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstSessionSegment.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstSessionSegment.put("trainingType", new TableInfo.Column("trainingType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstSessionSegment.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstSessionSegment.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstSessionSegment.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstSessionSegment.put("reported", new TableInfo.Column("reported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstSessionSegment.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWstSessionSegment.put("report", new TableInfo.Column("report", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWstSessionSegment = new HashSet<TableInfo.ForeignKey>(1);
        // The segment reference to wst_session_record uses NO ACTION, which is why clearAllTables
        // defers checks before deleting parents and children.
        _foreignKeysWstSessionSegment.add(new TableInfo.ForeignKey("wst_session_record", "NO ACTION", "NO ACTION", Arrays.asList("wstSessionId"), Arrays.asList("wstSessionId")));
        final HashSet<TableInfo.Index> _indicesWstSessionSegment = new HashSet<TableInfo.Index>(1);
        _indicesWstSessionSegment.add(new TableInfo.Index("index_wst_session_segment_wstSessionId", false, Arrays.asList("wstSessionId"), Arrays.asList("ASC")));
        final TableInfo _infoWstSessionSegment = new TableInfo("wst_session_segment", _columnsWstSessionSegment, _foreignKeysWstSessionSegment, _indicesWstSessionSegment);
        final TableInfo _existingWstSessionSegment = TableInfo.read(db, "wst_session_segment");
        if (!_infoWstSessionSegment.equals(_existingWstSessionSegment)) {
          return new RoomOpenHelper.ValidationResult(false, "wst_session_segment(com.norvavel.exo.lib.model.local.entity.WstSessionSegment).\n"
                  + " Expected:\n" + _infoWstSessionSegment + "\n"
                  + " Found:\n" + _existingWstSessionSegment);
        }
        // This point is reached only when all eighteen tables matched. A null message accompanies
        // a true result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "20780f8c0d032b36155941ff4baf2a87", "1c44314bfe3406eb05dd9e219cd30549");
    // The name comes straight from config. SupportSQLiteOpenHelper treats a null name as an
    // in-memory database, so no file is involved in that case.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The helper is created by whichever factory the config carries, and it calls back into
    // _openCallback whenever the database is created, upgraded or opened.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches exactly the eighteen table names listed below. Each name must match the
  // DDL exactly, including the capital letters in SessionRecord and its siblings.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views, so no
    // name has to be translated to an underlying table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "account","login","user","relink_ank","data_conf","session_segment","SessionRecord","SessionDataRecord","SessionMetricsRecord","go_sessions","muscle_indicator","mi_session_record","mi_frame_data","export_report","wst_devices","wst_frame_data","wst_session_record","wst_session_segment");
  }

  // Deletes every row of every table in one transaction and then compacts the file. The schema and
  // room_master_table are left intact.
  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // On API levels from LOLLIPOP up, foreign-key checks are deferred inside the transaction. On
    // older levels enforcement is switched off around it instead.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferring moves every foreign-key check to commit. The delete order below therefore
        // cannot fail halfway: mi_frame_data happens to go before mi_session_record, but
        // wst_frame_data and wst_session_segment would pass even after their parent, since all
        // rows are gone by commit.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `account`");
      // With enforcement on, deleting login rows also cascades into user, relink_ank and
      // wst_devices, and through user into SessionRecord and its children. Several of the later
      // deletes then find nothing left to remove.
      _db.execSQL("DELETE FROM `login`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `relink_ank`");
      _db.execSQL("DELETE FROM `data_conf`");
      _db.execSQL("DELETE FROM `session_segment`");
      _db.execSQL("DELETE FROM `SessionRecord`");
      _db.execSQL("DELETE FROM `SessionDataRecord`");
      _db.execSQL("DELETE FROM `SessionMetricsRecord`");
      _db.execSQL("DELETE FROM `go_sessions`");
      _db.execSQL("DELETE FROM `muscle_indicator`");
      _db.execSQL("DELETE FROM `mi_frame_data`");
      _db.execSQL("DELETE FROM `mi_session_record`");
      _db.execSQL("DELETE FROM `export_report`");
      _db.execSQL("DELETE FROM `wst_devices`");
      _db.execSQL("DELETE FROM `wst_frame_data`");
      _db.execSQL("DELETE FROM `wst_session_segment`");
      _db.execSQL("DELETE FROM `wst_session_record`");
      // If any statement above throws, this line is skipped, so endTransaction rolls everything
      // back and no table is left half-emptied.
      super.setTransactionSuccessful();
    } finally {
      // This runs even after a failure, which closes the transaction whether it committed or
      // rolled back.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Enforcement is restored only on the older path, where it was switched off. On the
        // deferred path the defer setting lapses with the transaction.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies write-ahead-log pages into the main file. The returned cursor is
      // closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If the caller still holds an outer transaction,
      // endTransaction has not really finished it, so the vacuum is skipped and the freed space
      // stays in the file.
      if (!_db.inTransaction()) {
        // VACUUM rewrites the database file, so the pages freed by the deletes are returned
        // instead of staying allocated.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the thirteen DAO interfaces to the converter classes its implementation reports.
  // The runtime uses this map to check that every required converter was provided to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoginDao.class, LoginDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PatientDao.class, PatientDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelinkAnkDao.class, RelinkAnkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DataConfDao.class, DataConfDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionRecordDao.class, SessionRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionSegmentDao.class, SessionSegmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionDataRecordDao.class, SessionDataRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionMetricsRecordDao.class, SessionMetricsRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoSessionDao.class, GoSessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReportDao.class, ReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MiDao.class, MiDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WstDao.class, WstDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The set is empty because none of the auto migrations listed below needs a spec object.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns seven single-step auto migrations. The steps from 22 through 28 form an unbroken chain
  // ending at version 28, the version given to the delegate. The autoMigrationSpecs map is not
  // read here, since none of these steps needs a spec.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new AppDatabase_AutoMigration_9_10_Impl(),
        new AppDatabase_AutoMigration_22_23_Impl(),
        new AppDatabase_AutoMigration_23_24_Impl(),
        new AppDatabase_AutoMigration_24_25_Impl(),
        new AppDatabase_AutoMigration_25_26_Impl(),
        new AppDatabase_AutoMigration_26_27_Impl(),
        new AppDatabase_AutoMigration_27_28_Impl());
  }

  // Builds the account DAO on first use and returns that same instance afterwards. The DAO is
  // given this database, so its queries run through this instance's open helper and tracker.
  @Override
  public AccountDao accountDao() {
    // This is the fast path: once the field is set, callers return without taking the lock.
    if (_accountDao != null) {
      return _accountDao;
    } else {
      // The lock is this database object, shared by all thirteen getters. Two threads building
      // different DAOs for the first time therefore wait on each other briefly.
      synchronized(this) {
        // The second check is needed because another thread may have built the DAO between the
        // unlocked check and acquiring the lock. Without it, two instances could be created and
        // one caller would keep a different DAO.
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  // Uses the same double-checked pattern as accountDao. The volatile read on the fast path is what
  // makes the unlocked return see a complete LoginDao_Impl.
  @Override
  public LoginDao loginDao() {
    if (_loginDao != null) {
      return _loginDao;
    } else {
      synchronized(this) {
        if(_loginDao == null) {
          _loginDao = new LoginDao_Impl(this);
        }
        return _loginDao;
      }
    }
  }

  @Override
  public PatientDao patientDao() {
    if (_patientDao != null) {
      return _patientDao;
    } else {
      synchronized(this) {
        if(_patientDao == null) {
          _patientDao = new PatientDao_Impl(this);
        }
        return _patientDao;
      }
    }
  }

  @Override
  public RelinkAnkDao relinkAnkDao() {
    if (_relinkAnkDao != null) {
      return _relinkAnkDao;
    } else {
      synchronized(this) {
        if(_relinkAnkDao == null) {
          _relinkAnkDao = new RelinkAnkDao_Impl(this);
        }
        return _relinkAnkDao;
      }
    }
  }

  @Override
  public DataConfDao dataConfDao() {
    if (_dataConfDao != null) {
      return _dataConfDao;
    } else {
      synchronized(this) {
        if(_dataConfDao == null) {
          _dataConfDao = new DataConfDao_Impl(this);
        }
        return _dataConfDao;
      }
    }
  }

  // SessionRecordDao_Impl is built here without an import, from this package, and is cached in the
  // same way as the others.
  @Override
  public SessionRecordDao sessionRecordDao() {
    if (_sessionRecordDao != null) {
      return _sessionRecordDao;
    } else {
      synchronized(this) {
        if(_sessionRecordDao == null) {
          _sessionRecordDao = new SessionRecordDao_Impl(this);
        }
        return _sessionRecordDao;
      }
    }
  }

  @Override
  public SessionSegmentDao sessionSegmentDao() {
    if (_sessionSegmentDao != null) {
      return _sessionSegmentDao;
    } else {
      synchronized(this) {
        if(_sessionSegmentDao == null) {
          _sessionSegmentDao = new SessionSegmentDao_Impl(this);
        }
        return _sessionSegmentDao;
      }
    }
  }

  @Override
  public SessionDataRecordDao sessionDataRecordDao() {
    if (_sessionDataRecordDao != null) {
      return _sessionDataRecordDao;
    } else {
      synchronized(this) {
        if(_sessionDataRecordDao == null) {
          _sessionDataRecordDao = new SessionDataRecordDao_Impl(this);
        }
        return _sessionDataRecordDao;
      }
    }
  }

  @Override
  public SessionMetricsRecordDao sessionMetricsRecordDao() {
    if (_sessionMetricsRecordDao != null) {
      return _sessionMetricsRecordDao;
    } else {
      synchronized(this) {
        if(_sessionMetricsRecordDao == null) {
          _sessionMetricsRecordDao = new SessionMetricsRecordDao_Impl(this);
        }
        return _sessionMetricsRecordDao;
      }
    }
  }

  // A GoSessionDao_Impl is built at most once per AppDatabase_Impl. A second database instance
  // keeps its own separate DAO.
  @Override
  public GoSessionDao goSessionDao() {
    if (_goSessionDao != null) {
      return _goSessionDao;
    } else {
      synchronized(this) {
        if(_goSessionDao == null) {
          _goSessionDao = new GoSessionDao_Impl(this);
        }
        return _goSessionDao;
      }
    }
  }

  @Override
  public ReportDao reportDao() {
    if (_reportDao != null) {
      return _reportDao;
    } else {
      synchronized(this) {
        if(_reportDao == null) {
          _reportDao = new ReportDao_Impl(this);
        }
        return _reportDao;
      }
    }
  }

  @Override
  public MiDao miDao() {
    if (_miDao != null) {
      return _miDao;
    } else {
      synchronized(this) {
        if(_miDao == null) {
          _miDao = new MiDao_Impl(this);
        }
        return _miDao;
      }
    }
  }

  // This is the last of the thirteen lazy getters. Like the others, it only allocates the DAO
  // object, and no query runs until one of the DAO's methods is called.
  @Override
  public WstDao wstDao() {
    if (_wstDao != null) {
      return _wstDao;
    } else {
      synchronized(this) {
        if(_wstDao == null) {
          _wstDao = new WstDao_Impl(this);
        }
        return _wstDao;
      }
    }
  }
}
