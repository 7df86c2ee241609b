/*
 * Schema step 25 to 26 that adds nullable scope to login and an uploaded flag to session_segment,
 * and creates export_report.
 */
package com.norvavel.exo.app.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("SpellCheckingInspection")
class AppDatabase_AutoMigration_25_26_Impl extends Migration {
  public AppDatabase_AutoMigration_25_26_Impl() {
    super(25, 26);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `login` ADD COLUMN `scope` INTEGER DEFAULT NULL");
    // SQLite stores false as 0, so every existing segment starts as not uploaded.
    db.execSQL("ALTER TABLE `session_segment` ADD COLUMN `uploaded` INTEGER NOT NULL DEFAULT false");
    // Keyed by a text id the caller supplies; errMsg is the only nullable column.
    db.execSQL("CREATE TABLE IF NOT EXISTS `export_report` (`id` TEXT NOT NULL,"
        + " `patientId` INTEGER NOT NULL, `patientName` TEXT NOT NULL, `headimgurl` TEXT NOT"
        + " NULL, `beginTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `reportUrl` TEXT NOT"
        + " NULL, `sessionCount` INTEGER NOT NULL, `reportCount` INTEGER NOT NULL, `createdTime`"
        + " INTEGER NOT NULL, `errMsg` TEXT, `loginId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
  }
}
