/*
 * Keeps patient records in step between a remote service and a local database: most operations
 * call the remote service first and then write the result to the local DAO. When the remote check
 * or save fails, checkPatientExist and saveUser fall back to local data, so callers still get a
 * value. Every local insert or update goes through saveOne, which posts an add or edit event on
 * RxBus, and removeDb posts a delete event. Image uploads build multipart bodies from a file path,
 * and only setImage changes the stored user.
 */
package com.norvavel.exo.lib.model.repo

import com.hwangjr.rxbus.RxBus
import com.tencent.mmkv.MMKV
import com.norvavel.cpp.lib.db.loginLoginId
import com.norvavel.cpp.lib.extend.check
import com.norvavel.cpp.lib.extend.getData
import com.norvavel.cpp.lib.model.data.BaseResponse
import com.norvavel.exo.app.events.DType
import com.norvavel.exo.app.events.EventUserChang
import com.norvavel.exo.lib.model.data.PatientTo
import com.norvavel.exo.lib.model.data.copyPatientToMap
import com.norvavel.exo.lib.model.data.map
import com.norvavel.exo.lib.model.data.toPatient
import com.norvavel.exo.lib.model.local.dao.LoginDao
import com.norvavel.exo.lib.model.local.dao.PatientDao
import com.norvavel.exo.lib.model.local.entity.Login
import com.norvavel.exo.lib.model.local.entity.PatientPhotos
import com.norvavel.exo.lib.model.local.entity.User
import com.norvavel.exo.lib.model.remote.api.PatientService

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class PatientRepo(
    val remote: PatientService,
    val local: PatientDao,
    val loginDao: LoginDao,
    val mmKv: MMKV
) {

    fun checkPatientExist(
        padId: String,
        initials: String,
        diseaseId: String
    ): Observable<Map<String, Any>> {
        // An error anywhere in this chain, including from check() or getData(), switches to the
        // local lookup below.
        return remote.checkPatientExist(padId, initials, diseaseId)
            .check()
            .getData()
            .onErrorResumeNext(
                // Falls back to the local database when the remote check fails
                ObservableSource<Map<String, Any>> { observer ->
                    val user = local.findTopByLoginIdAndInitialsAndDiseaseId(
                        mmKv.loginLoginId,
                        initials,
                        diseaseId
                    )
                    // A local match is merged by copyPatientToMap with both flags set to true.
                    // Without a match, the map holds only the two flags, both false.
                    if (user != null) {
                        observer.onNext(
                            copyPatientToMap(
                                user,
                                linkedMapOf<String, Any?>(
                                    Pair("register", true),
                                    Pair("exist", true)
                                )
                            ) as Map<String, Any>
                        )
                    } else {
                        observer.onNext(
                            linkedMapOf<String, Any>(
                                Pair("register", false),
                                Pair("exist", false)
                            )
                        )
                    }
                }
            )
    }

    fun saveUser(patient: User): Observable<User> {
        // If the remote save fails for any reason, the fallback increments version and saves the
        // same object locally. Either way, the caller gets a patient with its uid set.
        return remoteSaveUser(patient)
            .onErrorResumeNext(
                // Saves locally when the remote save fails
                ObservableSource<User> { observer ->
                    patient.version += 1
                    patient.uid = saveOne(patient)
                    observer.onNext(patient)
                }
            )
    }

    private fun remoteSaveUser(patient: User): Observable<User> {
        // If the DAO has no login for this id, this line throws. Within saveUser, that error leads
        // to the local fallback.
        return Observable.create<Login> { emitter ->
            emitter.onNext(loginDao.findById(patient.loginId)!!)
        }
            .flatMap { ac ->
                return@flatMap remote
                    .add(patient.map(ac.padId))
                    .check()
                    .getData()
                    .map {
                        // The server's copy takes the caller's local uid and the login id. With
                        // those set, saveOne updates the existing row instead of inserting a
                        // second one. If the uid is below 1, saveOne inserts a new row.
                        it.uid = patient.uid
                        it.loginId = ac.id
                        it.uid = saveOne(it)
                        it
                    }
            }
    }

    /**
     * The local row and its delete event are removed only after the remote call yields data. If
     * the remote call fails, local data is left unchanged.
     */
    fun delUser(record: User, padId: String): Observable<Boolean> =
        remote.del(padId = padId, id = record.id)
            .check()
            .getData()
            .map {
                removeDb(record)
                it
            }

    private fun removeDb(record: User) {
        local.delete(record)
        RxBus.get().post(EventUserChang(DType.Del, record))
    }

    /**
     * A null or non-positive cid counts as absent. For example, a cid of 0 skips findById and
     * looks the row up by server id and login through selectBySid. A found row's uid is reused, so
     * saveOne updates that row rather than inserting a new one.
     */
    private fun saveToDb(it: PatientTo, loginId: Long): User {
        val id = it.id ?: 0L
        val cid = if ((it.cid ?: 0L) <= 0L) null else it.cid
        val patient = (if (cid == null) null else local.findById(cid))
            ?: local.selectBySid(id, loginId)
        return it.toPatient(patient?.uid, loginId).apply {
            uid = saveOne(this)
        }
    }

    fun saveOne(patient: User): Long {
        // Any uid below 1, such as -1, becomes 0, which marks a new row to insert. The id returned
        // by insert is written back into the patient before the event is posted.
        if (patient.uid < 1) patient.uid = 0
        patient.refreshPinyin()
        return if (patient.uid == 0L) {
            patient.uid = local.insert(patient)
            RxBus.get().post(EventUserChang(DType.Add, patient))
            patient.uid
        } else {
            local.update(patient)
            RxBus.get().post(EventUserChang(DType.Edit, patient))
            patient.uid
        }
    }

    fun setImage(
        userId: Long,
        patientId: Long,
        path: String,
    ): Observable<BaseResponse<User>> {
        // The remote service receives patientId, while userId selects the local row to update.
        val f = File(path)
        return remote.setImage(
            patientId = MultipartBody.Part.createFormData(
                "patientId",
                patientId.toString()
            ),
            file = MultipartBody.Part.createFormData(
                "file",
                f.name, f.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
        ).map {
            // Only a successful response with data changes the local user. Its headimgurl is
            // copied and saved, which posts an edit event. The response is passed on unchanged.
            val p = it.data
            if (it.isSuccess && p != null) {
                local.findById(userId)?.let { u ->
                    u.headimgurl = p.headimgurl
                    saveOne(u)
                }
            }
            it
        }

    }

    /**
     * The upload result is returned as is, and nothing is stored locally.
     */
    fun addImage(
        patientId: Long, path: String
    ): Observable<BaseResponse<PatientPhotos>> {
        val f = File(path)
        return remote
            .addImage(
                patientId = MultipartBody.Part.createFormData(
                    "patientId",
                    patientId.toString()
                ),
                file = MultipartBody.Part.createFormData(
                    "file", f.name,
                    f.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                )
            )
    }


    fun images(
        patientId: Long
    ): Observable<BaseResponse<List<PatientPhotos>>> = remote.images(patientId)
}
