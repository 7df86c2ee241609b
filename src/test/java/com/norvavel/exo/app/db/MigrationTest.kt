/*
 * Builds a database file in the version-16 layout with plain SQLite, seeds a login, a patient and
 * a relink_ank row, stamps it as version 16, then has Room open it with the app's whole migration
 * list. Room reads the stored version, runs every step up to 28 and validates the resulting tables
 * against its entity schema. A missing step or a mismatched column therefore fails the open
 * itself. The DAO reads afterwards check that the seeded data survived and that new columns took
 * their defaults.
 */
package com.norvavel.exo.app.db

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A version-16 database (the v28 tables as they stood before migrations 16-17 ... 27-28) opened
 * through the app's migrations: Room checks the end schema against what AppDatabase_Impl validates,
 * and the rows come through.
 */
@RunWith(RobolectricTestRunner::class)
class MigrationTest {

    /**
     * The statements run in list order; several tables reference SessionRecord before it is
     * created, which SQLite accepts because a foreign key target is only checked when rows are
     * written.
     */
    private val v16 = listOf(
        "CREATE TABLE IF NOT EXISTS `account` (`id` INTEGER NOT NULL, `email` TEXT NOT NULL, `name` TEXT, `updateTime` INTEGER NOT NULL, `def` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `login` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `padId` TEXT NOT NULL, `hospitalName` TEXT, `deptId` INTEGER, `deptName` TEXT, `type` INTEGER NOT NULL, `ownerId` INTEGER, `ownerName` TEXT, `email` TEXT, `server` TEXT NOT NULL, `loginTime` INTEGER NOT NULL, `logout` INTEGER NOT NULL)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_login_padId` ON `login` (`padId`)",
        "CREATE TABLE IF NOT EXISTS `user` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loginId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `headimgurl` TEXT, `name` TEXT NOT NULL, `pinyin` TEXT, `initial` TEXT NOT NULL, `initials` TEXT, `diseaseId` TEXT NOT NULL, `no` TEXT, `sex` INTEGER NOT NULL, `phone` TEXT NOT NULL, `height` REAL NOT NULL, `weight` REAL NOT NULL, `side` INTEGER NOT NULL, `birthdate` INTEGER, `injuredate` INTEGER, `injuretype` TEXT, `injureother` TEXT, `selectTime` INTEGER, `address` TEXT, `version` INTEGER NOT NULL, `hospital` TEXT, `department` TEXT, FOREIGN KEY(`loginId`) REFERENCES `login`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_user_loginId` ON `user` (`loginId`)",
        "CREATE TABLE IF NOT EXISTS `relink_ank` (`kid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loginId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `deptId` INTEGER NOT NULL, `linkId` TEXT NOT NULL, `name` TEXT, `model` TEXT, `firmwareVersion` TEXT, `remark` TEXT, `metadata` TEXT, `updateTime` INTEGER NOT NULL, FOREIGN KEY(`loginId`) REFERENCES `login`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_relink_ank_loginId` ON `relink_ank` (`loginId`)",
        "CREATE TABLE IF NOT EXISTS `data_conf` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `index` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `system_state` INTEGER NOT NULL, `timestampSecond` REAL NOT NULL, `data` TEXT, FOREIGN KEY(`sessionId`) REFERENCES `SessionRecord`(`sessionId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_data_conf_sessionId` ON `data_conf` (`sessionId`)",
        "CREATE TABLE IF NOT EXISTS `session_segment` (`ssid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `startIndex` INTEGER NOT NULL, `endIndex` INTEGER NOT NULL, `type` INTEGER NOT NULL, `trainingType` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `distance` REAL NOT NULL, `remark` TEXT, `tenmi` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `index` INTEGER NOT NULL, `checked` INTEGER NOT NULL, `reported` INTEGER NOT NULL, `logInfo` TEXT, FOREIGN KEY(`sessionId`) REFERENCES `SessionRecord`(`sessionId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_session_segment_sessionId` ON `session_segment` (`sessionId`)",
        "CREATE TABLE IF NOT EXISTS `SessionRecord` (`sessionId` INTEGER NOT NULL, `count` INTEGER NOT NULL, `dataCount` INTEGER NOT NULL, `complete` INTEGER NOT NULL, `dataUploadCount` INTEGER NOT NULL, `dataDownloadCount` INTEGER NOT NULL, `app_build_info` TEXT, `device_id` TEXT, `main_board_build_info` TEXT, `proto_build_info_app` TEXT, `proto_build_info_main_board` TEXT, `location` TEXT, `patient_id` INTEGER, `user_id` INTEGER, `doctor_id` TEXT, `hospital_id` TEXT, `session_notes` TEXT, `total_time` INTEGER, `del` INTEGER, PRIMARY KEY(`sessionId`), FOREIGN KEY(`user_id`) REFERENCES `user`(`uid`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_SessionRecord_user_id` ON `SessionRecord` (`user_id`)",
        "CREATE INDEX IF NOT EXISTS `index_SessionRecord_dataUploadCount_count` ON `SessionRecord` (`dataUploadCount`, `count`)",
        "CREATE TABLE IF NOT EXISTS `SessionDataRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `index` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `system_state` INTEGER NOT NULL, `data` TEXT, FOREIGN KEY(`sessionId`) REFERENCES `SessionRecord`(`sessionId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_SessionDataRecord_sessionId` ON `SessionDataRecord` (`sessionId`)",
        "CREATE TABLE IF NOT EXISTS `SessionMetricsRecord` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `ssid` INTEGER, `metricsData` TEXT, FOREIGN KEY(`sessionId`) REFERENCES `SessionRecord`(`sessionId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_SessionMetricsRecord_sessionId` ON `SessionMetricsRecord` (`sessionId`)"
    )

