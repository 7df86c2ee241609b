/*
 * Schema step 27 to 28 that adds a nullable syncKey column to muscle_indicator and creates four
 * wst_ tables, with an index on each foreign-key column. wst_session_record is the parent:
 * wst_frame_data and wst_session_segment each point at it through wstSessionId, while wst_devices
 * rows belong to a login row. No other existing table is touched, and no rows are copied.
 */
package com.norvavel.exo.app.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("SpellCheckingInspection")
class AppDatabase_AutoMigration_27_28_Impl extends Migration {
  public AppDatabase_AutoMigration_27_28_Impl() {
    super(27, 28);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `muscle_indicator` ADD COLUMN `syncKey` INTEGER DEFAULT NULL");
    // ON DELETE CASCADE means deleting a login row also deletes its wst_devices rows whenever
    // foreign keys are enforced on the connection.
    db.execSQL("CREATE TABLE IF NOT EXISTS `wst_devices` (`kid` INTEGER PRIMARY KEY AUTOINCREMENT"
        + " NOT NULL, `id` TEXT NOT NULL, `deptId` INTEGER NOT NULL, `loginId` INTEGER NOT NULL,"
        + " `andMac` TEXT NOT NULL, `name` TEXT NOT NULL, `model` TEXT NOT NULL, `type` INTEGER"
        + " NOT NULL, `mainBoardVersion` TEXT NOT NULL, `mainBoardSn` TEXT NOT NULL,"
        + " `mainBoardType` TEXT NOT NULL, `prodDate` INTEGER NOT NULL, `remark` TEXT,"
        + " `updatedTime` INTEGER NOT NULL, `connectedTime` INTEGER NOT NULL, `lastLocation` TEXT"
        + " NOT NULL, `syncKey` INTEGER NOT NULL, FOREIGN KEY(`loginId`) REFERENCES"
        + " `login`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_wst_devices_loginId` ON `wst_devices`"
        + " (`loginId`)");
    // wstSessionId has no AUTOINCREMENT, and del is the only nullable column; lastLocation
    // defaults to '', so inserts may leave it out.
    db.execSQL("CREATE TABLE IF NOT EXISTS `wst_session_record` (`wstSessionId` INTEGER NOT"
        + " NULL, `mac` TEXT NOT NULL, `count` INTEGER NOT NULL, `dataCount` INTEGER NOT NULL,"
        + " `uploadedCount` INTEGER NOT NULL, `lastLocation` TEXT NOT NULL DEFAULT '',"
        + " `patient_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `del` INTEGER, `beginTime`"
        + " INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `end` INTEGER NOT NULL, PRIMARY"
        + " KEY(`wstSessionId`))");
    // With NO ACTION on delete and foreign keys enforced, deleting a session record fails while
    // frames still reference it, so frames must be removed first.
    db.execSQL("CREATE TABLE IF NOT EXISTS `wst_frame_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT"
        + " NOT NULL, `wstSessionId` INTEGER NOT NULL, `index` INTEGER NOT NULL, `timeSecond` REAL"
        + " NOT NULL, `data` TEXT NOT NULL, FOREIGN KEY(`wstSessionId`) REFERENCES"
        + " `wst_session_record`(`wstSessionId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_wst_frame_data_wstSessionId` ON `wst_frame_data`"
        + " (`wstSessionId`)");
    // remark and report are the only nullable columns; reported and uploaded are NOT NULL without
    // a default, so every insert must set them.
    db.execSQL("CREATE TABLE IF NOT EXISTS `wst_session_segment` (`ssid` INTEGER PRIMARY KEY"
        + " AUTOINCREMENT NOT NULL, `wstSessionId` INTEGER NOT NULL, `startIndex` INTEGER NOT NULL,"
        + " `endIndex` INTEGER NOT NULL, `type` INTEGER NOT NULL, `trainingType` INTEGER NOT NULL,"
        + " `remark` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `reported`"
        + " INTEGER NOT NULL, `uploaded` INTEGER NOT NULL, `report` TEXT, FOREIGN KEY(`wstSessionId`)"
        + " REFERENCES `wst_session_record`(`wstSessionId`) ON UPDATE NO ACTION ON DELETE NO"
        + " ACTION )");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_wst_session_segment_wstSessionId` ON"
        + " `wst_session_segment` (`wstSessionId`)");
  }
}
