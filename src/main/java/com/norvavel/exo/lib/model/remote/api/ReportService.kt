/*
 * Retrofit declarations for exporting, listing and deleting reports. Each returns a Call that the
 * caller executes or enqueues.
 */
package com.norvavel.exo.lib.model.remote.api

import com.norvavel.cpp.lib.model.data.BaseResponse
import com.norvavel.exo.lib.model.local.entity.ExportReport
import com.norvavel.exo.lib.model.remote.req.ExportReq
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ReportService {
    @POST("ank-api/wst/report/export")
    fun export(@Body req: ExportReq): Call<BaseResponse<ExportReport>>

    @GET("ank-api/wst/report/history")
    fun history(@Query("padId") padId: String): Call<BaseResponse<List<ExportReport>>>

    /**
     * Here the report id is passed as a String query value, not a Long.
     */
    @DELETE("ank-api/wst/report/delete")
    fun delete(@Query("padId") padId: String, @Query("id") id: String): Call<BaseResponse<Boolean>>
}
