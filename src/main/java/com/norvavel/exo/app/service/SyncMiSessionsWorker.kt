/*
 * Uploads locally stored device data from a background WorkManager job in two phases. First, each
 * record returned by findAllActiveMi for the cutoff date is sent if its stored hash differs from
 * its current hash. Then each session returned by findAllEndNeedUploadMiSessions is uploaded:
 * first its summary, then its frame data in batches of up to 5000, deleting each batch after
 * sending. The repository is injected through Koin.
 */
package com.norvavel.exo.app.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.yr.lib.util.logv
import com.norvavel.cpp.app.data.ProtoBufHttp
import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.exo.lib.model.data.toProtoBuf
import com.norvavel.exo.lib.model.remote.req.MiReq
import com.norvavel.exo.lib.model.remote.req.MiSessionReq
import com.norvavel.exo.lib.model.repo.MiRepo
import org.koin.java.KoinJavaComponent
import java.util.Date

class SyncMiSessionsWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {
    private val repo: MiRepo by KoinJavaComponent.inject(MiRepo::class.java)

    override suspend fun doWork(): Result {
        try {
            // Errors in this phase are only printed, so the session phase still runs and they
            // never turn the result into failure.
            repo.dao.findAllActiveMi(Date(TimeUtil.pastDayTime(7))).forEach {
                // syncKey holds the hash of the last uploaded state; upload only when it changed
                if (it.syncKey != it.hashCode()) {
                    repo.source.saveMi(
                        MiReq(
                            it.id,
                            it.name,
                            it.mac,
                            it.serialNumber,
                            it.version,
                            it.lastLocation,
                            it.updateTime
                        )
                    )
                    // Stores the hash that the check above compared, and insert persists it.
                    it.syncKey = it.hashCode()
                    repo.dao.insert(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val sessions = repo.dao.findAllEndNeedUploadMiSessions()
            logv("mi_upload", " - mi upload [mi] sessions: ${sessions.map { it.miSessionId }}")

            sessions.forEach { s ->
                try {
                    repo.source.uploadMiSessionRecord(
                        MiSessionReq(
                            s.miSessionId,
                            s.mac,
                            s.index,
                            s.count,
                            s.dataCount,
                            s.uploadedCount,
                            s.position,
                            s.lastLocation,
                            s.endTime
                        )
                    )
                    // Upload frame data in batches, deleting each batch once it has been sent
                    var records = repo.dao.findMiDataWithLimit(s.miSessionId, 5000)
                    // The loop ends only when the query returns no rows, so each pass must delete
                    // what it sent or the same batch repeats forever.
                    while (records.isNotEmpty()) {
                        ProtoBufHttp.MiSession.newBuilder().addAllData(records.map { it.toProtoBuf() })
                            .build().run { repo.source.uploadV1(this) }
                        repo.dao.deleteBetween(s.miSessionId, records.first().id, records.last().id)
                        records = repo.dao.findMiDataWithLimit(s.miSessionId, 5000)
                    }
                    // Reached only after every batch was sent; an earlier exception skips it and
                    // leaves uploadedCount unchanged.
                    s.uploadedCount = s.count
                    repo.dao.insert(s)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Only a failure in fetching or logging sessions gives failure.
            return Result.failure()
        }
        return Result.success()
    }
}
