/*
 * Supplies the settings a NetProvider reads: interceptors, timeouts, cookie and HTTPS hooks, and
 * the logging switch. configInterceptors puts a body logger first, then a NetInterceptor around
 * the HeaderHandler from configHandler, then a BasicParamsInterceptor carrying device, version,
 * package, location and language values. HeaderHandler reads the outer mmkv on each request. While
 * wst_app is true it allows only a fixed list of paths, and after the response it turns error
 * status codes into ApiException.
 */
package com.norvavel.exo.lib.model.remote

import android.content.Context
import com.tencent.mmkv.MMKV
import com.yr.lib.util.logv
import com.norvavel.cpp.lib.db.wst_app
import com.norvavel.cpp.lib.helper.network.NetProvider
import com.norvavel.cpp.lib.helper.network.RequestHandler
import com.norvavel.cpp.lib.model.remote.exception.ApiException
import com.norvavel.cpp.lib.model.remote.interceptor.BasicParamsInterceptor
import com.norvavel.cpp.lib.model.remote.interceptor.logging.HttpLoggingInterceptor
import com.norvavel.exo.BuildConfig
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.utils.AppLocation
import com.norvavel.log.Logger
import java.util.logging.Level
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class BaseNetProvider(
    private val mContext: Context,
    val mmkv: MMKV,
    val logger: Logger
) : NetProvider {

    /**
     * Sets the java.util.logging level for the logger named by OkHttpClient's simple class name,
     * not its full package name, once per provider instance.
     */
    init {
        java.util.logging.Logger.getLogger(OkHttpClient::class.java.simpleName).level = Level.FINE
    }

    /**
     * Creates new interceptors on every call. The values passed to addParam are evaluated here,
     * once, not on each request. The same lang string is added both as a parameter and as a
     * header.
     */
    override fun configInterceptors(): Collection<Interceptor> {
        return arrayListOf<Interceptor>(
            HttpLoggingInterceptor(logger).apply {
                level(HttpLoggingInterceptor.Level.BODY_NO_LARGE)
            },
            NetInterceptor(configHandler()),
            BasicParamsInterceptor.Builder(mmkv, logger)
                .addParam("deviceId", YRApp.instance.deviceId)
                .addParam("versionCode", Utils.getCurVCode(mContext).toString())
                .addParam("versionName", Utils.getCurVersion(mContext))
                .addParam("pkg", Utils.getPackageName(mContext))
                .addParam("location", AppLocation.location())
                .addParam("lang", mContext.getString(R.string.lang))
                .addHeaderParam("lang", mContext.getString(R.string.lang))
                .build()
        )
    }

    override fun configHttps(builder: OkHttpClient.Builder) {}

    override fun configCookie(): CookieJar? = null

    override fun configHandler(): RequestHandler {
        return HeaderHandler()
    }

    override fun configConnectTimeoutSecs(): Long {
        return CONNECT_TIME_OUT
    }

    override fun configReadTimeoutSecs(): Long {
        return READ_TIME_OUT
    }

    override fun configWriteTimeoutSecs(): Long {
        return WRITE_TIME_OUT
    }

    override fun configLogEnable(): Boolean {
        return BuildConfig.DEBUG
    }

    /**
     * These are the values the configXxxTimeoutSecs methods return: 15 to connect, 7 to read and
     * 15 to write.
     */
    companion object {
        const val CONNECT_TIME_OUT = 15.toLong()
        const val READ_TIME_OUT = 7.toLong()
        const val WRITE_TIME_OUT = 15.toLong()
    }

    /**
     * Because it is inner, it reads the provider's mmkv on every request, so a change to wst_app
     * applies from the next call on.
     */
    inner class HeaderHandler : RequestHandler {
        override fun onBeforeRequest(request: Request, chain: Interceptor.Chain): Request {
            logv("TTTT", "http host: [" + request.url.host + "], path: [" + request.url.encodedPath + "]")
            // In wst_app mode only these paths may be requested
            if (mmkv.wst_app == true) {
                // The match is exact on encodedPath, which starts with '/' and leaves out the
                // query. So '/ank-api/wst/pad/signout?x=1' passes, but
                // '/ank-api/wst/patient/del/images' and '/ank-api/wst/account/verify/email/code'
                // are rejected. Service paths line up with these entries only when the base URL
                // has no path prefix.
                val white = arrayOf(
                    "/web-server/version/check",
                    "/web-server/version/firmware/check/v3",
                    "/ank-api/wst/account/verify/email",
                    "/ank-api/wst/account/verify/password",
                    "/ank-api/wst/pad/login/v2",
                    "/ank-api/wst/pad/signout",
                    "/ank-api/wst/pad/patients",
                    "/ank-api/wst/pad/bound/device",
                    "/ank-api/wst/pad/bounded/wst",
                    "/ank-api/wst/pad/connected/wst",
                    "/ank-api/wst/device/update",
                    "/ank-api/wst/pad/hardware/info",
                    "/ank-api/wst/patient/info/check",
                    "/ank-api/wst/patient/add/v2",
                    "/ank-api/wst/patient/del",
                    "/ank-api/wst/patient/async",
                    "/ank-api/wst/session/save",
                    "/ank-api/wst/session/save-segment",
                    "/ank-api/wst/session/save-frame",
                )
                val index = white.indexOf(request.url.encodedPath)
                if (index < 0) {
                    throw ApiException("")
                }
            }
            return request
        }

        /**
         * Codes 404, 413 and 503 get fixed messages. Any other code above 300 uses
         * response.message, or the server_error text when Utils.check(msg) holds. Codes of 300 and
         * below give null, so 301 yields an exception while 200 and 300 do not.
         */
        override fun onAfterRequest(response: Response, chain: Interceptor.Chain): Response {
            val e = when (response.code) {
                404 -> ApiException("请求地址错误")
                413 -> ApiException("数据异常")
                503 -> ApiException("服务器升级中")
                else -> null
            } ?: if (response.code > 300) {

                val msg = response.message ?: response.body?.toString() ?: ""
                if (Utils.check(msg)) {
                    ApiException(YRApp.instance.getString(R.string.server_error))
                } else {
                    ApiException(msg)
                }
            } else null

            // The response is returned only when Utils.check(e) holds. Otherwise the response is
            // closed before throwing, so its connection is released.
            if (Utils.check(e)) {
                return response
            } else {
                response.close()
                throw e!!
            }
        }
    }

}
