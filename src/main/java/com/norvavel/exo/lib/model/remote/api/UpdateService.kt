/*
 * Retrofit declarations for uploading logs, saving relink data, and checking app and firmware
 * versions. check returns an Observable and the others return Calls.
 */
package com.norvavel.exo.lib.model.remote.api

import com.norvavel.cpp.lib.model.data.BaseResponse
import com.norvavel.exo.lib.model.data.RelinkAnkTo
import com.norvavel.exo.lib.model.remote.rsp.VersionRsp
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface UpdateService {
    /**
     * padNo, name and file are prebuilt multipart parts, sent in that order.
     */
    @Multipart
    @POST("ank-api/wst/pad/upload/logs")
    fun uploadLogs(
        @Part padNo: MultipartBody.Part,
        @Part name: MultipartBody.Part,
        @Part file: MultipartBody.Part
    ): Call<BaseResponse<Boolean>>

    @POST("ank-api/wst/pad/connected/relink")
    fun saveAnkV2(@Body to: RelinkAnkTo): Call<BaseResponse<RelinkAnkTo>>

    @GET("web-server/version/check")
    fun check(): Observable<BaseResponse<Map<String, Any>>>

    /**
     * Kotlin callers that omit type send main_board_gd32. Java callers must pass it, since the
     * default exists only in Kotlin.
     */
    @GET("web-server/version/firmware/check/v3")
    fun checkFw(
        @Query("name") name: String,
        @Query("code") code: Int,
        @Query("type") type: String = "main_board_gd32"
    ): Call<BaseResponse<VersionRsp>>
}
