/*
 * Gathers the schema migrations from version 10 to 22 into one array for the database builder,
 * with each step starting where the previous one ends.
 */
package com.norvavel.exo.app.db

import androidx.room.migration.Migration

object AppDatabase_Migrations {

	fun build(): Array<Migration> {

		// Room picks its path by start and end versions, not by array order. Sorting the steps
		// only makes gaps easy to see.
		return arrayOf(
			AppDatabase_Migration_10_11,
			AppDatabase_Migration_11_12,
			AppDatabase_Migration_12_13,
			AppDatabase_Migration_13_14,

			AppDatabase_Migration_14_15,
			AppDatabase_Migration_15_16,
			AppDatabase_Migration_16_17,
			AppDatabase_Migration_17_18,

			AppDatabase_Migration_18_19,
			AppDatabase_Migration_19_20,
			AppDatabase_Migration_20_21,
			AppDatabase_Migration_21_22,
		)
	}
}
