/*
 * Adds two columns to session_segment for the 15 to 16 upgrade: a non-null integer reported column
 * that starts at 0 on existing rows, and a nullable text logInfo column.
 */
package com.norvavel.exo.app.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.yr.lib.util.logi

object AppDatabase_Migration_15_16 : Migration(15, 16) {

	override fun migrate(database: SupportSQLiteDatabase) {

		logi("db-migration", "AppDatabase_Migration_15_16")
		database.execSQL("ALTER TABLE `session_segment` ADD `reported` INTEGER NOT NULL DEFAULT 0")
		database.execSQL("ALTER TABLE `session_segment` ADD `logInfo` TEXT DEFAULT NULL")
	}
}
