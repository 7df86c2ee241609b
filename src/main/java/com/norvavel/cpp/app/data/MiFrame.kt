/*
 * Holds one immutable frame for a session: a timestamp in seconds, an SMF state number in type, an
 * SMF.Frame and an optional float payload. hasData and isEnd classify a frame by comparing type
 * against SMF.State numbers. equals and hashCode are written by hand because a FloatArray property
 * would otherwise be compared by reference. Both compare data by content and skip the same fields.
 */
package com.norvavel.cpp.app.data

data class MiFrame(
    val identifier: String,
    val miSessionId: Long,
    val timeSecond: Float,
    val type: Int = 0,
    val frame: SMF.Frame,
    val data: FloatArray? = null,
    val interval: Float = 1.0f
) {
    fun hasData(): Boolean {
        // A payload alone is not enough; a frame whose type is left at its default 0 fails this
        // check even when data is set.
        return data != null && type == SMF.State.data.number
    }

    /**
     * An end frame is marked by type 0 (SMF state_unspec), as SmfData.onDisconnected sends it.
     */
    fun isEnd(): Boolean {
        return type == SMF.State.state_unspec.number
    }

    // identifier and interval are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MiFrame

        if (miSessionId != other.miSessionId) return false
        if (timeSecond != other.timeSecond) return false
        if (type != other.type) return false
        if (frame != other.frame) return false
        // A null payload matches only another null, and two non-null arrays are compared element
        // by element.
        if (data != null) {
            if (other.data == null) return false
            if (!data.contentEquals(other.data)) return false
        } else if (other.data != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = miSessionId.hashCode()
        result = 31 * result + timeSecond.hashCode()
        result = 31 * result + type
        result = 31 * result + frame.hashCode()
        // A null payload hashes to 0, which keeps this consistent with equals treating two nulls
        // as equal.
        result = 31 * result + (data?.contentHashCode() ?: 0)
        return result
    }
}
