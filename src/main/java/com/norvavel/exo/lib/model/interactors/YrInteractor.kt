/*
 * Runs a subclass's suspending doWork inside a cold Flow that emits started, then success or
 * error, and also passes the outcome to callbacks.
 */
package com.norvavel.exo.lib.model.interactors

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout

/**
 * 操作器
 */
abstract class YrInteractor<in P, T> {

    /**
     *
     * @param P The type of parameters the use case requires.
     */
    operator fun invoke(
        params: P,
        onSuccess: (T) -> Unit = {},
        onError: (Throwable) -> Unit = {},
        timeoutMs: Long = defaultTimeoutMs,
    ): Flow<InvokeStatus> = flow {
        try {
            // The timeout covers the started emission, doWork and onSuccess together.
            withTimeout(timeoutMs) {
                emit(InvokeStarted)
                doWork(params).let {
                    try {
                        // A throwing onSuccess is only printed, so the flow still emits success.
                        onSuccess(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                emit(InvokeSuccess)
            }
        } catch (t: TimeoutCancellationException) {
            // Timeout is handled here; other failures from doWork reach the catch operator below.
            emit(InvokeError(t))
            onError(t)
        }
    }.catch {
        emit(InvokeError(it))
        onError(it)
    }

    /**
     * 各model 实现业务处理
     */
    protected abstract suspend fun doWork(params: P): T
}
