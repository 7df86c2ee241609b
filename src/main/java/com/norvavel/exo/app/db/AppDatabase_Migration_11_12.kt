/*
 * Adds a non-null integer index column to session_segment for the 11 to 12 upgrade, then seeds it
 * from each row's ssid. The two statements must run in this order.
 */
package com.norvavel.exo.app.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.yr.lib.util.logi

object AppDatabase_Migration_11_12 : Migration(11, 12) {

	override fun migrate(database: SupportSQLiteDatabase) {

		logi("db-migration", "AppDatabase_Migration_11_12")
		database.execSQL("ALTER TABLE `session_segment` ADD `index` INTEGER NOT NULL DEFAULT 0")
		// Just after the ADD every row has index 0, so the subquery finds the row's own ssid. For
		// example, a row with ssid 42 gets index 42.
		database.execSQL("UPDATE `session_segment` SET `index` = (SELECT s.ssid from (SELECT * FROM `session_segment`) as s where s.ssid=`session_segment`.ssid and `session_segment`.`index`=0)")
	}
}
