/*
 * Stores GoSession rows keyed by a string id and skips duplicates on insert. Rows are looked up by
 * id, or by login, phone and a start-time window.
 */
package com.norvavel.exo.lib.model.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norvavel.exo.lib.model.local.entity.GoSession
import java.util.Date

@Dao
interface GoSessionDao {

    // insert 如果有主键一样，则insert不进去，返回-1
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(entity: GoSession): Long

    /**
     * Rows whose key already exists are skipped without raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(entities: List<GoSession>)

    @Query("SELECT * FROM GoSession WHERE id==:id")
    fun findById(id: String): GoSession?

    @Query("SELECT * FROM GoSession WHERE id in (:ids)")
    fun findByIds(ids: List<String>): List<GoSession>

    /**
     * Both time bounds are inclusive, and the newest start comes first.
     */
    @Query("SELECT * FROM GoSession WHERE loginId=:loginId AND phone=:phone AND startTime BETWEEN :startTime and :endTime ORDER BY startTime DESC")
    fun findAllByPhone(loginId: Long, phone: String, startTime: Date, endTime: Date): List<GoSession>
}
