/*
 * Reads and writes DataConf rows grouped by sessionStartIndex, each row covering a frame range
 * from frameStartIndex to frameEndIndex. The range query and the MIN/MAX lookups all work on those
 * two columns within one session.
 */
package com.norvavel.exo.lib.model.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.norvavel.exo.lib.model.local.entity.DataConf

@Dao
interface DataConfDao {

    /**
     * Reads the session index of the row with the latest sessionStartTime, or null when the table
     * is empty.
     */
    @Query("SELECT sessionStartIndex FROM DataConf ORDER BY sessionStartTime DESC LIMIT 1")
    fun selectOne(): Long?

    @Query("SELECT * FROM DataConf WHERE sessionStartIndex==:sessionId AND frameStartIndex==:index ORDER BY sessionStartTime DESC LIMIT 1")
    fun findBySessionId(sessionId: Long, index: Long): DataConf?

    @Insert
    fun insertAll(datas: List<DataConf>)

    @Query("SELECT MAX(frameEndIndex) as fid FROM DataConf WHERE sessionStartIndex==:sessionId")
    fun getEndId(sessionId: Long): Long

    @Query("SELECT MIN(frameStartIndex) as fid FROM DataConf WHERE sessionStartIndex==:sessionId")
    fun getStartId(sessionId: Long): Long

    @Query("SELECT COUNT(id) from DataConf")
    fun getAllCount(): Int

    /**
     * Returns only rows lying wholly inside the inclusive range: with startId 0 and endId 99, a
     * row spanning 90 to 110 is left out.
     */
    @Query("SELECT * FROM DataConf WHERE sessionStartIndex=:sessionId AND frameStartIndex >= :startId AND frameEndIndex <= :endId ORDER BY frameStartIndex ASC")
    fun findBySessionIdAndIndex(sessionId: Long, startId: Long, endId: Long): MutableList<DataConf>

    /**
     * query the last DataConf for a specific `sessionId`
     */
    @Query("SELECT * FROM DataConf WHERE sessionStartIndex == :sessionId ORDER BY frameEndIndex DESC LIMIT 1")
    fun getEndDataConf(sessionId: Long): DataConf?
}
