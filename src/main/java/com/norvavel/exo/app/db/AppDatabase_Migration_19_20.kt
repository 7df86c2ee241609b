/*
 * Adds a non-null integer loginId column to go_sessions for the 19 to 20 upgrade, so rows created
 * before it get 0.
 */
package com.norvavel.exo.app.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.yr.lib.util.logi

object AppDatabase_Migration_19_20 : Migration(19, 20) {

	override fun migrate(database: SupportSQLiteDatabase) {

		logi("db-migration", "AppDatabase_Migration_19_20")
		database.execSQL("ALTER TABLE `go_sessions` ADD `loginId` INTEGER NOT NULL DEFAULT 0")
	}
}
