package com.norvavel.exo.lib.model.interactors

import com.norvavel.log.Logger
import kotlinx.coroutines.flow.Flow

/**
 * The plain form of [Flow.collectStatus] (kept in its own file: both have the same JVM signature).
 */
suspend fun collectStatus(flow: Flow<InvokeStatus>, logger: Logger? = null, tag: String? = null) =
    flow.collectStatus(logger, tag)
