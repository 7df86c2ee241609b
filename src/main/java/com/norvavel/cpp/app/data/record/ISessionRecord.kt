/*
 * Declares the callbacks a session recorder implements: connection events, manual recording
 * toggles with a status query, relink start and stop, and two packet entry points.
 */
package com.norvavel.cpp.app.data.record

import com.norvavel.cpp.app.data.ProtoBuf
import com.norvavel.cpp.app.data.streaming.DataContainer
import com.norvavel.cpp.app.data.streaming.DataPacket
import com.norvavel.cpp.jni.JniAppData

interface ISessionRecord {

    /**
     * Default bodies are empty, so implementers override the connection callbacks only when
     * needed.
     */
    fun onConnected() {
    }

    fun onDisconnected() {
    }

    fun isManuallyRecording(): Boolean
    fun startManuallyRecord()
    fun stopManuallyRecord()

    fun startRelink()
    fun stopRelink()

    /**
     * packet is nullable here, unlike in receiveMiPacket, so implementations must handle a missing
     * DataPacket.
     */
    fun receiveRlPacket(
        commPacket: ProtoBuf.CommPacket,
        systemStateBitfield: Int,
        timestamp: Long,
        appData: JniAppData,
        dataContainer: DataContainer,
        packet: DataPacket?
    )

    fun receiveMiPacket(timestamp: Long, packet: DataPacket, dataContainer: DataContainer)
}
