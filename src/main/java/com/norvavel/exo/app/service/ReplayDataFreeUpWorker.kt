/*
 * Frees storage in two independent phases, each wrapped in its own try/catch. The first repeatedly
 * takes one session id from the data-config DAO and deletes only its replay data when the id, read
 * as a millisecond time, is at least five days old. The second deletes the sessions the record DAO
 * lists as deletable for the stored login and flags them. Exceptions are printed, and the job
 * always reports success.
 */
package com.norvavel.exo.app.service

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.tencent.mmkv.MMKV
import com.norvavel.cpp.lib.db.loginLoginId
import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.lib.model.repo.SessionRepo
import io.reactivex.Single
import org.koin.java.KoinJavaComponent

class ReplayDataFreeUpWorker(appContext: Context, params: WorkerParameters) :
    RxWorker(appContext, params) {
    private val sessionRepo: SessionRepo by KoinJavaComponent.inject(SessionRepo::class.java)
    private val db: AppDatabase by KoinJavaComponent.inject(AppDatabase::class.java)
    private val mmKv: MMKV by KoinJavaComponent.inject(MMKV::class.java)

    override fun createWork(): Single<Result> {
        return Single.create { emitter ->
            try {
                // One day is 86400000 ms, so with now at 1,000,000,000,000 keepTime is
                // 999,568,000,000.
                val keepTime = System.currentTimeMillis() - 86400000 * 5L
                var sessionId = db.dataConfDao().selectOne()
                while (sessionId != null) {
                    // Newer ids are kept, and the loop still queries again.
                    if (sessionId <= keepTime) sessionRepo.deleteBySessionId(
                        sessionId,
                        localDel = false,
                        onlyReplay = true
                    )
                    // stop once the same session id comes back
                    val temp = db.dataConfDao().selectOne()
                    // A kept id, or one whose deletion leaves it in place, returns again and ends
                    // the loop instead of spinning forever.
                    sessionId = if (temp != sessionId) temp else null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // A login id of 0 or below skips this phase.
                mmKv.loginLoginId.takeIf { it > 0L }?.also { loginId ->
                    db.sessionRecordDao().selectCanDeleteSessionsByLoginId(loginId, true)
                        .forEach {
                            val sessionId = it.sessionId
                            sessionRepo.deleteBySessionId(sessionId, localDel = false)
                            db.sessionRecordDao().setDel(sessionId, true)
                        }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Success is reported even when either phase threw.
            emitter.onSuccess(Result.success())
        }
    }
}
