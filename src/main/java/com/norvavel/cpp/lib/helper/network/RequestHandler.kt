/*
 * Hooks around one HTTP call inside an OkHttp interceptor chain. onBeforeRequest returns the
 * request to send, possibly rewritten, or throws ApiException. onAfterRequest gets the response
 * and returns a response or null.
 */
package com.norvavel.cpp.lib.helper.network

import com.norvavel.cpp.lib.model.remote.exception.ApiException
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

interface RequestHandler {
    /**
     * 在http请求前执行，做一些操作
     */
    @Throws(ApiException::class)
    fun onBeforeRequest(request: Request, chain: Interceptor.Chain): Request

    /**请求后的拦截器，可以做一些弹窗等的处理*/
    @Throws(IOException::class)
    fun onAfterRequest(response: Response, chain: Interceptor.Chain): Response?
}
