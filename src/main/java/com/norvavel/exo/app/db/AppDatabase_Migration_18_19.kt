/*
 * Creates the go_sessions table for the 18 to 19 upgrade. The table has a text primary key id,
 * creation and modification fields, active and status flags, metric columns prefixed summ and
 * inst, and non-null userId, deviceId and phone columns.
 */
package com.norvavel.exo.app.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.yr.lib.util.logi

object AppDatabase_Migration_18_19 : Migration(18, 19) {

	override fun migrate(database: SupportSQLiteDatabase) {

		logi("db-migration", "AppDatabase_Migration_18_19")
		// IF NOT EXISTS makes this a no-op when the table already exists, and that table then
		// keeps its old shape. The column list must match what Room expects for the table, because
		// Room checks the schema after migrating. loginId is absent because the 19 to 20 step adds
		// it.
		database.execSQL("CREATE TABLE IF NOT EXISTS `go_sessions` (`id` TEXT NOT NULL, `createdOn` INTEGER NOT NULL, `createdBy` TEXT, `modifiedOn` INTEGER NOT NULL, `modifiedBy` TEXT, `active` INTEGER NOT NULL, `status` INTEGER NOT NULL, `name` TEXT, `remark` TEXT, `beginTime` INTEGER, `endTime` INTEGER, `bundleCount` INTEGER, `gaitSymmetry` TEXT, `gaitNormality` TEXT, `summStepsCount` INTEGER, `summTotalDistance` REAL, `summMeanVelocity` REAL, `summTotalWalkingTime` REAL, `summMeanStridePeriod` REAL, `summMeanStrideLength` REAL, `summMaxAssistanceForce` REAL, `summMaxAnkleRangeOfMotion` REAL, `summMeanAnkleRangeOfMotion` REAL, `summMeanAssistanceForce` REAL, `summUpstairsStepsCount` INTEGER, `summDownstairsStepsCount` INTEGER, `summStepsCountWAssistance` INTEGER, `instStrideLength` REAL, `instMaxStrideLength` REAL, `instMeanStrideLength` REAL, `instStridePeriod` REAL, `instMaxStridePeriod` REAL, `instMeanStridePeriod` REAL, `instAnkleRangeOfMotion` REAL, `instMaxAnkleRangeOfMotion` REAL, `instMeanAnkleRangeOfMotion` REAL, `instAssistanceForce` REAL, `instMaxAssistanceForce` REAL, `instMeanAssistanceForce` REAL, `instStairsType` INTEGER, `userId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `snapshot` INTEGER, `phone` TEXT NOT NULL, PRIMARY KEY(`id`))");
	}
}
