/*
 * Exposes the patient screens' operations as RxJava streams over PatientRepo, with the login and
 * pad ids read from the injected MMKV store. Lookups, saves and deletes pass their repo call on
 * with only those ids added. Image uploads turn every failure into a normal BaseResponse carrying
 * a negative code and a message, so subscribers get a value instead of an error. The field edit
 * methods each build a one-entry or two-entry map for the private edit, which changes the locally
 * stored User and then saves it through the same repo path as saveUser.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV
import com.norvavel.cpp.lib.db.loginLoginId
import com.norvavel.cpp.lib.db.loginPadId
import com.norvavel.cpp.lib.extend.async
import com.norvavel.cpp.lib.extend.check
import com.norvavel.cpp.lib.extend.getData
import com.norvavel.cpp.lib.model.data.BaseResponse
import com.norvavel.cpp.lib.model.remote.exception.ApiException
import com.norvavel.cpp.lib.model.remote.exception.MsgException
import com.norvavel.cpp.lib.viewmodel.YViewModel
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.data.LocalFile
import com.norvavel.exo.lib.model.local.entity.PatientPhotos
import com.norvavel.exo.lib.model.local.entity.User
import com.norvavel.exo.lib.model.repo.PatientRepo
import io.reactivex.Observable
import java.net.SocketException
import java.util.Date

class PatientViewModel(private val repo: PatientRepo, val mmKv: MMKV) : YViewModel() {
    val user = MutableLiveData<User>()

    fun checkPatientExist(initials: String, diseaseId: String): Observable<Map<String, Any>> {
        return repo.checkPatientExist(mmKv.loginPadId, initials, diseaseId).async()
    }

    fun saveUser(patient: User): Observable<User> {
        // The loginId from MMKV is written onto the caller's User object itself before it is
        // handed to the repo.
        patient.loginId = mmKv.loginLoginId
        return repo.saveUser(patient).async()
    }

    fun delUser(record: User): Observable<Boolean> {
        return repo.delUser(record, mmKv.loginPadId).async()
    }

    fun setImage(userId: Long, patientId: Long, lf: LocalFile?):Observable<BaseResponse<User>> {
        // The upload only runs when lf is non-null and isUpload is false. A null lf or an already
        // uploaded file takes the else branch and is reported as code 0 without any network call.
        return if (lf?.isUpload == false) {
            repo.setImage(userId, patientId, lf.url)
                    .check().onErrorResumeNext { throwable: Throwable ->
                        var code = 0
                        var msg: String? = null
                        // The failure is matched by exact message text. A socket exception with
                        // any other message falls through to the last branch and gets code -2.
                        if (throwable is SocketException && throwable.message == "Broken pipe") {
                            // Code -1 marks a broken-pipe failure and uses the upload size string.
                            // All other failures get code -2, so a caller can tell the two cases
                            // apart.
                            msg = YRApp.instance.getString(R.string.toast_max_upload_size)
                            code = -1
                        }else if (throwable is ApiException || throwable is MsgException) {
                            msg = throwable.message
                            code = -2
                        }else {
                            msg = throwable.message ?: throwable.toString()
                            code = -2
                        }
                        // The error is swapped for a single response value with null data, so the
                        // stream goes on normally instead of terminating with the error.
                        Observable.just(BaseResponse<User>(code,null,msg))
                    }
        } else {
            Observable.create { it.onNext(BaseResponse(0)) }
        }
    }

    fun addImage(patientId: Long, list: List<LocalFile>): Observable<BaseResponse<PatientPhotos>> {
        // Each index from 0 to size-1 goes through its own upload. An empty list emits nothing.
        return Observable.range(0, list.size)
                .flatMap {
                    val lf = list[it]
                    // flatMap may deliver the responses in any order, so each one carries its
                    // index in at. For example, with three files the responses have at values 0, 1
                    // and 2 in whatever order the uploads finish.
                    repo.addImage(patientId, lf.url).check().map { resp ->
                        resp.at = it
                        resp
                    }.onErrorResumeNext { throwable: Throwable ->
                        var code = 0
                        var msg: String? = null
                        if (throwable is SocketException && throwable.message == "Broken pipe") {
                            msg = YRApp.instance.getString(R.string.toast_max_upload_size)
                            code = -1
                        }else if (throwable is ApiException || throwable is MsgException) {
                            msg = throwable.message
                            code = -2
                        }else {
                            msg = throwable.message ?: throwable.toString()
                            code = -2
                        }
                        // Here it is still the list index, so a failed upload can be matched to
                        // its file in the same way as a successful one.
                        Observable.just(BaseResponse<PatientPhotos>(code, null, msg).apply { this.at = it })
                    }
                }
    }

    fun delImages(patientId:Long, pics: List<Long>): Observable<Any> {
        // This call goes to repo.remote directly, not through a PatientRepo method, and only the
        // data part of the response is emitted.
        return repo.remote.delImages(patientId, pics)
                .check()
                .getData()
                .async()
    }

    fun images(patientId: Long): Observable<BaseResponse<List<PatientPhotos>>> {
        return repo.images(patientId).async()
    }

    fun editName(id: Long, value: String): Observable<User>{
        return edit(id, mutableMapOf("name" to value))
    }

    fun editHospital(id: Long, value: String): Observable<User>{
        return edit(id, mutableMapOf("hospital" to value))
    }

    fun editDepartment(id: Long, value: String): Observable<User>{
        return edit(id, mutableMapOf("department" to value))
    }

    fun editPhone(id: Long, value: String): Observable<User>{
        return edit(id, mutableMapOf("phone" to value))
    }

    fun editSex(id: Long, value: Int): Observable<User>{
        return edit(id, mutableMapOf("sex" to value))
    }

    fun editBirthdate(id: Long, value: Date): Observable<User>{
        return edit(id, mutableMapOf("birthdate" to value))
    }

    fun editInjuredate(id: Long, value: Date): Observable<User>{
        return edit(id, mutableMapOf("injuredate" to value))
    }

    fun editInjureType(id: Long, type: String, other:String?): Observable<User>{
        val map = mutableMapOf<String, Any>("injuretype" to type)
        // injureother is only put in the map when other is non-null. A null other leaves the
        // stored value unchanged.
        other?.let { map["injureother"] = other }
        return edit(id, map)
    }

    fun editSide(id: Long, value: Int): Observable<User>{
        return edit(id, mutableMapOf("side" to value))
    }

    /**
     * Each value's runtime type must match the cast for its key, or the cast throws. Keys that are
     * not listed are ignored.
     */
    private fun edit(id: Long, params : Map<String, Any?>): Observable<User> {
        return Observable.create<User> {
            // If no local record has this id, the !! throws inside create.
            val user = repo.local.findById(id)!!
            for(key in params.keys){
                when(key){
                    "name"-> {
                        user.name = params[key] as String
                        // A new name resets pinyin to null and initial to an empty string.
                        user.pinyin = null
                        user.initial = ""
                    }
                    "hospital"-> user.hospital = params[key] as String
                    "department"-> user.department = params[key] as String
                    "phone"-> user.phone = params[key] as String
                    "birthdate"-> user.birthdate = params[key] as Date
                    "injuredate"-> user.injuredate = params[key] as Date
                    "injuretype"-> user.injuretype = params[key] as String
                    "injureother" -> user.injureother = params[key] as String
                    "sex"-> user.sex = params[key] as Int
                    "side"-> user.side = params[key] as Int
                }
            }
            it.onNext(user)
        }.flatMap {
            // The edited User is saved through repo.saveUser. Unlike the public saveUser, this
            // path does not set loginId.
            repo.saveUser(it)
        }.async()
    }
}
