/*
 * Fans every call out to the planted trees: the priority helpers all funnel into log, which hands
 * each tree the raw tag, message, arguments and throwable. Each tree's prepareLog filters through
 * isLoggable, builds the final text and passes it to that tree's protected log, so subclasses only
 * decide where the text goes. DebugTree sends it to logcat, deriving a tag from the calling class
 * when none was given.
 */
package com.norvavel.log

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The tag-first logging facade: each message, with its tag and priority (the Android ones, or the
 * file levels 33, 34 and 35), goes to every planted tree.
 */
object Timber {
    /**
     * Copy-on-write, so forEach walks a snapshot: planting or uprooting during a call neither
     * throws nor changes which trees that call reaches.
     */
    private val forest = CopyOnWriteArrayList<Tree>()

    fun plant(tree: Tree) {
        forest.add(tree)
    }

    fun uproot(tree: Tree) {
        forest.remove(tree)
    }

    fun log(tag: String, priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
        forest.forEach { it.prepareLog(priority, tag, t, message, args) }
    }

    fun v(tag: String, t: Throwable?, message: String?, vararg args: Any?) = log(tag, Log.VERBOSE, t, message, *args)
    /**
     * The throwable-only forms pass a null message, so trees log just the stack trace.
     */
    fun v(tag: String, t: Throwable) = log(tag, Log.VERBOSE, t, null)
    fun d(tag: String, t: Throwable?, message: String?, vararg args: Any?) = log(tag, Log.DEBUG, t, message, *args)
    fun d(tag: String, t: Throwable) = log(tag, Log.DEBUG, t, null)
    fun i(tag: String, t: Throwable?, message: String?, vararg args: Any?) = log(tag, Log.INFO, t, message, *args)
    fun i(tag: String, t: Throwable) = log(tag, Log.INFO, t, null)
    fun w(tag: String, t: Throwable?, message: String?, vararg args: Any?) = log(tag, Log.WARN, t, message, *args)
    fun w(tag: String, t: Throwable) = log(tag, Log.WARN, t, null)
    fun e(tag: String, t: Throwable?, message: String?, vararg args: Any?) = log(tag, Log.ERROR, t, message, *args)
    fun e(tag: String, t: Throwable) = log(tag, Log.ERROR, t, null)
    fun wtf(tag: String, t: Throwable?, message: String?, vararg args: Any?) = log(tag, Log.ASSERT, t, message, *args)
    fun wtf(tag: String, t: Throwable) = log(tag, Log.ASSERT, t, null)

    abstract class Tree {
        open fun isLoggable(tag: String?, priority: Int): Boolean = true

        internal fun prepareLog(priority: Int, tag: String?, t: Throwable?, message: String?, args: Array<out Any?>) {
            if (!isLoggable(tag, priority)) return
            var msg = message
            if (msg.isNullOrEmpty()) {
                // A call with neither a message nor a throwable logs nothing.
                if (t == null) return
                msg = stackTraceOf(t)
            } else {
                // Formats only when some argument is non-null, so "50% done" logged with no
                // arguments passes through untouched.
                if (args.isNotEmpty() && args.any { it != null }) msg = String.format(msg, *args)
                if (t != null) msg += "\n" + stackTraceOf(t)
            }
            log(priority, tag, msg, t)
        }

        protected abstract fun log(priority: Int, tag: String?, message: String, t: Throwable?)

        private fun stackTraceOf(t: Throwable): String {
            val sw = StringWriter(256)
            // use closes the writer, flushing the whole trace into sw before toString reads it.
            PrintWriter(sw, false).use { t.printStackTrace(it) }
            return sw.toString()
        }
    }

    /** Writes to logcat; a message without a tag is tagged with the calling class. */
    open class DebugTree : Tree() {
        protected open fun createStackElementTag(element: StackTraceElement): String? =
            element.className.substringAfterLast('.')

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Skips frames of Timber and its nested classes, whose names all start with Timber's,
            // so a call from com.app.MainActivity is tagged MainActivity.
            val name = tag ?: Throwable().stackTrace
                .firstOrNull { !it.className.startsWith(Timber::class.java.name) }
                ?.let { createStackElementTag(it) }
            Log.println(priority, name, message)
        }
    }
}
