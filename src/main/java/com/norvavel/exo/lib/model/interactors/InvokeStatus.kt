/*
 * Models a unit of work as a flow of statuses. withInvokeStatus turns a suspending block into
 * Started followed by Success or Error, and collectStatus drains such a flow, acting only on
 * errors.
 */
package com.norvavel.exo.lib.model.interactors

import com.norvavel.log.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * State of one piece of work run through an [Interactor], [YrInteractor] or [withInvokeStatus].
 */
sealed class InvokeStatus

object InvokeStarted : InvokeStatus()

object InvokeSuccess : InvokeStatus()

data class InvokeError(val throwable: Throwable) : InvokeStatus()

/**
 * Runs [block] as a flow: InvokeStarted, then InvokeSuccess, or InvokeError when the block throws.
 */
fun withInvokeStatus(block: suspend () -> Unit): Flow<InvokeStatus> = flow {
    emit(InvokeStarted)
    /**
     * If block throws, InvokeSuccess is skipped and the catch below emits InvokeError instead. The
     * flow then completes normally after Started and Error.
     */
    block()
    emit(InvokeSuccess)
}.catch {
    emit(InvokeError(it))
}

/**
 * Collects the statuses to the end; an error is logged (or printed without a logger) and not
 * rethrown.
 */
suspend fun Flow<InvokeStatus>.collectStatus(logger: Logger? = null, tag: String? = null) {
    collect { status ->
        if (status is InvokeError) {
            // Started and Success are ignored. The call returns only when the flow completes.
            logger?.e(tag ?: "InvokeStatus", status.throwable) ?: status.throwable.printStackTrace()
        }
    }
}
