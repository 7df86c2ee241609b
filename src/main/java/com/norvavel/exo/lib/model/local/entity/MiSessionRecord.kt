/*
 * Holds in-memory counters for one miSession and buffers its incoming frames until they are
 * drained. addData, under the record's lock, wraps each frame and updates the counters; getPacket,
 * under the same lock, returns the buffered frames and starts a new buffer.
 */
package com.norvavel.exo.lib.model.local.entity

import com.norvavel.cpp.app.data.MiFrame
import java.util.Date

data class MiSessionRecord(
        val miSessionId: Long = 0,
        val mac: String = "",
        var index: Int = 0,
        var count: Int = 0,
        var dataCount: Int = 0,
        var uploadedCount: Int = 0,
        var position: String = "",
        var lastLocation: String = "",
        var endTime: Date = Date(),
        var end: Boolean = false
) {
    private var packets = mutableListOf<MiFrameData>()

    fun addData(sessionId: Long?, sessionIndex: Long, freq: Int, frame: MiFrame) {
        synchronized(this){
            packets.add(MiFrameData(frame).apply {
                this.sessionId = sessionId
                this.sessionIndex = sessionIndex
                this.freqTran = freq
                // index takes count before the increment below, so the first frame gets 0 and the
                // second gets 1.
                this.index = count
            })
            // With a cap of 500, the 501st undrained frame evicts the oldest one, while count and
            // dataCount still record it.
            if (packets.size > 500) {
                packets.removeAt(0)
            }
            if (frame.hasData()) {
                dataCount++
            }
            endTime = Date()
            count++
        }
    }

    /**
     * Swaps in a fresh list under the record's lock, which addData also holds, and hands the old
     * one over, so each packet is returned once.
     */
    fun getPacket(): List<MiFrameData> {
        synchronized(this){
            val p = packets
            packets = mutableListOf()
            return p
        }
    }
}
