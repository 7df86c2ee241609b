/*
 * Adds a nullable integer del column to SessionRecord for the 12 to 13 upgrade, and existing rows
 * hold NULL there.
 */
package com.norvavel.exo.app.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.yr.lib.util.logi

object AppDatabase_Migration_12_13 : Migration(12, 13) {

	override fun migrate(database: SupportSQLiteDatabase) {

		logi("db-migration", "AppDatabase_Migration_12_13")
		database.execSQL("ALTER TABLE `SessionRecord` ADD `del` INTEGER DEFAULT NULL")
	}
}
