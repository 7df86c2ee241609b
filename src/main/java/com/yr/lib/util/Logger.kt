/*
 * Declares the logging interface that the top-level helpers reach through LoggerProvider;
 * implementations receive a tag, an Android log priority, an optional throwable, and a message
 * with format arguments.
 */
package com.yr.lib.util

interface Logger {

    companion object {
        const val LOG_FILE_PREFIX = "yr.logs.and."
        const val LOG_OBD_PREFIX = "yr.obd.and."
        const val LOG_DE_PREFIX = "yr.de.and."
        const val LOG_FILE = 33
        const val LOG_OBD = 34
        const val LOG_DE = 35
    }

    /**
     * message is nullable; the level helpers pass null for t and no args.
     */
    fun printLog(
        tag: String,
        priority: Int,
        t: Throwable?,
        message: String?,
        vararg args: Any?
    )

    fun f(tag: String, message: String, vararg args: Any?)

    fun f(tag: String, t: Throwable)

    fun f(tag: String, t: Throwable, message: String, vararg args: Any?)

    fun o(tag: String, message: String)

    fun setupFileLogging(level: Int, id: String, record: Boolean)
}
