package com.norvavel.exo.app.db

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.norvavel.exo.lib.model.local.dao.AccountDao
import com.norvavel.exo.lib.model.local.dao.DataConfDao
import com.norvavel.exo.lib.model.local.dao.GoSessionDao
import com.norvavel.exo.lib.model.local.dao.LoginDao
import com.norvavel.exo.lib.model.local.dao.MiDao
import com.norvavel.exo.lib.model.local.dao.PatientDao
import com.norvavel.exo.lib.model.local.dao.RelinkAnkDao
import com.norvavel.exo.lib.model.local.dao.ReportDao
import com.norvavel.exo.lib.model.local.dao.SessionSegmentDao
import com.norvavel.exo.lib.model.local.dao.WstDao
import com.norvavel.exo.lib.model.local.converter.DbDataTypeConverter
import com.norvavel.exo.lib.model.local.entity.Account
import com.norvavel.exo.lib.model.local.entity.DataConf
import com.norvavel.exo.lib.model.local.entity.ExportReport
import com.norvavel.exo.lib.model.local.entity.GoSession
import com.norvavel.exo.lib.model.local.entity.Login
import com.norvavel.exo.lib.model.local.entity.MiFrameData
import com.norvavel.exo.lib.model.local.entity.MiSessionRecord
import com.norvavel.exo.lib.model.local.entity.MuscleIndicator
import com.norvavel.exo.lib.model.local.entity.RelinkAnk
import com.norvavel.exo.lib.model.local.entity.SessionSegment
import com.norvavel.exo.lib.model.local.entity.User
import com.norvavel.exo.lib.model.local.entity.WstDevice
import com.norvavel.exo.lib.model.local.entity.WstFrameData
import com.norvavel.exo.lib.model.local.entity.WstSessionRecord
import com.norvavel.exo.lib.model.local.entity.WstSessionSegment

/**
 * 版本说明
 *
 * 11 update login server url
 * 12 add column [index] in table session_segment
 * 13 add column [del] in table SessionRecord
 * 14 update table relink_ank
 * 15 add column [checked] in table session_segment
 * 16 add column [reported, logInfo] in table session_segment
 * 17 update login server url
 * 18 add column [force] in table user
 */
@Database(
	version = AppDatabase.DATABASE_VERSION,
	entities = [Account::class, Login::class, User::class, RelinkAnk::class, DataConf::class, SessionSegment::class,
		SessionRecord::class, SessionDataRecord::class, SessionMetricsRecord::class, GoSession::class, MuscleIndicator::class,
		MiSessionRecord::class, MiFrameData::class, ExportReport::class, WstDevice::class, WstFrameData::class,
		WstSessionRecord::class, WstSessionSegment::class],
)
@TypeConverters(DbDataTypeConverter::class)
abstract class AppDatabase: RoomDatabase() {

	abstract fun accountDao(): AccountDao
	abstract fun loginDao(): LoginDao
	abstract fun dataConfDao(): DataConfDao
	abstract fun patientDao(): PatientDao
	abstract fun reportDao(): ReportDao
	abstract fun sessionRecordDao(): SessionRecordDao
	abstract fun sessionDataRecordDao(): SessionDataRecordDao
	abstract fun sessionMetricsRecordDao(): SessionMetricsRecordDao
	abstract fun sessionSegmentDao(): SessionSegmentDao
	abstract fun wstDao(): WstDao
	abstract fun miDao(): MiDao
	abstract fun relinkAnkDao(): RelinkAnkDao
	abstract fun goSessionDao(): GoSessionDao

	companion object {

		/**
		 * The only instance
		 */
		private var INSTANCE: AppDatabase? = null

		/**
		 * Gets the singleton instance of AppDatabase.
		 *
		 * @param context The context.
		 * @return The singleton instance of AppDatabase.
		 */
		@JvmStatic
		fun getAppDatabase(context: Context): AppDatabase {

			if (INSTANCE == null) {

				// The application context is passed so the singleton does not hold on to an
				// Activity. Upgrades can only run through the migrations that build() supplies.
				INSTANCE = Room.databaseBuilder(
					context.applicationContext,
					AppDatabase::class.java,
					"user-database"
				).addMigrations(*AppDatabase_Migrations.build())
					.build()
					.also { it.openHelper.setWriteAheadLoggingEnabled(true) }
			}
			// This is non-null here because the branch above assigns INSTANCE whenever it was
			// null.
			return INSTANCE!!
		}

		@JvmStatic
		@VisibleForTesting
		fun destroyInstance() {
			// Clearing the reference does not close the database. The next getAppDatabase call
			// builds a new instance.
			INSTANCE = null
		}

		/**
		 * Each schema change must raise this number and add a matching Migration. Otherwise Room
		 * fails to open an existing database.
		 */
		const val DATABASE_VERSION = 28
	}

	/**
	 * Runs the specified set of tasks in a single transaction. The transaction will be marked as
	 * successful unless an exception is thrown in the Runnable.
	 */
	fun runInTransaction(db: SupportSQLiteDatabase, body: Runnable) {

		// The body and the commit share one transaction. If the Runnable throws,
		// setTransactionSuccessful is skipped and endTransaction rolls everything back.
		db.beginTransaction()
		try {
			body.run()
			db.setTransactionSuccessful()
		} finally {
			db.endTransaction()
		}
	}
}
