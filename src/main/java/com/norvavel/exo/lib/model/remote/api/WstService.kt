/*
 * Declares Retrofit endpoints for pad-attached sensor devices: registering, updating and listing
 * them, plus saving session records, segments, frame batches and an uploaded bundle file. Every
 * method returns an unexecuted Call wrapping BaseResponse, so nothing is sent until the caller
 * executes or enqueues it.
 */
package com.norvavel.exo.lib.model.remote.api

import com.norvavel.cpp.lib.model.data.BaseResponse
import com.norvavel.exo.lib.model.local.entity.WstDevice
import com.norvavel.exo.lib.model.local.entity.WstFrameData
import com.norvavel.exo.lib.model.local.entity.WstSessionSegmentReq
import com.norvavel.exo.lib.model.remote.req.WstDeviceReq
import com.norvavel.exo.lib.model.remote.req.WstSessionReq
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the configured base URL.
 */
interface WstService {

    /**
     * 注册穿戴传感器
     */
    @POST("ank-api/wst/pad/connected/wst")
    fun onWstConnected(@Body req: WstDeviceReq): Call<BaseResponse<WstDevice>>

    /**
     * 更新穿戴传感器
     */
    @POST("ank-api/wst/device/update")
    fun updateWstDevice(@Body req: WstDeviceReq): Call<BaseResponse<Boolean>>

    /**
     * 绑定穿戴传感器
     */
    @GET("ank-api/wst/pad/bounded/wst")
    fun devices(@Query("padId") padId: String): Call<BaseResponse<List<WstDevice>>>

    /**
     * 上传sessionId
     */
    @POST("ank-api/wst/session/save")
    fun saveSession(
        @Body session: WstSessionReq
    ): Call<BaseResponse<Boolean>>

    /**
     * 上传sessionId段
     */
    @POST("ank-api/wst/session/save-segment")
    fun saveSessionSeg(
        @Body req: WstSessionSegmentReq
    ): Call<BaseResponse<Boolean>>

    /**
     * 上传session帧数据
     */
    @POST("ank-api/wst/session/save-frame")
    fun saveSessionFrame(
        @Body list: List<WstFrameData>
    ): Call<BaseResponse<Int>>

    /**
     * Both parameters are prebuilt MultipartBody.Part values, so the caller supplies each part's
     * form name and content type; the session id travels as its own part rather than a query or
     * JSON field.
     */
    @Multipart
    @POST("ank-api/wst/session/upload-bundle")
    fun uploadSessionBundle(
        @Part wstSessionId: MultipartBody.Part,
        @Part file: MultipartBody.Part,
    ): Call<BaseResponse<Boolean>>
}
