/*
 * Retrofit declarations for account checks and password setup. Each method returns an RxJava
 * Observable of BaseResponse, with its path relative to the client's base URL.
 */
package com.norvavel.exo.lib.model.remote.api

import com.norvavel.cpp.lib.model.data.BaseResponse
import com.norvavel.exo.lib.model.local.entity.Account
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountService {
    @GET("ank-api/wst/account/verify/email")
    fun verifyEmail(@Query("email") email: String): Observable<BaseResponse<Long>>

    @GET("ank-api/wst/account/verify/email/code")
    fun verifyEmailCode(@Query("email") email: String, @Query("code") code: Int): Observable<BaseResponse<Boolean>>

    /**
     * Email and password are both sent as URL query parameters of a GET.
     */
    @GET("ank-api/wst/account/verify/password")
    fun verifyPassword(
        @Query("email") email: String,
        @Query("password") password: String
    ): Observable<BaseResponse<Account>>

    /**
     * The call is form-encoded, so the four values go as fields in the request body, with pwd and
     * rePwd both sent.
     */
    @FormUrlEncoded
    @POST("ank-api/wst/account/set/password")
    fun setPassword(
        @Field("id") id: Long,
        @Field("email") email: String,
        @Field("pwd") pwd: String,
        @Field("rePwd") rePwd: String
    ): Observable<BaseResponse<Account>>
}
