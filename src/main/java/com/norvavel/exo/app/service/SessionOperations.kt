/*
 * Builds WorkManager chains that upload and sync session data, each started through
 * beginUniqueWork so that only one chain per name is pending at a time. Nothing runs until the
 * caller enqueues the returned WorkContinuation. Under ExistingWorkPolicy.KEEP, a new chain is
 * dropped while work under its name is unfinished, and two builders share "session_upload_worker",
 * so either one blocks the other.
 */
package com.norvavel.exo.app.service

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkContinuation
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.norvavel.cpp.lib.extend.get
import com.norvavel.exo.YRApp
import java.util.concurrent.TimeUnit

class SessionOperations(val context: Context) {
    /**
     * Only the PatientUploadWorker requests get this network requirement; requests made through
     * workRequest carry no constraints.
     */
    private val constraints =
        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    /**
     * The delay applies to the first request only; each later step starts after the previous one
     * succeeds, in this order: statistics report, patient upload, session upload, local space
     * cleanup.
     */
    fun buildAppSyncWorker(delaySecond: Long = 10): WorkContinuation {
        return WorkManager.getInstance(context)
            .beginUniqueWork(
                "session_upload_worker",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<DataStatisticsReportWorker>().setInitialDelay(delaySecond, TimeUnit.SECONDS).build()
            )
            .then(
                OneTimeWorkRequestBuilder<PatientUploadWorker>().setConstraints(constraints).build()
            ).then(
                workRequest<UploadSessionWorker>(inputData = workDataOf("login_id" to get(YRApp.instance.login)?.id))
            )
            .then(
                workRequest<LocalSpaceFreeUpWorker>(inputData = workDataOf("login_id" to get(YRApp.instance.login)?.id))
            )
    }

    // 上传患者，然后同步 wst session
    fun buildWstAppSyncWorker(delaySecond: Long = 10): WorkContinuation {
        return WorkManager.getInstance(context).beginUniqueWork(
            "session_upload_worker", ExistingWorkPolicy.KEEP,
            OneTimeWorkRequestBuilder<PatientUploadWorker>().setConstraints(constraints).build()
        ).then(
            workRequest<SyncWstSessionWorker>(inputData = workDataOf("login_id" to get(YRApp.instance.login)?.id))
        )
    }

    fun buildSyncRegoSessionsWorker(): WorkContinuation {
        return WorkManager.getInstance(context).beginUniqueWork(
            "worker_sync_rego", ExistingWorkPolicy.KEEP,
            OneTimeWorkRequestBuilder<SyncRegoSessionsWorker>().build()
        )
    }

    fun buildSyncMiSessionsWorker(): WorkContinuation {
        return WorkManager.getInstance(context).beginUniqueWork(
            "worker_sync_mi", ExistingWorkPolicy.KEEP,
            OneTimeWorkRequestBuilder<SyncMiSessionsWorker>().build()
        )
    }

    /**
     * Appends a request that uses workRequest's default input only when apply is true; otherwise
     * it returns the same continuation.
     */
    private inline fun <reified T : ListenableWorker> WorkContinuation.thenMaybe(apply: Boolean) : WorkContinuation {
        return when(apply){
            true -> this.then(workRequest<T>())
            else -> this
        }
    }

    /**
     * The default input reads the login id when the request is built, so a missing login gives a
     * null "login_id" entry. Passing null skips setInputData, and a tag is added only when one is
     * given.
     */
    private inline fun <reified T : ListenableWorker> workRequest(
        inputData: Data? = workDataOf("login_id" to get(YRApp.instance.login)?.id),
        tag: String? = null
    ): OneTimeWorkRequest {
        val builder = OneTimeWorkRequestBuilder<T>()

        inputData?.let { data ->
            builder.setInputData(data)
        }

        tag?.let { tagName ->
            builder.addTag(tagName)
        }

        return builder.build()
    }
}
