/*
 * Supplies the settings for building an OkHttpClient: the request handler, HTTPS setup applied
 * directly to the builder, interceptors, an optional cookie jar, three timeouts in seconds and a
 * logging switch.
 */
package com.norvavel.cpp.lib.helper.network

import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient

interface NetProvider {
    /**请求错误时的拦截器，可以做一些弹窗等的处理*/
    fun configHandler(): RequestHandler

    /**配置Https相关*/
    fun configHttps(builder: OkHttpClient.Builder)

    fun configInterceptors(): Collection<Interceptor>

    /**Client是否需要关心cookie*/
    fun configCookie(): CookieJar?

    fun configConnectTimeoutSecs(): Long

    fun configReadTimeoutSecs(): Long

    fun configWriteTimeoutSecs(): Long

    fun configLogEnable() : Boolean
}
