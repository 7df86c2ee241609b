/*
 * Holds one pending request and its response callback. A timer armed at construction reports the
 * request through param.notifyTimeout. An attempt counter checked against attemptCount decides
 * whether a retry is allowed.
 */
package com.yr.lib.cli.smf

import android.os.Handler
import com.google.protobuf.MessageLite

data class SmfRequest<S : MessageLite, R : MessageLite>(
        val param: SmfParam<S, R>,
        val request: MessageLite,
        val response: SmfResponse<R>,
        val timeOutMs: Int = 100,
        val attemptCount: Int = 0
) {
    private val timeOutHandler = Handler()
    private var attemptNumber = 0

    /**
     * The timer starts in init, so copy() arms a new one. The Handler is bound to the constructing
     * thread's Looper.
     */
    init {
        timeOutHandler.postDelayed({
            param.notifyTimeout(this)
        }, timeOutMs.toLong())
    }

    fun incrementAttemptCount() {
        attemptNumber++
    }

    fun cancelTimeout() {
        timeOutHandler.removeCallbacksAndMessages(null)
    }

    /**
     * With the default attemptCount of 0, this is false at once.
     */
    fun needAttempt(): Boolean {
        return attemptNumber < attemptCount
    }
}
