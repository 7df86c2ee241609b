/*
 * Retrofit declarations for patients and their photos, all returning an Observable of
 * BaseResponse. They cover an existence check, adding, deleting and bulk sync, plus adding,
 * replacing, listing and removing images.
 */
package com.norvavel.exo.lib.model.remote.api

import com.norvavel.cpp.lib.model.data.BaseResponse
import com.norvavel.exo.lib.model.data.PatientTo
import com.norvavel.exo.lib.model.local.entity.PatientPhotos
import com.norvavel.exo.lib.model.local.entity.User
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface PatientService {
    @GET("ank-api/wst/patient/info/check")
    fun checkPatientExist(
        @Query("padId") padId: String,
        @Query("initials") initials: String, @Query("diseaseId") diseaseId: String
    ): Observable<BaseResponse<Map<String, Any>>>

    @POST("ank-api/wst/patient/add/v2")
    fun add(@Body to: PatientTo): Observable<BaseResponse<User>>

    /**
     * Retrofit writes an Iterable field once per element, so pics=[3, 7] is sent as pics=3&pics=7.
     */
    @FormUrlEncoded
    @POST("ank-api/wst/patient/del/images")
    fun delImages(
        @Field("patientId") patientId: Long,
        @Field("pics") pics: List<Long>
    ): Observable<BaseResponse<Any>>

    @Multipart
    @POST("ank-api/wst/patient/set/image")
    fun setImage(
        @Part patientId: MultipartBody.Part,
        @Part file: MultipartBody.Part
    ): Observable<BaseResponse<User>>

    @Multipart
    @POST("ank-api/wst/patient/add/image")
    fun addImage(
        @Part patientId: MultipartBody.Part,
        @Part file: MultipartBody.Part
    ): Observable<BaseResponse<PatientPhotos>>

    @GET("ank-api/wst/patient/images")
    fun images(@Query("patientId") patientId: Long): Observable<BaseResponse<List<PatientPhotos>>>

    /**
     * A DELETE that passes both identifiers in the query string rather than in a body.
     */
    @DELETE("ank-api/wst/patient/del")
    fun del(
        @Query("padId") padId: String,
        @Query("id") id: Long
    ): Observable<BaseResponse<Boolean>>

    /**
     * Sends the whole patient list as a single request body.
     */
    @POST("ank-api/wst/patient/async")
    fun asyncPatients(@Body patients: List<PatientTo>): Observable<BaseResponse<Boolean>>
}
