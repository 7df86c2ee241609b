/*
 * Schema step 9 to 10 that rebuilds the user table by copy and swap, because SQLite's ALTER TABLE
 * cannot change existing column definitions or constraints. The steps run in a fixed order: create
 * _new_user, copy the rows, drop user, rename, recreate the index, then check foreign keys.
 */
package com.norvavel.exo.app.db;

import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"SpellCheckingInspection", "unused"})
class AppDatabase_AutoMigration_9_10_Impl extends Migration {
  public AppDatabase_AutoMigration_9_10_Impl() {
    super(9, 10);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_user` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT"
        + " NOT NULL, `loginId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `headimgurl` TEXT, `name`"
        + " TEXT NOT NULL, `pinyin` TEXT, `initial` TEXT NOT NULL, `initials` TEXT, `diseaseId`"
        + " TEXT NOT NULL, `no` TEXT, `sex` INTEGER NOT NULL, `phone` TEXT NOT NULL, `height`"
        + " REAL NOT NULL, `weight` REAL NOT NULL, `side` INTEGER NOT NULL, `birthdate` INTEGER,"
        + " `injuredate` INTEGER, `injuretype` TEXT, `injureother` TEXT, `selectTime` INTEGER,"
        + " `address` TEXT, `version` INTEGER NOT NULL, `hospital` TEXT, `department` TEXT,"
        + " FOREIGN KEY(`loginId`) REFERENCES `login`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE"
        + " )");
    // Columns are named on both sides, so the copy does not depend on column order in the old
    // table; a row that breaks a NOT NULL rule of the new table makes this insert fail.
    db.execSQL("INSERT INTO `_new_user` (`injureother`,`no`,`side`,`loginId`,`birthdate`,`address`,`initial`,`selectTime`,`initials`,`sex`,`weight`,`version`,`uid`,`injuredate`,`pinyin`,`phone`,`injuretype`,`headimgurl`,`name`,`id`,`hospital`,`department`,`diseaseId`,`height`) SELECT `injureother`,`no`,`side`,`loginId`,`birthdate`,`address`,`initial`,`selectTime`,`initials`,`sex`,`weight`,`version`,`uid`,`injuredate`,`pinyin`,`phone`,`injuretype`,`headimgurl`,`name`,`id`,`hospital`,`department`,`diseaseId`,`height` FROM `user`");
    db.execSQL("DROP TABLE `user`");
    db.execSQL("ALTER TABLE `_new_user` RENAME TO `user`");
    // Recreated after the rename because dropping user also dropped its old index.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_loginId` ON `user` (`loginId`)");
    // Checks the rebuilt user rows against login and throws if any loginId has no matching login
    // row.
    DBUtil.foreignKeyCheck(db, "user");
  }
}
