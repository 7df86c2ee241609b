/*
 * Wraps a session record with an optional go session and segment report, taking the record id and
 * the index and ssid values from whichever source is present, in a fixed order of preference.
 */
package com.norvavel.exo.app.views.data.viewmodel

import com.norvavel.exo.app.db.SessionMetricsRecord
import com.norvavel.exo.lib.model.local.entity.GoSession
import com.norvavel.exo.lib.model.local.entity.WstSessionSegment

private fun resolveSessionId(
    session: SessionMetricsRecord?,
    goSession: GoSession?,
    wstReport: WstSessionSegment?,
    startTime: Long
): Long {
    // The id comes from the stored sessionId first, then the go session's begin time value, then
    // wstSessionId, and finally startTime; with all three sources null, the id is startTime.
    return session?.sessionId ?: goSession?.beginTime?.time ?: wstReport?.wstSessionId ?: startTime
}

class SessionData(
    session: SessionMetricsRecord?,
    val goSession: GoSession?,
    val wstReport: WstSessionSegment?,
    val startTime: Long,
    val type: Int = 0
) : SessionMetricsRecord(
    resolveSessionId(
        session,
        goSession,
        wstReport,
        startTime
    )
) {
    var totalTime: Long? = null

    init {
        if (session != null) {
            index = session.index
            ssid = session.ssid
            metricsData = session.metricsData
        } else if (goSession != null) {
            index = 0
            ssid = 0
        } else if (wstReport != null) {
            index = wstReport.ssid
            ssid = wstReport.ssid
        }
    }
}
