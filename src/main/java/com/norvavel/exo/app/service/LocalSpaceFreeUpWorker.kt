/*
 * Runs a background job for the stored login: it deletes the sessions the record DAO lists as
 * deletable, refreshes the app's data-space value, then posts that login's relink records from the
 * last seven days to the remote device endpoint. Data flows from a blocking Single.create into a
 * flatMap that does the upload. Failures in the deletion loop are only printed. A missing login,
 * or an error in the query or upload, turns the job result into failure.
 */
package com.norvavel.exo.app.service

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.tencent.mmkv.MMKV
import com.yr.lib.util.logd
import com.yr.lib.util.logw
import com.norvavel.cpp.lib.db.loginLoginId
import com.norvavel.cpp.lib.db.loginPadId
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.lib.model.local.entity.RelinkAnk
import com.norvavel.exo.lib.model.repo.PadRepo
import com.norvavel.exo.lib.model.repo.SessionRepo
import io.reactivex.Single
import org.koin.java.KoinJavaComponent
import java.util.Date

class LocalSpaceFreeUpWorker(appContext: Context, params: WorkerParameters) :
    RxWorker(appContext, params) {
    private val TAG = javaClass.simpleName
    private val sessionRepo: SessionRepo by KoinJavaComponent.inject(SessionRepo::class.java)
    private val padRepo: PadRepo by KoinJavaComponent.inject(PadRepo::class.java)
    private val db: AppDatabase by KoinJavaComponent.inject(AppDatabase::class.java)
    private val mmKv: MMKV by KoinJavaComponent.inject(MMKV::class.java)
    override fun createWork(): Single<Result> {
        val loginId = mmKv.loginLoginId
        logd(TAG, "free up space worker loginId: [$loginId]")
        // A stored login id of 0 means no account, so the job fails at once without touching the
        // database or network.
        if (loginId == 0L) return Single.just(Result.failure())
        return Single.create<List<RelinkAnk>> {
            // An exception here stops the remaining deletions but is only printed, so the space
            // update and upload still run.
            try {
                val list =
                    db.sessionRecordDao().selectCanDeleteSessionsByLoginId(loginId, true)
                logw(TAG, "free up space worker [${list.size}]")
                list.forEach {
                    val sessionId = it.sessionId
                    sessionRepo.deleteBySessionId(sessionId, false)
                    db.sessionRecordDao().setDel(sessionId, true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val space = YRApp.instance.space
            val dataSpace = space.get()
            // When the space holder has no value, both the recalculation and the store-back are
            // skipped.
            if (dataSpace != null) {
                sessionRepo.calculateStorageDataSpace(loginId, dataSpace)
                dataSpace.setComplete()
                space.set(dataSpace)
            }
            // The cutoff is seven days before now, and whatever the query returns is posted, even
            // an empty list.
            it.onSuccess(
                db.relinkAnkDao()
                    .findAllInNDaysByLoginId(loginId, Date(TimeUtil.pastDayTime(7)))
            )
        }.flatMap {
            // The pad id is read when the upload runs, not at job start, and any response maps to
            // success.
            return@flatMap padRepo.remote.postDevices(it, padId = mmKv.loginPadId)
                .map { Result.success() }
        }.onErrorReturn { Result.failure() }
    }
}
