/*
 * Failures before the final try are printed and swallowed; the final try runs outside the loop.
 */
package com.norvavel.exo.lib.model.extensions

import kotlinx.coroutines.delay
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs [block] up to [times] times, waiting [initialDelayMs] before the second try and twice as
 * long before each later one; the last failure is thrown. Cancellation is never retried.
 */
suspend fun <T> withRetry(
    times: Int = 3,
    initialDelayMs: Long = 1000L,
    block: suspend () -> T
): T {
    var wait = initialDelayMs
    // With the defaults, the sequence is: try, wait 1000 ms, try, wait 2000 ms, then the final
    // try. A times of 1 or less skips the loop and runs block once.
    repeat(times - 1) {
        try {
            return block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
        delay(wait)
        wait *= 2
    }
    return block()
}
