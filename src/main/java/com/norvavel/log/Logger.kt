/*
 * Joins the HTTP logging interceptor's Logger and the com.yr.lib.util.Logger into one interface,
 * so one implementation can serve both. It restates each level (e, wtf, w, i, d, v) in three
 * forms: a message with format args, a throwable alone, and a throwable with a message and args.
 */
package com.norvavel.log

import com.norvavel.cpp.lib.model.remote.interceptor.logging.HttpLoggingInterceptor

/**
 * Both parents declare these methods, so any implementation needs a single body per signature to
 * satisfy both.
 */
interface Logger : HttpLoggingInterceptor.Logger, com.yr.lib.util.Logger {
    override fun e(tag: String, message: String, vararg args: Any?)

    override fun e(tag: String, t: Throwable)

    override fun e(tag: String, t: Throwable, message: String, vararg args: Any?)

    override fun wtf(tag: String, message: String, vararg args: Any?)

    override fun wtf(tag: String, t: Throwable)

    override fun wtf(tag: String, t: Throwable, message: String, vararg args: Any?)

    override fun w(tag: String, message: String, vararg args: Any?)

    override fun w(tag: String, t: Throwable)

    override fun w(tag: String, t: Throwable, message: String, vararg args: Any?)

    override fun i(tag: String, message: String, vararg args: Any?)

    override fun i(tag: String, t: Throwable)

    override fun i(tag: String, t: Throwable, message: String, vararg args: Any?)

    override fun d(tag: String, message: String, vararg args: Any?)

    override fun d(tag: String, t: Throwable)

    override fun d(tag: String, t: Throwable, message: String, vararg args: Any?)

    override fun v(tag: String, message: String, vararg args: Any?)

    override fun v(tag: String, t: Throwable)

    override fun v(tag: String, t: Throwable, message: String, vararg args: Any?)
}
