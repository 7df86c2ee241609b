/*
 * Adds a non-null integer checked column to session_segment for the 14 to 15 upgrade, so every
 * existing row starts with 0.
 */
package com.norvavel.exo.app.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.yr.lib.util.logi

object AppDatabase_Migration_14_15 : Migration(14, 15) {

	override fun migrate(database: SupportSQLiteDatabase) {

		logi("db-migration", "AppDatabase_Migration_14_15")
		database.execSQL("ALTER TABLE `session_segment` ADD `checked` INTEGER NOT NULL DEFAULT 0")
	}
}
