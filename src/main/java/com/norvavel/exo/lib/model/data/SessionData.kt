/*
 * Holds one timestamped string payload of a session, with its index and system state.
 */
package com.norvavel.exo.lib.model.data

data class SessionData(
    val id: Long,
    val index: Long,
    val sessionId: Long,
    val timestamp: Long,
    val data: String,
    val system_state: Int
)
