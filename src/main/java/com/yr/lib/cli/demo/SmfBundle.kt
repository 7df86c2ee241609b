/*
 * Pairs a label with an array of values and an array of SmfChannel channel descriptions.
 */
package com.yr.lib.cli.demo

import com.norvavel.cpp.app.data.SmfChannel

data class SmfBundle(
        val label: String,
        val mVal: FloatArray,
        var channelDesc: Array<SmfChannel.ChannelDesc>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SmfBundle

        if (label != other.label) return false
        // Both arrays compare by content, so two bundles built from separate but equal arrays are
        // equal.
        if (!mVal.contentEquals(other.mVal)) return false
        return channelDesc.contentEquals(other.channelDesc)
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + mVal.contentHashCode()
        // channelDesc is a var, so reassigning it changes the hash.
        result = 31 * result + channelDesc.contentHashCode()
        return result
    }
}
