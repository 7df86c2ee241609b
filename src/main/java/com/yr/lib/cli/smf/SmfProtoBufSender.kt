/*
 * Prefixes a payload with a packet header, keyed as either an SMF or a protobuf request, and sends
 * the result through YrBleData to the peripheral named by identifier.
 */
package com.yr.lib.cli.smf

import com.norvavel.cpp.ble.utils.YrApi

open class SmfProtoBufSender(open val identifier: String) {

    internal fun sendSmfBufBytes(data: ByteArray) {
        val bytes = YrApi.addPacketHeader(YrApi.Keys.KEY_SMF_REQUEST, data)
        sendBytes(bytes)
    }

    internal fun sendProtoBufBytes(data: ByteArray) {
        val bytes = YrApi.addPacketHeader(YrApi.Keys.KEY_PROTOBUF_REQUEST, data)
        sendBytes(bytes)
    }

    internal fun sendBytes(bytes: ByteArray) {
       // identifier is open, so a subclass's override decides the target.
       YrBleData.sendBytes(identifier, bytes)
    }
}
