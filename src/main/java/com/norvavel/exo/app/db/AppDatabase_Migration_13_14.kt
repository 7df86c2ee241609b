/*
 * Adds two columns to relink_ank for the 13 to 14 upgrade: a nullable text metadata column and a
 * non-null integer updateTime column, which existing rows get as 0.
 */
package com.norvavel.exo.app.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.yr.lib.util.logi

object AppDatabase_Migration_13_14 : Migration(13, 14) {

	override fun migrate(database: SupportSQLiteDatabase) {

		logi("db-migration", "AppDatabase_Migration_13_14")
		database.execSQL("ALTER TABLE `relink_ank` ADD `metadata` TEXT DEFAULT NULL")
		database.execSQL("ALTER TABLE `relink_ank` ADD `updateTime` INTEGER NOT NULL DEFAULT 0")
	}
}
