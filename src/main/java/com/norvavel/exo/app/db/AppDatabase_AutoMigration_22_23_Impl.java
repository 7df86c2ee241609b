/*
 * Brings the database schema from version 22 to 23 by creating three tables and two indexes; it
 * alters no existing table and copies no rows, so old data passes through untouched.
 */
package com.norvavel.exo.app.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("SpellCheckingInspection")
class AppDatabase_AutoMigration_22_23_Impl extends Migration {
  public AppDatabase_AutoMigration_22_23_Impl() {
    super(22, 23);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // mi_frame_data references mi_session_record before that table exists; SQLite accepts this
    // because foreign keys are only checked when rows change, and no row is written here.
    db.execSQL("CREATE TABLE IF NOT EXISTS `mi_frame_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT"
        + " NOT NULL, `miSessionId` INTEGER NOT NULL, `sessionId` INTEGER, `sessionIndex` INTEGER"
        + " NOT NULL, `index` INTEGER NOT NULL, `timeSecond` REAL NOT NULL, `type` INTEGER NOT"
        + " NULL, `frame` TEXT NOT NULL, `freqTran` INTEGER NOT NULL, FOREIGN KEY(`miSessionId`)"
        + " REFERENCES `mi_session_record`(`miSessionId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
    // Indexing the foreign-key column lets lookups of frames by miSessionId avoid a full table
    // scan.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_mi_frame_data_miSessionId` ON `mi_frame_data`"
        + " (`miSessionId`)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `muscle_indicator` (`lid` INTEGER PRIMARY KEY"
        + " AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `mac` TEXT NOT NULL, `serialNumber` TEXT"
        + " NOT NULL, `version` TEXT NOT NULL, `updateTime` INTEGER NOT NULL)");
    // Unique on mac, so inserting a second muscle_indicator row with the same mac fails.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `idx_mac` ON `muscle_indicator` (`mac`)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `mi_session_record` (`miSessionId` INTEGER NOT NULL,"
        + " `mac` TEXT NOT NULL, `index` INTEGER NOT NULL, `count` INTEGER NOT NULL, `dataCount`"
        + " INTEGER NOT NULL, `uploadedCount` INTEGER NOT NULL, `position` TEXT NOT NULL,"
        + " `endTime` INTEGER NOT NULL, `end` INTEGER NOT NULL, PRIMARY KEY(`miSessionId`))");
  }
}
