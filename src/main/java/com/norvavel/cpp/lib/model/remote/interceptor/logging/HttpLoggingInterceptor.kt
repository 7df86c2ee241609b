/*
 * An OkHttp interceptor that logs according to its level. It logs the request line, headers and
 * body, proceeds down the chain, then logs the status line with elapsed time, plus the response
 * headers and body. Bodies are logged from copies, so the caller still reads the whole response.
 * level() may be called from any thread, and each intercept call works with the level it read at
 * its start.
 */
package com.norvavel.cpp.lib.model.remote.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okio.Buffer

/**
 * Logs each request and its response through the app's logger: the request and status lines at
 * info level (which the logger also writes to its file), headers and bodies at debug level.
 */
class HttpLoggingInterceptor(private val logger: Logger) : Interceptor {

    enum class Level {
        NONE,
        /** Request and response lines. */
        BASIC,
        /** Lines and headers. */
        HEADERS,
        /** Lines, headers and bodies. */
        BODY,
        /** As BODY, but a body over LARGE_BODY bytes, or not text, is only counted. */
        BODY_NO_LARGE
    }

    /**
     * Of these methods, this class calls only logH.
     */
    interface Logger {
        fun e(tag: String, message: String, vararg args: Any?)
        fun e(tag: String, t: Throwable)
        fun e(tag: String, t: Throwable, message: String, vararg args: Any?)
        fun wtf(tag: String, message: String, vararg args: Any?)
        fun wtf(tag: String, t: Throwable)
        fun wtf(tag: String, t: Throwable, message: String, vararg args: Any?)
        fun w(tag: String, message: String, vararg args: Any?)
        fun w(tag: String, t: Throwable)
        fun w(tag: String, t: Throwable, message: String, vararg args: Any?)
        fun i(tag: String, message: String, vararg args: Any?)
        fun i(tag: String, t: Throwable)
        fun i(tag: String, t: Throwable, message: String, vararg args: Any?)
        fun d(tag: String, message: String, vararg args: Any?)
        fun d(tag: String, t: Throwable)
        fun d(tag: String, t: Throwable, message: String, vararg args: Any?)
        fun v(tag: String, message: String, vararg args: Any?)
        fun v(tag: String, t: Throwable)
        fun v(tag: String, t: Throwable, message: String, vararg args: Any?)

        /** One line of HTTP log at an Android log level. */
        fun logH(level: Int, message: String)
    }

    @Volatile
    private var level = Level.NONE

    fun level(level: Level): HttpLoggingInterceptor {
        this.level = level
        return this
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Read once, so a level change during a request can't mix levels within one exchange.
        val level = this.level
        val request = chain.request()
        if (level == Level.NONE) return chain.proceed(request)
        // HEADERS, BODY and BODY_NO_LARGE all log headers.
        val headers = level != Level.BASIC
        val bodies = level == Level.BODY || level == Level.BODY_NO_LARGE

        logger.logH(Log.INFO, "--> ${request.method} ${request.url}")
        if (headers) request.headers.forEach { (name, value) -> logger.logH(Log.DEBUG, "$name: $value") }
        val requestBody = request.body
        if (bodies && requestBody != null) {
            // writeTo fills a separate buffer that only logging reads.
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            logBody(level, requestBody.contentType(), buffer)
        }

        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            // Logs the failure, then rethrows the same exception so callers see it unchanged.
            logger.logH(Log.INFO, "<-- HTTP FAILED: $e")
            throw e
        }
        // Converts nanoseconds to whole milliseconds, truncating: 250_900_000 ns gives 250 ms.
        val ms = (System.nanoTime() - start) / 1_000_000
        logger.logH(Log.INFO, "<-- ${response.code} ${response.message} ${response.request.url} (${ms}ms)")
        if (headers) response.headers.forEach { (name, value) -> logger.logH(Log.DEBUG, "$name: $value") }
        val responseBody = response.body
        if (bodies && responseBody != null) {
            val source = responseBody.source()
            // Pulls the whole response body into the source's buffer. The clone is logged and
            // consumed, leaving the original buffer for the caller to read.
            source.request(Long.MAX_VALUE)
            logBody(level, responseBody.contentType(), source.buffer.clone())
        }
        return response
    }

    private fun logBody(level: Level, type: MediaType?, buffer: Buffer) {
        val text = type == null || type.type == "text" || type.subtype.contains("json") || type.subtype.contains("x-www-form-urlencoded")
        // Only BODY_NO_LARGE counts instead of printing: a 5000-byte JSON body logs "(5000-byte
        // body)", and so does a non-text body of any size. BODY prints everything.
        if (level == Level.BODY_NO_LARGE && (buffer.size > LARGE_BODY || !text)) {
            logger.logH(Log.DEBUG, "(${buffer.size}-byte body)")
        } else {
            // readString empties the buffer, which is why callers pass a copy. The charset comes
            // from the content type, else UTF-8.
            logger.logH(Log.DEBUG, buffer.readString(type?.charset() ?: Charsets.UTF_8))
        }
    }

    companion object {
        const val LARGE_BODY = 4096L
    }
}
