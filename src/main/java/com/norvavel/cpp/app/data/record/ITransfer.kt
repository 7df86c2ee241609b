/*
 * Receives raw byte chunks and reports an identifier string.
 */
package com.norvavel.cpp.app.data.record

interface ITransfer {

    fun onReceive(data: ByteArray)

    fun getIdentifier(): String
}
