/*
 * Rewrites the login server URL for the 16 to 17 upgrade. Its source value is the one the 10 to 11
 * step writes, so a database upgraded from 10 ends on the new value.
 */
package com.norvavel.exo.app.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.yr.lib.util.logi

object AppDatabase_Migration_16_17 : Migration(16, 17) {

	override fun migrate(database: SupportSQLiteDatabase) {

		logi("db-migration", "AppDatabase_Migration_16_17")
		val sql = String.format(
			"UPDATE login set server='%s' where server='%s'",
			"https://relink-api.vendor.example/", "https://api.vendor.example/"
		)
		database.execSQL(sql)
	}
}
