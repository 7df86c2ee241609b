/*
 * Schema step 23 to 24 that adds lastLocation to three tables and name to muscle_indicator,
 * filling existing rows from the column defaults.
 */
package com.norvavel.exo.app.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"SpellCheckingInspection"})
class AppDatabase_AutoMigration_23_24_Impl extends Migration {
  public AppDatabase_AutoMigration_23_24_Impl() {
    super(23, 24);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // Only relink_ank's lastLocation is nullable, so its existing rows get NULL while the other
    // tables get ''.
    db.execSQL("ALTER TABLE `relink_ank` ADD COLUMN `lastLocation` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `muscle_indicator` ADD COLUMN `name` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `muscle_indicator` ADD COLUMN `lastLocation` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `mi_session_record` ADD COLUMN `lastLocation` TEXT NOT NULL DEFAULT ''");
  }
}
