/*
 * Keeps one Retrofit per base URL, each backed by an OkHttpClient that the caller's provider
 * configures. It also holds a shared Gson with a fixed date pattern for JSON.
 */
package com.norvavel.cpp.lib.helper.network

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.protobuf.ProtoConverterFactory

/**
 * Builds the Retrofit of a server from a NetProvider: its interceptors, timeouts, HTTPS and cookie
 * setup; protobuf and JSON bodies; RxJava2 calls.
 */
object NetMgr {
    const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

    val gson = GsonBuilder().setDateFormat(DATE_FORMAT).create()

    private val retrofits = HashMap<String, Retrofit>()

    @Synchronized
    fun getRetrofit(baseUrl: String, provider: NetProvider): Retrofit = retrofits.getOrPut(baseUrl) {
        // Retrofit tries converters in the order they were added. Protobuf message types therefore
        // go to the proto converter, and everything else falls through to Gson.
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client(provider))
            .addConverterFactory(ProtoConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    private fun client(provider: NetProvider): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(provider.configConnectTimeoutSecs(), TimeUnit.SECONDS)
            .readTimeout(provider.configReadTimeoutSecs(), TimeUnit.SECONDS)
            .writeTimeout(provider.configWriteTimeoutSecs(), TimeUnit.SECONDS)
        // A cookie jar is installed only when the provider returns one.
        provider.configCookie()?.let { builder.cookieJar(it) }
        provider.configHttps(builder)
        // Interceptors are added in list order, which is the order in which they run on each
        // request.
        provider.configInterceptors().forEach { builder.addInterceptor(it) }
        return builder.build()
    }
}
