/*
 * Wraps each call with an optional RequestHandler. onBeforeRequest may rewrite or reject the
 * request before it is sent, and onAfterRequest may replace the response or throw. Connect,
 * unknown-host and timeout failures all become one ApiException carrying the connect_failed text.
 */
package com.norvavel.exo.lib.model.remote

import com.norvavel.cpp.CApp
import com.norvavel.cpp.lib.helper.network.RequestHandler
import com.norvavel.cpp.lib.model.remote.exception.ApiException
import com.norvavel.exo.R
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Response

class NetInterceptor(private val handler: RequestHandler?) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // This runs outside the try, so an exception from onBeforeRequest propagates without being
        // mapped.
        if (handler != null) {
            request = handler.onBeforeRequest(request, chain)
        }
        try {
            val response = chain.proceed(request)
            // A null from onAfterRequest falls back to the original response.
            return if (handler != null) handler.onAfterRequest(response, chain) ?: response else response
        } catch (t: Throwable) {
            if (t is ConnectException) {
                throw ApiException(CApp.application().getString(R.string.connect_failed))
            } else if (t is UnknownHostException) {
                throw ApiException(CApp.application().getString(R.string.connect_failed))
            } else if (t is SocketTimeoutException) {
                throw ApiException(CApp.application().getString(R.string.connect_failed))
            } else {
                // Any other throwable, including one raised by onAfterRequest, is rethrown
                // unchanged.
                throw t
            }
        }
    }

}
