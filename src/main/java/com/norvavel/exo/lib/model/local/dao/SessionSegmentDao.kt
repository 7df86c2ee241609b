/*
 * Tracks session segments carrying soft-delete and upload flags. New rows are inserted, existing
 * ones are updated by primary key, and rows are counted under several flag combinations. The
 * lookups by id, by session and by missing report skip deleted rows.
 */
package com.norvavel.exo.lib.model.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.norvavel.exo.lib.model.local.entity.SessionSegment
import com.norvavel.exo.lib.model.local.entity.SessionSegment2

@Dao
interface SessionSegmentDao {

    /**
     * Uses Room's default abort strategy, so a clashing key throws instead of returning -1.
     */
    @Insert
    fun insert(entity: SessionSegment): Long

    // 是否删除 0 未删除  1 已删除
    // 是否上传 0 未上传 1 已上传

    @Query("SELECT * FROM SessionSegment WHERE sid = :ssid AND deleted==0")
    fun findById(ssid: Long): SessionSegment?

    @Query("SELECT * FROM SessionSegment WHERE sessionId = :sessionId AND deleted==0 AND uploaded==0")
    fun findAllBySessionId(sessionId: Long): MutableList<SessionSegment>

    /**
     * 20 session segments without uploaded report
     */
    @Query("SELECT * FROM SessionSegment WHERE deleted == 0 AND uploadedExport=0 LIMIT 20 OFFSET :startTime")
    fun findAllNoReport(startTime: Long): MutableList<SessionSegment>

    @Update
    fun update(entity: SessionSegment)

    /**
     * Each entity is matched by primary key, and entities without a matching row change nothing.
     */
    @Update
    fun updateAll(entities: List<SessionSegment>)

    /**
     * Counts deleted rows too.
     */
    @Query("SELECT COUNT(sid) FROM SessionSegment")
    fun getAllCount(): Int

    /**
     * query total session count
     */
    @Query("SELECT count(sid) FROM SessionSegment WHERE loginId=:loginId AND deleted == 0")
    fun getAllCountByLoginId(loginId: Long): Long

    /**
     * count sessionSegments not uploaded.
     */
    @Query("SELECT count(sid) FROM SessionSegment WHERE loginId=:loginId AND deleted == 0 AND uploaded==0")
    fun getOfflineCountByLoginId(loginId: Long): Long

    /**
     * COUNT(dcId) ignores rows whose dcId is null; true selects deleted rows and false selects the
     * rest.
     */
    @Query("SELECT count(dcId) FROM SessionSegment WHERE uploaded==1 AND deleted == :isDel")
    fun getAllDcCount(isDel: Boolean): Long

    /**
     * The flag argument is compared with isRehabilitation, and rows are counted by sid.
     */
    @Query("SELECT count(sid) FROM SessionSegment WHERE uploaded==1 AND isRehabilitation == :isDel")
    fun getAllDcCount2(isDel: Boolean): Long

    /**
     * query count by session segment id
     */
    @Query("SELECT count(dcId) FROM SessionSegment WHERE sid == :sessionId")
    fun getCountBySessionId(sessionId: Long): Long

    /**
     * The bounds are inclusive and deleted rows are not filtered out; results are mapped to
     * SessionSegment2.
     */
    @Query("SELECT * FROM SessionSegment WHERE userId == :userId AND startTime BETWEEN :startTime AND :endTime")
    fun findAllByUserId(userId: Long, startTime: Long, endTime: Long): MutableList<SessionSegment2>
}
