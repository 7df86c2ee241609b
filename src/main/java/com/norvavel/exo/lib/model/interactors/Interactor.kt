/*
 * Base for units of work that run either as a cold status flow or directly. Each collection of
 * invoke emits InvokeStarted, runs doWork, then emits InvokeSuccess, all under a timeout; a
 * timeout or any thrown error ends the flow with InvokeError.
 */
package com.norvavel.exo.lib.model.interactors

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout

internal val defaultTimeoutMs = 5 * 60 * 1000L // 默认5分钟

abstract class Interactor<in P>{

    operator fun invoke(params: P, timeoutMs: Long = defaultTimeoutMs): Flow<InvokeStatus> {
        return flow {
            try {
                withTimeout(timeoutMs) {
                    emit(InvokeStarted)
                    doWork(params)
                    emit(InvokeSuccess)
                }
            } catch (t: TimeoutCancellationException) {
                emit(InvokeError(t))
            }
        }.catch {
            emit(InvokeError(it))
            it.printStackTrace()
        }
    }

    protected abstract suspend fun doWork(params: P)

    /**
     * Skips the timeout and status events, so errors reach the caller directly.
     */
    suspend fun executeSync(params: P) = doWork(params) // 同步
}
