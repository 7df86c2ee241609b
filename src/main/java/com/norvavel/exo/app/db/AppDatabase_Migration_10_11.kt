/*
 * Rewrites stored login server URLs from the http form to the https form when the schema goes from
 * version 10 to 11. Rows holding any other server value stay unchanged.
 */
package com.norvavel.exo.app.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.yr.lib.util.logi

object AppDatabase_Migration_10_11 : Migration(10, 11) {

	override fun migrate(database: SupportSQLiteDatabase) {

		logi("db-migration", "AppDatabase_Migration_10_11")
		val sql = String.format(
			"UPDATE login set server='%s' where server='%s'",
			"https://api.vendor.example/", "http://api.vendor.example/"
		)
		database.execSQL(sql)
	}
}
