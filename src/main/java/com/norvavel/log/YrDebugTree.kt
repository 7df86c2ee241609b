/*
 * Debug-only Timber tree: isLoggable passes messages only when BuildConfig.DEBUG is set, log
 * remaps LOG_FILE to info priority, and each tag is the calling class's simple name.
 */
package com.norvavel.log

import android.util.Log
import com.norvavel.exo.BuildConfig
import com.yr.lib.util.Logger.Companion.LOG_FILE
import java.util.regex.Pattern

internal open class YrDebugTree : Timber.DebugTree() {
    companion object {
        private val ANONYMOUS_CLASS: Pattern by lazy {
            Pattern.compile("(\\\$\\d+)+$")
        }
    }

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return BuildConfig.DEBUG
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // custom level 33 is written out at info priority
        super.log(if (LOG_FILE == priority) Log.INFO else priority, tag, message, t)
    }

    override fun createStackElementTag(element: StackTraceElement): String? {
        var tag = element.className
        val m = ANONYMOUS_CLASS.matcher(tag)
        // For example, com.a.Foo$1$2 loses its $1$2 suffix, then everything through the last dot,
        // giving Foo.
        if (m.find()) {
            tag = m.replaceAll("")
        }
        return tag.substring(tag.lastIndexOf('.') + 1)
    }

}
