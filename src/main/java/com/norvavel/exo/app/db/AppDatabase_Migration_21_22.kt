/*
 * Rebuilds relink_ank for the 21 to 22 upgrade by creating a new table, copying the rows, dropping
 * the old table and renaming the new one. The data in firmwareVersion moves into mainBoardVersion,
 * and many board columns are added. Board columns left out of the copy take their empty-string
 * default. The steps depend on their order: the copy needs both tables, and the drop must come
 * before the rename. The index is recreated last because dropping the old table removes its index.
 */
package com.norvavel.exo.app.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.yr.lib.util.logi

object AppDatabase_Migration_21_22 : Migration(21, 22) {

	/**
	 * The copy keeps each row's kid, so existing keys survive the rebuild and AUTOINCREMENT
	 * continues above the largest copied key.
	 */
	override fun migrate(database: SupportSQLiteDatabase) {
		logi("db-migration", "AppDatabase_Migration_21_22")
		
		// Create new table with added columns
		database.execSQL("CREATE TABLE IF NOT EXISTS `_new_relink_ank` (`kid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loginId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `deptId` INTEGER NOT NULL, `linkId` TEXT NOT NULL, `name` TEXT, `model` TEXT, `mainBoardVersion` TEXT, `mainBoardSn` TEXT NOT NULL DEFAULT '', `mainBoardType` TEXT NOT NULL DEFAULT '', `legBoardLeftVersion` TEXT NOT NULL DEFAULT '', `legBoardLeftSn` TEXT NOT NULL DEFAULT '', `legBoardLeftType` TEXT NOT NULL DEFAULT '', `legBoardRightVersion` TEXT NOT NULL DEFAULT '', `legBoardRightSn` TEXT NOT NULL DEFAULT '', `legBoardRightType` TEXT NOT NULL DEFAULT '', `bleBoardVersion` TEXT NOT NULL DEFAULT '', `bleBoardSn` TEXT NOT NULL DEFAULT '', `bleBoardType` TEXT NOT NULL DEFAULT '', `remark` TEXT, `metadata` TEXT, `updateTime` INTEGER NOT NULL, FOREIGN KEY(`loginId`) REFERENCES `login`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
		
		// Copy data from old table to new table
		database.execSQL("INSERT INTO `_new_relink_ank` (`kid`,`loginId`,`id`,`deptId`,`linkId`,`name`,`model`,`mainBoardVersion`,`remark`,`metadata`,`updateTime`) SELECT `kid`,`loginId`,`id`,`deptId`,`linkId`,`name`,`model`,`firmwareVersion`,`remark`,`metadata`,`updateTime` FROM `relink_ank`")
		
		// Drop old table
		database.execSQL("DROP TABLE `relink_ank`")
		
		// Rename new table to old table name
		database.execSQL("ALTER TABLE `_new_relink_ank` RENAME TO `relink_ank`")
		
		// Recreate the index
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_relink_ank_loginId` ON `relink_ank` (`loginId`)")
	}
}
