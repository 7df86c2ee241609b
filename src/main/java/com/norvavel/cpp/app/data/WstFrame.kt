/*
 * Carries one byte-payload frame, tagged with an identifier and a session id, whose type byte is
 * TYPE_DATA or TYPE_END. newEndFrame builds the end marker for a session with a null payload. The
 * secondary constructor builds a data frame with the default time and session. timeSeconds,
 * sessionId and assistStatsPacket are mutable so they can be filled in later, but sessionId feeds
 * hashCode, so changing it while the frame is held in a hash-based collection makes it unfindable.
 */
package com.norvavel.cpp.app.data

const val TYPE_END: Byte = 0

const val TYPE_DATA: Byte = 1

data class WstFrame(
    val identifier: String,
    val dataIn: ByteArray?,
    val type: Byte = TYPE_DATA,
    var timeSeconds: Float = 0f,
    var sessionId: Long = 0L,
    var assistStatsPacket: Any? = null
) {
    companion object {
        fun newEndFrame(identifier: String, sessionId: Long): WstFrame {
            return WstFrame(
                identifier,
                dataIn = null,
                sessionId = sessionId,
                type = TYPE_END
            )
        }
    }

    constructor(identifier: String, dataIn: ByteArray) : this(identifier, dataIn, TYPE_DATA)

    fun hasData(): Boolean {
        // Unlike MiFrame, an empty array also counts as having no data here.
        return dataIn != null && dataIn.isNotEmpty() && type == TYPE_DATA
    }

    fun isEnd(): Boolean {
        return type == TYPE_END
    }

    // Equality only considers identifier, payload and session
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WstFrame

        if (identifier != other.identifier) return false
        // The nullable contentEquals treats two null payloads as equal, so two end frames with the
        // same identifier and session are equal.
        if (!dataIn.contentEquals(other.dataIn)) return false
        return sessionId == other.sessionId
    }

    override fun hashCode(): Int {
        var result = identifier.hashCode()
        result = 31 * result + dataIn.contentHashCode()
        result = 31 * result + sessionId.hashCode()
        return result
    }
}
