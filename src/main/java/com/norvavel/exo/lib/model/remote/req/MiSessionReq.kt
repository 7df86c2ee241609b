/*
 * Serializable session progress request identified by session id and MAC.
 */
package com.norvavel.exo.lib.model.remote.req

import java.io.Serializable
import java.util.Date

/**
 * Counters, position and location are vars, updatable in place; endTime defaults to construction
 * time.
 */
data class MiSessionReq(
    val miSessionId: Long = 0,
    val mac: String = "",
    var index: Int = 0,
    var count: Int = 0,
    var dataCount: Int = 0,
    var uploadedCount: Int = 0,
    var position: String = "",
    var lastLocation: String = "",
    val endTime: Date = Date()
) : Serializable
