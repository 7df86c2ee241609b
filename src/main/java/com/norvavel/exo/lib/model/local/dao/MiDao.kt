/*
 * Persists muscle-indicator devices, their session records and their frame rows, and inserts
 * replace any row with a clashing key. A session ends when its enabled flag is cleared, so ended
 * sessions that need upload can be read and their frames removed by index range.
 */
package com.norvavel.exo.lib.model.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norvavel.exo.lib.model.local.entity.MiFrameData
import com.norvavel.exo.lib.model.local.entity.MiFrameDataDo
import com.norvavel.exo.lib.model.local.entity.MiSessionRecord
import com.norvavel.exo.lib.model.local.entity.MuscleIndicator
import java.util.Date

@Dao
interface MiDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: MuscleIndicator): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg entity: MiSessionRecord)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: List<MiFrameData>)

    @Delete
    fun delete(entity: MiSessionRecord)

    @Query("SELECT * FROM MuscleIndicator WHERE deviceMac=:mac")
    fun findByMac(mac: String): MuscleIndicator?

    @Query("SELECT * FROM MuscleIndicator WHERE enabled==1 AND lastSeen > :time")
    fun findAllActiveMi(time: Date): MutableList<MuscleIndicator>

    /**
     * Picks sessions with ten or fewer frame rows, including none: a session with 10 frames is
     * returned and one with 11 is not.
     */
    @Query("SELECT * FROM MiSessionRecord WHERE id not in (SELECT sessionId as id from mi_frame group by sessionId having COUNT(*) > 10)")
    fun findAllEmptyMiSessions(): MutableList<MiSessionRecord>

    @Query("SELECT * FROM MiSessionRecord WHERE enabled ==0 AND needUpload=1 ORDER BY sessionId ASC")
    fun findAllEndNeedUploadMiSessions(): MutableList<MiSessionRecord>

    /**
     * Ends every open session at once, which is what makes them eligible for the
     * ended-needing-upload query.
     */
    @Query("UPDATE MiSessionRecord SET enabled = 0 WHERE enabled == 1")
    fun updateMiEnd()

    @Query("SELECT sessionId, frameStartIndex, frameEndIndex FROM mi_frame WHERE sessionId==:miSessionId LIMIT :limit")
    fun findMiDataWithLimit(miSessionId: Long, limit: Int): MutableList<MiFrameDataDo>

    /**
     * Both ends of the range are inclusive, and only frameStartIndex is tested.
     */
    @Query("DELETE FROM mi_frame WHERE sessionId==:miSessionId AND frameStartIndex BETWEEN :beginId AND :endId")
    fun deleteBetween(miSessionId: Long, beginId: Long, endId: Long)

    @Query("DELETE FROM MiSessionRecord WHERE sessionId==:sessionId")
    fun deleteBySessionId(sessionId: Long)
}
