/*
 * Retrofit declarations for the pad: hardware info, sign-out, login, patient selection and bound
 * devices. Return types mix Single, Observable and Call, so each caller must subscribe or execute
 * according to the method it uses.
 */
package com.norvavel.exo.lib.model.remote.api

import com.norvavel.cpp.lib.model.data.BaseResponse
import com.norvavel.exo.lib.model.data.RelinkAnkTo
import com.norvavel.exo.lib.model.local.entity.RelinkAnk
import com.norvavel.exo.lib.model.local.entity.User
import com.norvavel.exo.lib.model.remote.req.RelinkEditReq
import com.norvavel.exo.lib.model.remote.rsp.BoundRsp
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PadService {
    @FormUrlEncoded
    @POST("ank-api/wst/pad/hardware/info")
    fun uploadHardwareInfo(
        @Field("info") info: String
    ): Single<BaseResponse<Boolean>>

    @GET("ank-api/wst/pad/signout")
    fun signOut(@Query("accountId") id: Long, @Query("padId") padId: String): Observable<BaseResponse<Map<String, Any>>>

    /**
     * Calls bounded/relink and yields a list of RelinkAnk entries.
     */
    @GET("ank-api/wst/pad/bounded/relink")
    fun devices(@Query("padId") padId: String): Call<BaseResponse<List<RelinkAnk>>>

    /**
     * Retrofit leaves out a null query value, so a null bleMac sends only padId.
     */
    @GET("ank-api/wst/pad/bound/device")
    fun getBoundDevice(@Query("padId") padId: String, @Query("bleMac") bleMac: String?): Call<BaseResponse<BoundRsp>>

    /**
     * Sends padId and patientId as form fields, and the response carries the selected User.
     */
    @FormUrlEncoded
    @POST("ank-api/wst/pad/select/patient")
    fun setSelect(@Field("padId") padId: String, @Field("patientId") patientId: Long): Observable<BaseResponse<User>>

    @POST("ank-api/wst/pad/ank/edit")
    fun editAnk(
        @Body to: RelinkEditReq
    ): Observable<BaseResponse<RelinkAnkTo>>

    @GET("ank-api/wst/pad/patients")
    fun patients(@Query("padId") padId: String): Observable<BaseResponse<List<User>>>

    /**
     * deptId and ownerId are dropped from the URL when they are null.
     */
    @GET("ank-api/wst/pad/login/v2")
    fun login(
        @Query("model") model: String,
        @Query("deptId") deptId: String?,
        @Query("ownerId") ownerId: Long?
    ): Observable<BaseResponse<Map<String, Any>>>

    /**
     * padId fills the {padId} segment and the list becomes the body; the order of parameters does
     * not matter to Retrofit.
     */
    @POST("ank-api/wst/pad/devicesV2/{padId}")
    fun postDevices(@Body anks: List<RelinkAnk>, @Path("padId") padId: String): Single<BaseResponse<Boolean>>
}
