/*
 * Schema step 26 to 27 that adds a nullable lastLoginTime integer to login; existing rows hold
 * NULL until written.
 */
package com.norvavel.exo.app.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("SpellCheckingInspection")
class AppDatabase_AutoMigration_26_27_Impl extends Migration {
  public AppDatabase_AutoMigration_26_27_Impl() {
    super(26, 27);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `login` ADD COLUMN `lastLoginTime` INTEGER DEFAULT NULL");
  }
}
