/*
 * Manages User rows per login. The list and id lookups hide soft-deleted rows and sort names with
 * the device locale's collation.
 */
package com.norvavel.exo.lib.model.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.norvavel.exo.lib.model.local.entity.User

@Dao
interface PatientDao {

    @Query("SELECT * FROM User WHERE loginId =:loginId AND deleted == 0 order by name collate localized asc")
    fun findAllByLoginId(loginId: Long): MutableList<User>

    /**
     * Returns one row per distinct non-empty phone; the query does not fix which row of a group is
     * returned.
     */
    @Query("SELECT * FROM User WHERE loginId =:loginId AND phone is not null and phone!='' AND deleted == 0 group by phone order by name collate localized asc")
    fun findAllWithPhoneByLoginId(loginId: Long): MutableList<User>

    /**
     * The id lookup also excludes deleted rows.
     */
    @Query("SELECT * FROM User WHERE uid ==:uid AND deleted == 0 order by name collate localized asc")
    fun findById(uid: Long): User?

    @Query("SELECT * FROM User WHERE loginId ==:loginId AND sid ==:id")
    fun selectBySid(id: Long, loginId: Long): User?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(entity: User): Long

    /**
     * Rows with a clashing key are skipped silently.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(entities: List<User>)

    @Update
    fun update(entity: User)

    @Delete
    fun delete(entity: User)

    @Delete
    fun delete(entities: List<User>)

    /**
     * The initials value goes through LIKE, so the caller supplies any wildcards; for example,
     * "Li%" matches names starting with Li.
     */
    @Query("SELECT * FROM User WHERE loginId==:loginId AND name LIKE :initials AND hosNo==:diseaseId AND deleted == 0 LIMIT 1")
    fun findTopByLoginIdAndInitialsAndDiseaseId(loginId: Long, initials: String, diseaseId: String): User?

}
