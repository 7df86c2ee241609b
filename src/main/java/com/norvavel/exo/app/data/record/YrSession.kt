/*
 * Collects the data of one recording, started at startTime, into per-stream session records keyed
 * by the session id carried in each incoming frame. addWstPacket and addMiPacket reject ids of
 * zero or less, then look up or lazily create the record for the frame's id. An end frame marks
 * the record finished; any other frame appends its payload. The optional session supplies the
 * outer session id and, only while manually recording, the freqTrain value stamped on Mi data.
 */
package com.norvavel.exo.app.data.record

import com.norvavel.wst.proto.ProtoWstBuf
import com.yr.lib.util.loge
import com.yr.lib.util.logw
import com.norvavel.cpp.app.data.MiFrame
import com.norvavel.cpp.app.data.WstFrame
import com.norvavel.exo.app.data.Session
import com.norvavel.exo.lib.model.local.entity.MiSessionRecord
import com.norvavel.exo.lib.model.local.entity.WstSessionRecord

data class YrSession(val startTime: Long) {

    var session: Session? = null
    /**
     * LinkedHashMap keeps insertion order, so iteration follows the order in which session ids
     * first appeared; lazy defers allocation until first use.
     */
    val mapMiSessions: MutableMap<Long, MiSessionRecord> by lazy { LinkedHashMap() }
    val mapWstSessions: MutableMap<Long, WstSessionRecord> by lazy { LinkedHashMap() }

    private fun miSession(miFrame: MiFrame): MiSessionRecord {
        var miSessionRecord = mapMiSessions[miFrame.miSessionId]
        if (miSessionRecord == null) {
            miSessionRecord = MiSessionRecord(miFrame.miSessionId, miFrame.identifier)
            mapMiSessions[miFrame.miSessionId] = miSessionRecord
        }

        return miSessionRecord
    }

    private fun wstSession(wstFrame: WstFrame): WstSessionRecord {
        var wstSessionRecord = mapWstSessions[wstFrame.sessionId]
        if (wstSessionRecord == null) {
            // Unlike miSession, the record is built from the current wall-clock time rather than
            // the frame's session id; the frame id serves only as the map key.
            wstSessionRecord = WstSessionRecord(System.currentTimeMillis(), wstFrame.identifier)
            mapWstSessions[wstFrame.sessionId] = wstSessionRecord
        }

        return wstSessionRecord
    }

    fun removeMiSession(session: MiSessionRecord) {
        mapMiSessions.remove(session.miSessionId)
    }

    fun removeWstSession(session: WstSessionRecord) {
        // Removes by the record's own wstSessionId, which matches the map key only after an end
        // frame has re-keyed the entry.
        mapWstSessions.remove(session.wstSessionId)
    }

    fun addWstPacket(wstFrame: WstFrame) {
        if (wstFrame.sessionId <= 0) {
            loge("SmfData", "addWstPacket sessionId <= 0")
            return
        }

        val wstSession = wstSession(wstFrame)
        if (wstFrame.isEnd()) {
            logw("SmfData", "addWstPacket end: [${wstFrame.isEnd()}]")
            // Re-key the finished record by its own id so the frame's session id starts a fresh record
            mapWstSessions.remove(wstFrame.sessionId)
            mapWstSessions[wstSession.wstSessionId] = wstSession
            wstSession.end = true
            wstSession.currentSegment?.recording = false
        } else {
            // Null or empty payloads are skipped, so a frame can create a record without adding
            // data to it.
            val packet = wstFrame.dataIn

            if (null != packet && packet.isNotEmpty()) {
                wstSession.addData(wstFrame.timeSeconds, packet, wstFrame.assistStatsPacket as ProtoWstBuf.AssistStatsPacket?)
            }
        }
    }

    fun addMiPacket(index: Int, miFrame: MiFrame, sessionIndex: Long = 0) {
        if (miFrame.miSessionId <= 0) {
            loge("SmfData", "addMiPacket miSessionId <= 0")
            return
        }

        val miSession = miSession(miFrame)

        // End is set before the check below, so the end frame's own data is never added, and every
        // later frame for this id is ignored.
        if (miFrame.isEnd()) {
            miSession.end = true
        }

        if (!miSession.end) {
            // Overwritten on every accepted frame, so it holds the index of the latest one.
            miSession.index = index
            miSession.addData(
                session?.sessionId,
                sessionIndex,
                session?.takeIf { it.manuallyRecording }?.freqTrain ?: 0,
                miFrame
            )
        }
    }
}
