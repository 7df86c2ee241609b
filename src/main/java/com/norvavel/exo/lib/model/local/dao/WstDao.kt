/*
 * Persists WST devices, session records, segments and frame rows, and inserts replace any row with
 * a clashing key. A record ends when its enabled flag is cleared. Once it is also marked as
 * record-uploaded and belongs to one of the given users, it is listed for frame upload. Frames are
 * read in pages of index columns and deleted by an inclusive start-index range. Segments carry
 * their own uploaded flag, which is read back per session.
 */
package com.norvavel.exo.lib.model.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.norvavel.exo.lib.model.local.entity.WstDevice
import com.norvavel.exo.lib.model.local.entity.WstFrameData
import com.norvavel.exo.lib.model.local.entity.WstPdFrameData
import com.norvavel.exo.lib.model.local.entity.WstSessionRecord
import com.norvavel.exo.lib.model.local.entity.WstSessionSegment
import com.norvavel.exo.lib.model.local.entity.WstSessionSegmentReq
import kotlinx.coroutines.flow.Flow

@Dao
interface WstDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: WstFrameData): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: WstSessionRecord): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: WstSessionSegment): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: WstDevice): Long

    /**
     * Returns how many rows matched the primary key, or 0 when none did.
     */
    @Update
    fun update(entity: WstDevice): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<WstFrameData>)

    @Delete
    fun delete(entity: WstDevice)

    @Query("SELECT * FROM WstSessionSegment")
    fun findAll(): MutableList<WstSessionSegment>

    @Query("SELECT * FROM WstDevice WHERE loginId=:loginId")
    fun findAll(loginId: Long): MutableList<WstDevice>

    /**
     * The Flow emits again whenever the WstDevice table changes, and emits null when no row
     * matches.
     */
    @Query("SELECT * FROM WstDevice WHERE id=:id AND mac=:mac LIMIT 1")
    fun findWstByIdAndMac(id: Long, mac: String): Flow<WstDevice?>

    @Query("SELECT * FROM WstDevice WHERE loginId=:loginId AND mac=:mac LIMIT 1")
    fun findWstByLoginIdAndMac(loginId: Long, mac: String): WstDevice?

    @Query("UPDATE WstSessionRecord SET enabled = 0 WHERE enabled == 1")
    fun updateWstSessionEnd()

    /**
     * usage: upload.
     */
    @Query("SELECT sessionId, frameStartIndex, frameEndIndex FROM wst_frame WHERE sessionId==:sessionId LIMIT :limit OFFSET :offset")
    fun findFrameDataUpload(sessionId: Long, limit: Int, offset: Int): MutableList<WstFrameData>

    /**
     * The start-index bounds are inclusive, and only three columns are read into WstPdFrameData.
     */
    @Query("SELECT sessionId, frameStartIndex, pdValue FROM wst_frame WHERE sessionId==:wstSessionId AND frameStartIndex BETWEEN :startIndex AND :endIndex")
    fun findBySessionId(wstSessionId: Long, startIndex: Int, endIndex: Int): MutableList<WstPdFrameData>

    /**
     * An empty userIds list matches no records.
     */
    @Query("SELECT * FROM WstSessionRecord WHERE enabled == 0 AND sessionRecordUploaded==1 AND uploaded == 0 AND userId in (:userIds)")
    fun findAllNeedUploadSession(userIds: List<Long>): MutableList<WstSessionRecord>

    @Query("UPDATE WstSessionRecord SET uploadedCount = :count where sessionId=:sessionId")
    fun updateSessionUploadedCount(sessionId: Long, count: Int)

    /**
     * The range is inclusive on both ends and tested on frameStartIndex only.
     */
    @Query("DELETE FROM wst_frame WHERE sessionId==:sessionId AND frameStartIndex BETWEEN :beginId AND :endId")
    fun deleteBetween(sessionId: Long, beginId: Long, endId: Long)

    /**
     * Returns null when no segment has that sid.
     */
    @Query("SELECT * FROM WstSessionSegment WHERE sid==:ssid")
    fun findBySsid(ssid: Long): WstSessionSegment?

    @Query("SELECT sid,segId,segmentExed FROM WstSessionSegment WHERE recordId==:sessionId AND uploaded==0")
    fun findSegmentBySessionId(sessionId: Long): MutableList<WstSessionSegmentReq>

    /**
     * Setting true removes the segment from findSegmentBySessionId, which reads only rows with
     * uploaded==0.
     */
    @Query("UPDATE WstSessionSegment SET uploaded = :uploaded where sid = :ssid")
    fun updateSegmentUploaded(ssid: Long, uploaded: Boolean)

    /**
     * Both time bounds are inclusive.
     */
    @Query("SELECT * FROM WstSessionSegment WHERE userId == :userId AND startTime BETWEEN :startTime AND :endTime")
    fun findAllByUserId(userId: Long, startTime: Long, endTime: Long): MutableList<WstSessionSegment>
}