    @Test
    fun version16MigratesToTheValidatedSchema() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Deleting the path first means a file left by an earlier run cannot start the test at a
        // later version; mkdirs is needed because the databases directory may not exist yet in a
        // fresh app.
        val file = app.getDatabasePath("migration-test.db").apply { parentFile!!.mkdirs(); delete() }
        // use closes the raw connection once seeding is done, so Room is the only holder of the
        // file when it opens it.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            v16.forEach { old.execSQL(it) }
            // Only NOT NULL columns without defaults are filled; login id 1 is the parent that the
            // user and relink_ank rows point at through loginId.
            old.execSQL("INSERT INTO login (id, padId, type, server, loginTime, logout) VALUES (1, 'pad-1', 1, 'https://api.vendor.example/', 5, 0)")
            // uid 3 is the key the patient DAO looks up below, and loginId 1 satisfies the foreign
            // key to the login row.
            old.execSQL("INSERT INTO user (uid, loginId, id, name, initial, diseaseId, sex, phone, height, weight, side, version) VALUES (3, 1, 0, 'Li', 'L', 'D1', 1, '', 0, 0, 0, 0)")
            // kid 2 is the key read back later, and its firmwareVersion value is expected under
            // mainBoardVersion.
            old.execSQL("INSERT INTO relink_ank (kid, loginId, id, deptId, linkId, firmwareVersion, updateTime) VALUES (2, 1, 0, 0, 'LINK', 'v1.2', 0)")
            // This writes SQLite's user_version, which Room reads to choose the migration path;
            // left at 0 there would be no path to follow.
            old.version = 16
        }

        // Room opens lazily, so migrations and schema validation run on the first DAO call, not
        // here; main-thread queries are allowed because Robolectric runs the test on the main
        // thread.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, file.path)
            .addMigrations(*AppDatabase_Migrations.build()).allowMainThreadQueries().build()
        try {
            // This first query triggers the open: Room runs the steps from 16 to 28 in order and
            // throws if the end schema differs, failing the test before any assertion.
            val login = db.loginDao().findById(1)!!
            // The stored server address is expected to have been rewritten by a migration, not
            // carried over unchanged.
            assertEquals("https://relink-api.vendor.example/", login.server)
            // expiryTime did not exist at version 16, so the added column holds null for the old
            // row.
            assertNull(login.expiryTime)
            // The value seeded as firmwareVersion must reappear as mainBoardVersion, so a
            // migration carried the column's data across.
            assertEquals("v1.2", db.relinkAnkDao().findByKid(2)!!.mainBoardVersion)
            // force is another added column and reads null for the seeded patient.
            assertNull(db.patientDao().findById(3)!!.force)
            // The file now reports 28, the end of the chain.
            assertEquals(28, db.openHelper.readableDatabase.version)
        } finally {
            // Closing in finally releases the file even when an assertion fails.
            db.close()
        }
    }
}
