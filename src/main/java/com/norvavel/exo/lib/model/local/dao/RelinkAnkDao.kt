/*
 * Stores RelinkAnk rows per login and lists them newest date first, optionally only from a cutoff
 * date onward. Single rows are looked up by id.
 */
package com.norvavel.exo.lib.model.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.norvavel.exo.lib.model.local.entity.RelinkAnk
import java.util.Date

@Dao
interface RelinkAnkDao {

    @Query("SELECT * FROM RelinkAnk WHERE loginId ==:loginId ORDER BY date DESC")
    fun findAllByLoginId(loginId: Long): MutableList<RelinkAnk>

    /**
     * The cutoff is inclusive and computed by the caller, for example now minus seven days for one
     * week.
     */
    @Query("SELECT * FROM RelinkAnk WHERE loginId ==:loginId AND date >=:time ORDER BY date DESC")
    fun findAllInNDaysByLoginId(loginId: Long, time: Date): MutableList<RelinkAnk>

    /**
     * Matches the id column together with the login and returns at most one row.
     */
    @Query("SELECT * FROM RelinkAnk WHERE id==:id AND loginId=:loginId LIMIT 1")
    fun findBySid(id: Long, loginId: Long): RelinkAnk?

    @Query("SELECT * FROM RelinkAnk WHERE loginId=:loginId AND linkId=:linkId LIMIT 1")
    fun findByLoginIdAndLinkId(loginId: Long, linkId: String): RelinkAnk?

    @Query("SELECT * FROM RelinkAnk WHERE id ==:kid")
    fun findByKid(kid: Long): RelinkAnk?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(entity: RelinkAnk): Long

    /**
     * Rows are matched on the primary key.
     */
    @Update
    fun update(entity: RelinkAnk)

    @Delete
    fun delete(entity: RelinkAnk)
}
