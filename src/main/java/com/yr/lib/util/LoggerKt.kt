/*
 * Top-level shortcuts that forward to whatever Logger LoggerProvider holds. Each one silently does
 * nothing when no provider is set or its soft reference has been cleared. JvmName fixes LoggerKt
 * as the class name Java callers use.
 */
@file:JvmName("LoggerKt")

package com.yr.lib.util

import android.util.Log

/**
 * Resolves to the f(tag, message, vararg args) overload with no format arguments.
 */
inline fun f(tag: String, message: String) {
    LoggerProvider.provider?.get()?.f(tag, message)
}

/**
 * level goes straight through as printLog's priority, the same slot the helpers below fill with
 * Log.VERBOSE through Log.ERROR.
 */
fun log(tag: String, level: Int, message: String) {
    LoggerProvider.provider?.get()?.printLog(tag, level, null, message)
}

inline fun logv(tag: String, message: String?) {
    LoggerProvider.provider?.get()?.printLog(tag, Log.VERBOSE, null, message)
}

inline fun logd(tag: String, message: String?) {
    LoggerProvider.provider?.get()?.printLog(tag, Log.DEBUG, null, message)
}

inline fun logi(tag: String, message: String?) {
    LoggerProvider.provider?.get()?.printLog(tag, Log.INFO, null, message)
}

inline fun logw(tag: String, message: String?) {
    LoggerProvider.provider?.get()?.printLog(tag, Log.WARN, null, message)
}

inline fun loge(tag: String, message: String?) {
    LoggerProvider.provider?.get()?.printLog(tag, Log.ERROR, null, message)
}
