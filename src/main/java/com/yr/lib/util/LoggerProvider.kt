/*
 * Holds the app-wide Logger behind a SoftReference, so the garbage collector may clear it under
 * memory pressure.
 */
package com.yr.lib.util

import java.lang.ref.SoftReference

object LoggerProvider {
    var provider: SoftReference<Logger>? = null
}
