/*
 * Adds a nullable text force column to the user table for the 17 to 18 upgrade, and existing rows
 * get NULL.
 */
package com.norvavel.exo.app.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.yr.lib.util.logi

object AppDatabase_Migration_17_18 : Migration(17, 18) {

	override fun migrate(database: SupportSQLiteDatabase) {

		logi("db-migration", "AppDatabase_Migration_17_18")
		database.execSQL("ALTER TABLE `user` ADD `force` TEXT DEFAULT null")
	}
}
