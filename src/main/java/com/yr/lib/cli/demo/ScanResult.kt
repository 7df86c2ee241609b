/*
 * Describes one scanned device whose connection state is a mutable int code, so a rescan with a
 * different signal still compares equal but a state change makes it differ.
 */
package com.yr.lib.cli.demo

data class ScanResult(
        val identifier: String,
        val name: String,
        val rssi: Int,
        var state: Int = STATE_DISCONNECTED
) {

    companion object {
        /**
         * The codes 0 to 3 are the values of state, which defaults to disconnected.
         */
        const val STATE_DISCONNECTED = 0
        const val STATE_CONNECTING = 1
        const val STATE_CONNECTED = 2
        const val STATE_DISCONNECTING = 3
    }

    val isConnecting: Boolean
        get() = state == STATE_CONNECTING
    val isConnected: Boolean
        get() = state == STATE_CONNECTED

    // rssi is left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ScanResult

        if (identifier != other.identifier) return false
        if (name != other.name) return false
        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        var result = identifier.hashCode()
        result = 31 * result + name.hashCode()
        // Because state is a var, changing it changes the hash, and an instance already held in a
        // hash set cannot then be found.
        result = 31 * result + state
        return result
    }

    override fun toString(): String {
        // Returns Any's default class@hash text instead of the data class field listing.
        return super.toString()
    }
}
