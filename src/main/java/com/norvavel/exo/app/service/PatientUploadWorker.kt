/*
 * Syncs the stored login's local patients with the remote pad, broadcasts each synced list, then
 * uploads hardware info. Patients are read from the DAO inside Single.create and handed to
 * asyncPatients with the pad id. toList waits for that stream to complete before the hardware step
 * starts. The job fails when no login is stored or the read or sync errors.
 */
package com.norvavel.exo.app.service

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.hwangjr.rxbus.RxBus
import com.tencent.mmkv.MMKV
import com.yr.lib.util.logd
import com.yr.lib.util.logi
import com.norvavel.cpp.lib.db.loginLoginId
import com.norvavel.cpp.lib.db.loginPadId
import com.norvavel.exo.app.events.DType
import com.norvavel.exo.app.events.EventUserChang
import com.norvavel.exo.lib.model.local.entity.User
import com.norvavel.exo.lib.model.repo.PadRepo
import io.reactivex.Single
import org.koin.java.KoinJavaComponent

class PatientUploadWorker(appContext: Context, params: WorkerParameters) :
    RxWorker(appContext, params) {
    private val TAG = javaClass.simpleName
    private val mmKv: MMKV by KoinJavaComponent.inject(MMKV::class.java)
    private val padRepo: PadRepo by KoinJavaComponent.inject(PadRepo::class.java)

    @Suppress("RemoveExplicitTypeArguments")
    override fun createWork(): Single<Result> {
        val loginId = mmKv.loginLoginId
        logd(TAG, "[patient] worker loginId: [$loginId]")
        // A login id of 0 means no account, so the job fails without reading patients.
        if (loginId == 0L) return Single.just(Result.failure())
        val patients = Single.create<List<User>> {
            it.onSuccess(padRepo.patientDao.findAllByLoginId(loginId))
        }.flatMap {
            logd(TAG, "[patient] async user size: [${it.size}]")
            // A mutable copy of the local list goes to the sync, and each emitted user list is
            // posted on RxBus as a Sync event for listeners.
            padRepo.asyncPatients(mmKv.loginPadId, it.toMutableList())
                .map { users ->
                    logi(TAG, "[patient] 同步完成后 本地患者 size: [${users.size}]")
                    RxBus.get()
                        .post(EventUserChang(type = DType.Sync, users = users))
                    return@map users
                }.toList()
        }.flatMap {
            // Hardware info is uploaded only after the patient sync has finished; its refusal does
            // not fail the job, so the session upload after it in the chain still runs.
            return@flatMap padRepo.uploadHardwareInfo().map { Result.success() }.onErrorReturnItem(Result.success())
        }
        // The hardware step already yields success, so only an error from the patient read or sync
        // reaches onErrorReturn and becomes failure.
        return patients.map { Result.success() }.onErrorReturn { Result.failure() }
    }
}
