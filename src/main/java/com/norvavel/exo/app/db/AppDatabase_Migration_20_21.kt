/*
 * Adds a nullable text syncKey column to the user table for the 20 to 21 upgrade, and existing
 * rows get NULL.
 */
package com.norvavel.exo.app.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.yr.lib.util.logi

object AppDatabase_Migration_20_21 : Migration(20, 21) {

	override fun migrate(database: SupportSQLiteDatabase) {

		logi("db-migration", "AppDatabase_Migration_20_21")
		database.execSQL("ALTER TABLE `user` ADD `syncKey` TEXT DEFAULT null")
	}
}
