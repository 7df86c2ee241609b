/*
 * Retrofit declaration that posts a phone number and an integer type as form fields to send an
 * SMS, returning an Observable.
 */
package com.norvavel.exo.lib.model.remote.api

import com.norvavel.cpp.lib.model.data.BaseResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SmsService {
    @FormUrlEncoded
    @POST("ank-api/wst/sms/send")
    fun send(
        @Field("phone") phone: String,
        @Field("type") type: Int
    ): Observable<BaseResponse<Map<String, Any>>>
}
