/*
 * Imports sessions from the remote service into local tables, deletes a session's rows from those
 * tables, and fills a DataSpace with storage figures and an upload status. deleteBySessionId
 * clears data_conf, then SessionDataRecord, then the SessionRecord row.
 * deleteFirstOfflineSessionRecord deletes the DataSpace's firstSession, recomputes the figures
 * through calculateStorageDataSpace, and stores the DataSpace back into the app's space holder.
 * asyncByPatientId turns each server entry into an insert or an update of a local SessionRecord.
 */
package com.norvavel.exo.lib.model.repo

import android.os.Environment
import android.os.StatFs

import com.yr.lib.util.logd
import com.yr.lib.util.logw
import com.norvavel.cpp.lib.extend.check
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.getData
import com.norvavel.cpp.lib.extend.set
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.data.DataSpace
import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.app.db.SessionDataRecordDao
import com.norvavel.exo.app.db.SessionMetricsRecordDao
import com.norvavel.exo.app.db.SessionRecordDao
import com.norvavel.exo.lib.model.local.dao.DataConfDao
import com.norvavel.exo.lib.model.local.dao.SessionSegmentDao
import com.norvavel.exo.lib.model.remote.api.SessionService

import io.reactivex.Observable

class SessionRepo(
    val remote: SessionService,
    val sessionRecordDao: SessionRecordDao,
    val db: AppDatabase,
    val sessionDataRecordDao: SessionDataRecordDao,
    val sessionMetricsRecordDao: SessionMetricsRecordDao,
    val sessionSegmentDao: SessionSegmentDao,
    val dataConfDao: DataConfDao
) {
    private val TAG = javaClass.simpleName

    fun selectInvalidSession(hour: Int): List<Long> {
       // The cutoff is now minus the given hours in milliseconds, for example 24 gives now minus
       // 86,400,000. The 60L makes the product Long, so hours above 596 do not overflow Int.
       return sessionRecordDao.selectInvalidSessions(System.currentTimeMillis() - hour * (1000 * 60 * 60L))
    }

    /**
     * With onlyReplay set, only data_conf rows go, and the SessionRecord row is kept even when
     * localDel is true.
     */
    fun deleteBySessionId(
        sessionId: Long,
        localDel: Boolean = true,
        onlyReplay: Boolean = false
    ) {
        logw(TAG, "delete session sessionId:[$sessionId]")
        val wdb = db.openHelper.writableDatabase
        try {
            val r = sessionRecordDao.findByTimestamp(sessionId)
            val limit = 100_000L
            logd(TAG, "delete session count:[${r?.count}]")
            // A null record, a null count or more than 100,000 rows takes the batched path. A
            // count of 500 instead deletes everything in one transaction.
            if (r?.count == null || r.count > limit) {
                // Large or unknown sessions are deleted in id ranges, one transaction per range
                val span = limit / 10
                var start = dataConfDao.getStartId(sessionId)
                val end = dataConfDao.getEndId(sessionId)
                while (start < end) {
                    val cend = minOf(start + span, end)
                    logd(TAG, "delete session confs:[${sessionId}] start:[${start}], end:[$end, $cend]")
                    db.runInTransaction(wdb) {
                        wdb.execSQL("DELETE FROM data_conf WHERE sessionId=$sessionId AND id BETWEEN $start AND $cend")
                    }
                    start = cend
                }

                if (!onlyReplay) {
                    var start = sessionDataRecordDao.getStartId(sessionId)
                    val end = sessionDataRecordDao.getEndId(sessionId)
                    while (start < end) {
                        val cend = minOf(start + span, end)
                        logd(TAG, "delete session data:[${sessionId}] start:[${start}], end:[$cend]")
                        db.runInTransaction(wdb) {
                            wdb.execSQL("DELETE FROM SessionDataRecord WHERE sessionId=$sessionId AND id BETWEEN $start AND $cend")
                        }
                        start = cend
                    }
                }
            } else {
                db.runInTransaction(wdb) {
                    logd(TAG, "delete session count:[${r.count}]")
                    wdb.execSQL("DELETE FROM data_conf WHERE sessionId=$sessionId")
                    if (!onlyReplay) {
                        wdb.execSQL("DELETE FROM SessionDataRecord WHERE sessionId=$sessionId")
                    }
                }
            }

            if (localDel) {
                if (!onlyReplay) {
                    // This runs outside any transaction, after the child rows are gone.
                    wdb.execSQL("DELETE FROM SessionRecord WHERE sessionId=$sessionId")
                }
            }
        } catch (e: Exception) {
            // Any exception stops the remaining steps. Batches already committed stay deleted, so
            // a session can be left partly removed.
            e.printStackTrace()
        }
    }

    fun calculateStorageDataSpace(loginId: Long,dm: DataSpace) {
        val ct = System.currentTimeMillis()
        val root_block =
            Environment.getDataDirectory()
        // Sizes come from the data partition: block count or free block count times block size.
        val sd = StatFs(root_block.path)
        val sblock =  sd.blockSizeLong
        dm.padTotalSpace = sd.blockCountLong * sblock
        dm.padFreeSpace  = sd.freeBlocksLong * sblock

        //ank data space
        val startct = System.currentTimeMillis()
        dm.sessionNum        = sessionRecordDao.getAllSessionCountByAccount(loginId)
        dm.setNum            = sessionSegmentDao.getAllCountByLoginId(loginId).toInt()
        dm.sessionOfflineNum = sessionRecordDao.getOfflineSessionCountByLoginId(loginId)
        dm.setOfflineNum     = sessionSegmentDao.getOfflineCountByLoginId(loginId).toInt()

        val ct1 = System.currentTimeMillis()

        val offSessionCount = sessionRecordDao.getDataRecordCount(true)
        val offSetCount     = sessionSegmentDao.getAllDcCount(true)
        // Estimated bytes per row of each table, plus a fixed base size
        val dcds = 335
        val dcs  = 552
        val dcss = 584
        val dcsss = 252430
        val dcb = 44249907

        // For example, 1,000 offline data records, 0 offline segments, 2 sessions and 1 segment
        // give 335,000 + 0 + 1,104 + 252,430 + 44,249,907 = 44,838,441.
        dm.ankUsedSpace =
                dcds * offSessionCount + dcss * offSetCount + dcs * sessionRecordDao.getAllCount() + dcsss * sessionSegmentDao.getAllCount() + dcb
        val ct2 = System.currentTimeMillis()

        // Only the offline per-row terms count as freeable; the base size and per-session terms
        // are left out.
        dm.ankCanFreeSpace = dcds * (offSessionCount) + dcss * (offSetCount)
        dm.ankOfflineSpace = dm.ankCanFreeSpace

        // session status
        val ct3 = System.currentTimeMillis()
        val ankNeedUploadSessionCount = sessionRecordDao.getNeedUploadSessionCount(loginId)
        // A count already set is kept; the fresh value is used only when the field is still zero.
        if (dm.needUploadCount == 0) dm.needUploadCount = ankNeedUploadSessionCount
        // The status is left alone while uploading. Otherwise the order is: no sessions, then no
        // offline sessions, then need to upload.
        if (!dm.isUploading()) {
            if (dm.sessionNum == 0) {
                dm.setNoNeedUpload()
            } else if (dm.sessionOfflineNum == 0) {
                dm.setComplete()
            } else if (dm.isUploading()) {
                dm.setUploading()
            } else {
                dm.setNeedToUpload()
            }
        }
        
        // With one or no offline sessions, firstSession keeps its previous value.
        if (dm.sessionOfflineNum > 1) {
            val offlinesession = sessionRecordDao.selectFirstOfflineSessionRecord(loginId)
            offlinesession?.let {
                dm.firstSession = offlinesession.sessionId
            }
            val ct4 = System.currentTimeMillis()
        }
        // This runs after every field above has been set.
        dm.init()
    }

    fun deleteFirstOfflineSessionRecord(loginId: Long) {
        // Nothing is deleted or recomputed when no DataSpace is stored.
        val dm = YRApp.instance.space.get() ?: return
        if (dm.firstSession > 0) {
            deleteBySessionId(dm.firstSession)
        }
        calculateStorageDataSpace(loginId, dm)
        // The recomputed object is written back so that readers of the holder see the new figures.
        YRApp.instance.space.set(dm)
    }

    fun asyncByPatientId(uid: Long, patientId: Long): Observable<Boolean> {
        // Each emitted list is processed fully, and the map always emits true.
        return remote.list(patientId).check().getData().map {
            it.forEach {
                // Entries without a session or with a non-positive id are skipped.
                val s = it.session ?: return@forEach
                if (s.sessionId <= 0) return@forEach

                // New sessions are inserted with their segments. Known sessions only get userId
                // and complete updated, and their segments are not touched.
                val r = sessionRecordDao.findByTimestamp(s.sessionId)
                if (null == r) {
                    s.userId = uid
                    s.complete = true
                    sessionRecordDao.insert(s)

                    // A session without sets is still inserted; this return only skips the segment
                    // step.
                    val sets = it.sets ?: return@forEach
                    sets.forEach {
                        // The server's ssid is moved into index, and ssid is set to 0 before the
                        // insert.
                        it.index = it.ssid
                        it.ssid = 0
                        sessionSegmentDao.insert(it)
                    }
                } else {
                    r.userId = uid
                    r.complete = true
                    sessionRecordDao.update(r)
                }
            }
            true
        }
    }
}
