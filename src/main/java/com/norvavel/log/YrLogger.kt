/*
 * Routes app logging through Timber. Construction plants the debug tree in debug builds and
 * publishes this instance to LoggerProvider as a SoftReference. setupFileLogging creates, plants
 * and uproots one file tree per custom level, and keeps them in fileTrees so a later call finds
 * the same tree. Every logging method forwards straight to Timber, with f, o and logH using the
 * custom levels that key those trees.
 */
package com.norvavel.log

import android.util.Log
import com.yr.lib.util.Logger.Companion.LOG_DE
import com.yr.lib.util.Logger.Companion.LOG_DE_PREFIX
import com.yr.lib.util.Logger.Companion.LOG_FILE
import com.yr.lib.util.Logger.Companion.LOG_FILE_PREFIX
import com.yr.lib.util.Logger.Companion.LOG_OBD
import com.yr.lib.util.Logger.Companion.LOG_OBD_PREFIX
import com.yr.lib.util.LoggerProvider
import com.norvavel.exo.BuildConfig
import java.lang.ref.SoftReference

internal class YrLogger : Logger {
    /**
     * Holds at most one tree per level in insertion order, and only setupFileLogging reads or
     * changes it.
     */
    private val fileTrees: MutableMap<Int, FileLoggingTree> by lazy { LinkedHashMap<Int, FileLoggingTree>() }

    init {
        setup()
        // setup runs before the instance is published to the provider.
        LoggerProvider.provider = SoftReference(this)
    }

    private fun setup() {
        when {
            // Release builds plant no tree here, so any output there comes only from file trees
            // planted through setupFileLogging.
            BuildConfig.DEBUG ->
                Timber.plant(YrDebugTree())
        }
    }

    /**
     * The level picks the file prefix. record true creates or reuses that level's tree and plants
     * it, and record false uproots it and forgets it. Unknown levels return before the map is
     * touched.
     */
    override fun setupFileLogging(level: Int, id: String, record: Boolean) {
        // only the custom levels 33, 34 and 35 are recorded to files
        val name = when (level) {
            LOG_FILE -> LOG_FILE_PREFIX
            LOG_OBD -> LOG_OBD_PREFIX
            LOG_DE -> LOG_DE_PREFIX
            else -> return
        }

        try {
            val fileTree = fileTrees.get(level)
            when (record) {
                true -> {
                    // Reuses the stored tree, so repeated record=true calls for a level keep one
                    // tree and one prefix. A new tree is stored before it is planted.
                    val loggingTree = fileTree ?: FileLoggingTree(level, name).also { fileTrees.set(level, it) }
                    loggingTree.setUserId(id, true)
                    // Planting happens on every record=true call, even when the tree was already
                    // stored.
                    Timber.plant(loggingTree)
                }
                else -> {
                    if (null != fileTree) {
                        Timber.uproot(fileTree)
                        // The tree is uprooted before setUserId(id, false), and the map entry is
                        // removed even when no tree was stored.
                        fileTree.setUserId(id, false)
                    }
                    fileTrees.remove(level)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun printLog(tag: String, priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
        Timber.log(tag, priority, t, message, *args)
    }

    override fun logH(level: Int, message: String) {
        when {
            // Priorities below Log.INFO keep their own level, so Log.DEBUG (3) logs at debug.
            // Log.INFO (4) and higher, such as Log.ERROR (6), are logged at LOG_FILE instead. All
            // of these use the Http_Api tag.
            level < Log.INFO -> Timber.log("Http_Api", level, null, message)
            else -> Timber.log("Http_Api", LOG_FILE, null, message)
        }
    }

    override fun o(tag: String, message: String) {
        // o always logs at LOG_OBD with no throwable.
        Timber.log(tag, LOG_OBD, null, message)
    }

    /**
     * The f overloads log at LOG_FILE, which YrDebugTree prints at info priority in debug builds.
     */
    override fun f(tag: String, message: String, vararg args: Any?) {
        Timber.log(tag, LOG_FILE, null, message, *args)
    }

    override fun f(tag: String, t: Throwable, message: String, vararg args: Any?) {
        Timber.log(tag, LOG_FILE, t, message, *args)
    }

    override fun f(tag: String, t: Throwable) {
        Timber.log(tag, LOG_FILE, t, null)
    }

    /**
     * The v, d, i, w, e and wtf overloads forward unchanged to the Timber method of the same name.
     * Forms without a throwable pass null in its place.
     */
    override fun v(tag: String, message: String, vararg args: Any?) {
        Timber.v(tag, null, message, *args)
    }

    override fun v(tag: String, t: Throwable, message: String, vararg args: Any?) {
        Timber.v(tag, t, message, *args)
    }

    override fun v(tag: String, t: Throwable) {
        Timber.v(tag, t, null, null)
    }

    override fun d(tag: String, message: String, vararg args: Any?) {
        Timber.d(tag, null, message, *args)
    }

    override fun d(tag: String, t: Throwable, message: String, vararg args: Any?) {
        Timber.d(tag, t, message, *args)
    }

    override fun d(tag: String, t: Throwable) {
        Timber.d(tag, t, null)
    }

    override fun i(tag: String, message: String, vararg args: Any?) {
        Timber.i(tag, null, message, *args)
    }

    override fun i(tag: String, t: Throwable, message: String, vararg args: Any?) {
        Timber.i(tag, t, message, *args)
    }

    override fun i(tag: String, t: Throwable) {
        Timber.i(tag, t)
    }

    override fun w(tag: String, message: String, vararg args: Any?) {
        Timber.w(tag, null, message, *args)
    }

    override fun w(tag: String, t: Throwable, message: String, vararg args: Any?) {
        Timber.w(tag, t, message, *args)
    }

    override fun w(tag: String, t: Throwable) {
        Timber.w(tag, t)
    }

    override fun e(tag: String, message: String, vararg args: Any?) {
        Timber.e(tag, null, message, *args)
    }

    override fun e(tag: String, t: Throwable, message: String, vararg args: Any?) {
        Timber.e(tag, t, message, *args)
    }

    override fun e(tag: String, t: Throwable) {
        Timber.e(tag, t)
    }

    override fun wtf(tag: String, message: String, vararg args: Any?) {
        Timber.wtf(tag, null, message, *args)
    }

    override fun wtf(tag: String, t: Throwable, message: String, vararg args: Any?) {
        Timber.wtf(tag, t, message, *args)
    }

    override fun wtf(tag: String, t: Throwable) {
        Timber.wtf(tag, t)
    }

}
