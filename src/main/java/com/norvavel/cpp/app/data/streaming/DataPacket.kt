/*
 * Holds one timestamped sample with an optional raw relink payload, two MI frames and a WST frame,
 * each settable after construction. The has* checks report which parts are present, and
 * hasMainFrame is true when the payload or the WST frame is set. Equality and hashing use the
 * timestamp, the payload content and both MI frames.
 */
package com.norvavel.cpp.app.data.streaming

import com.norvavel.cpp.app.data.MiFrame
import com.norvavel.cpp.app.data.WstFrame

data class DataPacket(
    val timestamp: Long,
    var dataIn: ByteArray? = null,
    var frameMi0: MiFrame? = null,
    var frameMi1: MiFrame? = null,
    var frameWst: WstFrame? = null
) {
    fun hasMainFrame(): Boolean = hasRelink() || hasWst()

    fun hasRelink() = dataIn != null

    fun hasWst(): Boolean {
        return frameWst != null
    }

    fun setValMi0(frame: MiFrame) {
        frameMi0 = frame
    }

    fun setValMi1(frame: MiFrame) {
        frameMi1 = frame
    }

    fun hasMi0(): Boolean {
        return frameMi0 != null
    }

    fun hasMi1(): Boolean {
        return frameMi1 != null
    }

    fun hasMi0Data(): Boolean {
        return frameMi0?.hasData() ?: false
    }

    fun hasMi1Data(): Boolean {
        return frameMi1?.hasData() ?: false
    }

    // frameWst is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DataPacket

        if (timestamp != other.timestamp) return false
        // ByteArray equality is by identity, so the payload is compared by content and equal bytes
        // in separate arrays still match.
        if (dataIn != null) {
            if (other.dataIn == null) return false
            if (!dataIn.contentEquals(other.dataIn)) return false
        } else if (other.dataIn != null) return false
        if (frameMi0 != other.frameMi0) return false
        if (frameMi1 != other.frameMi1) return false

        return true
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        // contentHashCode matches the content comparison in equals, and frameWst is left out here
        // just as it is in equals.
        result = 31 * result + (dataIn?.contentHashCode() ?: 0)
        result = 31 * result + (frameMi0?.hashCode() ?: 0)
        result = 31 * result + (frameMi1?.hashCode() ?: 0)
        return result
    }

}
