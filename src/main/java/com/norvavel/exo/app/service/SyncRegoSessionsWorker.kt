/*
 * Syncs remote session lists into the local database for each distinct phone among the current
 * login's patients, one page at a time. Each phone's pages are requested from 0 upward. The
 * patient's sync key is saved only from the first page, and each session is tagged with the login
 * id and phone before insertion. Paging stops on a failed or empty response, a server-flagged last
 * page, or local data matching the server's key. Any exception fails the whole run.
 */
package com.norvavel.exo.app.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.norvavel.cpp.lib.db.loginLoginId
import com.norvavel.exo.lib.model.extensions.withRetry
import com.norvavel.exo.lib.model.repo.PadRepo
import com.norvavel.exo.lib.model.repo.SessionRepo
import org.koin.java.KoinJavaComponent
import retrofit2.await

class SyncRegoSessionsWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        try {
            // 按手机号逐页同步会话
            val loginId = padRepo.mmKv.loginLoginId
            // distinctBy keeps only the first patient per phone, so only that patient's syncKey is
            // sent and updated.
            padRepo.patientDao.findAllWithPhoneByLoginId(loginId).distinctBy {
                it.phone
            }.forEach {
                val phone = it.phone
                var pageIndex = 0
                while (true) {
                    val rsp =
                        withRetry { sessionRepo.remote.goSessions(phone, pageIndex, it.syncKey ?: "").await() }
                    if (rsp.isSuccess) {
                        // A successful response with null data ends paging for this phone.
                        val sessionRsp = rsp.data ?: break
                        if (sessionRsp.content == null || sessionRsp.content.isNullOrEmpty()) {
                            break
                        }

                        val isLast2 = sessionRsp.isLast
                        // 仅在首页时保存 syncKey
                        if (pageIndex == 0) {
                            it.syncKey = sessionRsp.syncKey
                            padRepo.patientDao.update(it)
                        }

                        // 自行注入 loginId
                        sessionRsp.content.forEach { session ->
                            session.loginId = loginId
                            session.phone = phone
                        }

                        val localSessions =
                            sessionRepo.db.goSessionDao().findByIds(sessionRsp.content.map { s -> s.id })
                        // Example: local sessions with syncCode 3 and 4 give localKey "7", which
                        // stops paging when the server key is "7" and both ids exist locally.
                        val syncCode: Int = localSessions.sumOf { s -> s.syncCode() }
                        val localKey = syncCode.toString()
                        // 本地数据与服务端一致时停止同步
                        val isLast = sessionRsp.content.size == localSessions.size &&
                                sessionRsp.syncKey == localKey
                        // Inserting before the stop check means the final page is still stored.
                        sessionRepo.db.goSessionDao().insertAll(sessionRsp.content)

                        if (isLast2 || isLast) {
                            break
                        }
                    } else {
                        break
                    }
                    pageIndex += 1
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            // Returning failure rather than retry means WorkManager does not reschedule this run.
            return Result.failure()
        }
        return Result.success()
    }


    /**
     * Resolved lazily from Koin on first access inside doWork.
     */
    private val padRepo by KoinJavaComponent.inject<PadRepo>(PadRepo::class.java)
    private val sessionRepo by KoinJavaComponent.inject<SessionRepo>(SessionRepo::class.java)
}
