/*
 * Schema step 24 to 25 that adds a nullable expiryTime integer to login, leaving existing rows
 * with NULL.
 */
package com.norvavel.exo.app.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("SpellCheckingInspection")
class AppDatabase_AutoMigration_24_25_Impl extends Migration {
  public AppDatabase_AutoMigration_24_25_Impl() {
    super(24, 25);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `login` ADD COLUMN `expiryTime` INTEGER DEFAULT NULL");
  }
}
