/*
 * Holds a session's metrics as one string, keyed by index and session id; ssid defaults to 0.
 */
package com.norvavel.exo.lib.model.data

data class SessionMetrics(
    val index: Long,
    val sessionId: Long,
    val metricsData: String,
    val ssid: Long = 0,
)
