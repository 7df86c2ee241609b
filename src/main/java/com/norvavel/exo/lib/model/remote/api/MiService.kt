/*
 * Retrofit declarations for saving and uploading Mi records. Every method returns a Call, so the
 * caller decides whether to execute or enqueue it.
 */
package com.norvavel.exo.lib.model.remote.api

import com.norvavel.cpp.app.data.ProtoBufHttp
import com.norvavel.cpp.lib.model.data.BaseResponse
import com.norvavel.exo.lib.model.remote.req.MiReq
import com.norvavel.exo.lib.model.remote.req.MiSessionReq
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface MiService {
    @POST("ank-api/wst/mi/save")
    fun saveMi(@Body req: MiReq): Call<BaseResponse<MiReq>>

    /**
     * The body is a protocol-buffer message, so the Retrofit instance needs a converter that can
     * write it.
     */
    @POST("ank-api/wst/mi/upload/v1")
    fun uploadV1(@Body sessionTo: ProtoBufHttp.MiSession): Call<BaseResponse<Int>>

    @POST("ank-api/wst/mi/async/{padId}")
    fun uploadMi(
        @Path("padId") padId: String, @Body list: List<MiReq>
    ): Call<BaseResponse<Boolean>>

    @POST("ank-api/wst/mi/upload/session")
    fun uploadMiSessionRecord(@Body session: MiSessionReq): Call<BaseResponse<Boolean>>
}
