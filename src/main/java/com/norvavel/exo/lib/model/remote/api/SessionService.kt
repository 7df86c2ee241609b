/*
 * Retrofit declarations for sessions: delete by session, account or patient, existence checks,
 * listing, protocol-buffer upload and paged go sessions. Deletion responses carry a List<Long>.
 */
package com.norvavel.exo.lib.model.remote.api

import com.norvavel.cpp.app.data.ProtoBufHttp
import com.norvavel.cpp.lib.model.data.BaseResponse
import com.norvavel.exo.lib.model.data.PageModel
import com.norvavel.exo.lib.model.data.SessionTo
import com.norvavel.exo.lib.model.local.entity.GoSession
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SessionService {

    @DELETE("ank-api/wst/session/delete")
    fun delete(
        @Query("sessionId") sessionId: Long, @Query("accountId") accountId: Long
    ): Observable<BaseResponse<List<Long>>>

    /**
     * The account id is sent under the query name account, unlike the accountId used by the other
     * deletes.
     */
    @DELETE("ank-api/wst/session/delete/all")
    fun deleteAll(@Query("account") accountId: Long): Observable<BaseResponse<List<Long>>>

    @DELETE("ank-api/wst/session/delete/patient")
    fun deleteByPatientId(
        @Query("patientId") patientId: Long,
        @Query("accountId") accountId: Long
    ): Observable<BaseResponse<List<Long>>>

    /**
     * check, checkV2 and checkSession all GET session/check/v2 with the same two queries. They
     * differ only in returning an Observable or a Call.
     */
    @GET("ank-api/wst/session/check/v2")
    fun check(
        @Query("sessionId") sessionId: Long,
        @Query("patientId") patientId: Long
    ): Observable<BaseResponse<Boolean>>


    @GET("ank-api/wst/session/list/patientId")
    fun list(@Query("patientId") patientId: Long): Observable<BaseResponse<List<SessionTo>>>

    @GET("ank-api/wst/session/check/v2")
    fun checkV2(
        @Query("sessionId") sessionId: Long,
        @Query("patientId") patientId: Long
    ): Call<BaseResponse<Boolean>>

    /**
     * The body is a protocol-buffer message and needs a matching converter.
     */
    @POST("ank-api/wst/session/upload-v1")
    fun uploadV1(@Body data: ProtoBufHttp.SessionTo): Call<BaseResponse<Int>>

    /**
     * phone, page and key are passed straight through, and the result comes wrapped in a
     * PageModel.
     */
    @GET("ank-api/wst/go/session/user")
    fun goSessions(
        @Query("phone") phone: String,
        @Query("page") page: Int,
        @Query("key") key: String
    ): Call<BaseResponse<PageModel<GoSession>>>

    @GET("ank-api/wst/session/check/v2")
    fun checkSession(
        @Query("sessionId") sessionId: Long,
        @Query("patientId") patientId: Long
    ): Call<BaseResponse<Boolean>>
}
