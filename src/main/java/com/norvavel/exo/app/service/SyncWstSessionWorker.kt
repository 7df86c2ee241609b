/*
 * Background job that uploads locally stored WST sessions to the server. doWork first syncs
 * devices, then gathers sessions needing upload for every patient under the current login id. It
 * fills a missing patient id from the patient record and hands each session to syncSession.
 * syncSession sends the session, then its segments, then its frames in batches, saving progress so
 * a later run resumes there.
 */
package com.norvavel.exo.app.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.yr.lib.util.loge
import com.yr.lib.util.logv
import com.norvavel.cpp.lib.db.loginLoginId
import com.norvavel.exo.lib.model.local.entity.WstSessionRecord
import com.norvavel.exo.lib.model.repo.WstRepo
import org.koin.java.KoinJavaComponent.inject

class SyncWstSessionWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    private val TAG = "SyncWstSessionWorker"

    /**
     * Resolved lazily through Koin on first use, so Koin must be started before doWork runs.
     */
    private val repo: WstRepo by inject(WstRepo::class.java)

    private suspend fun syncDevices() {
        repo.syncAllWstDevices()
    }

    /**
     * Returns false on the first exception and true otherwise. Work done before a failure stays
     * recorded, because each segment is flagged and each frame count saved right after its upload.
     */
    private suspend fun syncSession(s: WstSessionRecord): Boolean {
        try {

            //    1 上传会话
            repo.source.saveWstSession(s.toHttpRequest())

            //    2 查询会话的所有片段信息
            repo.dao.findSegmentBySessionId(s.wstSessionId)
                .forEach { ss ->
                    //    3 - 上传片段会话信息
                    repo.source.saveSessionSeg(ss)
                    //    4 - 标记上传片段
                    repo.dao.updateSegmentUploaded(ss.ssid, true)
                }


            //    4 上传实时数据
            var startTs = s.uploadedCount
            while (true) {
                // Reads up to 1000 frames from startTs onward. The upload's return value becomes
                // both the next start and the stored uploaded count.
                val frames = repo.dao.findFrameDataUpload(s.wstSessionId, 1000, startTs)
                if (frames.isEmpty()) break
                repo.source.uploadWstSessionFrame(frames).also {
                    startTs = it
                    s.uploadedCount = it
                }
                repo.dao.updateSessionUploadedCount(s.wstSessionId, s.uploadedCount)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

        return true
    }

    override suspend fun doWork(): Result {
        logv(TAG, " - wst upload sync worker")
        syncDevices()

        val userIds = repo.patientDao.findAllByLoginId(repo.mmkv.loginLoginId)
            .map { it.uid }

        val sessions = repo.dao.findAllNeedUploadSession(userIds)

        logv(TAG, " - wst upload sessions: ${sessions.map { it.wstSessionId }}")
        for (s in sessions) {
            // A session lacking a patient id borrows the user's; if none is found, only this
            // session waits.
            if (s.patientId == 0L) {
                val user = repo.patientDao.findById(s.userId)
                if (user != null && user.id != 0L) {
                    s.patientId = user.id
                } else {
                    loge(TAG, " - wst upload sessionId: [${s.wstSessionId}] patientId: [${user?.uid}]")
                    continue
                }
            }
            syncSession(s)
        }

        // Reports success even when syncSession returned false or sessions were skipped.
        return Result.success()
    }

}
