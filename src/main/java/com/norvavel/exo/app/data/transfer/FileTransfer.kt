/*
 * Drives a file upload or download over BLE for the device at address, wrapping outgoing bytes in
 * framed packets and routing incoming ones by direction. The mode field is shared state:
 * startUpload or startDownload sets it, and only when neither FileReader nor BleReceive is active.
 * Every chunk FileReader emits goes out through sendBleData with a data header that includes the
 * mode. Incoming bytes lose their first three bytes in onReceive and go to the reader when
 * sending, or to the receiver when receiving.
 */
package com.norvavel.exo.app.data.transfer

import android.app.Application
import com.norvavel.cpp.app.data.ExoData
import com.norvavel.cpp.app.data.record.ITransfer
import com.norvavel.cpp.utils.CRC8
import com.norvavel.exo.app.data.ble.BleReceive
import com.norvavel.exo.app.data.fileio.FileReader
import com.norvavel.exo.app.data.fileio.OnDataReady
import com.norvavel.exo.app.data.xymodem.xymodem
import com.norvavel.log.Logger
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileTransfer(val application: Application, val logger: Logger, val address: String) :
    ITransfer {

    companion object {
        private val TAG = FileTransfer::class.java.simpleName
        const val SENDING = 0x00.toByte()
        const val RECEIVING = 0x01.toByte()
        const val CMD_: Byte = 0x19
    }

    private val receiver = BleReceive(this)
    private var mode = RECEIVING

    /**
     * Each chunk the reader produces is framed by addPacketHeader before being sent to the device.
     */
    val reader = FileReader(application, logger, object : OnDataReady {
        override fun onDataReady(data: ByteArray) {
            sendBleData(data)
        }
    })

    init {
        // Registers this instance with the shared ExoData instance as soon as it is constructed.
        ExoData.getInstance().setTransferListener(this)
    }

    override fun getIdentifier(): String = address

    private fun addCmdPacketHeader(data: ByteArray, logicalPacketSize: Int = 6): ByteArray {
        val headerSize = 3
        // The data size cancels out, so the packet is always logicalPacketSize + 3 bytes; with the
        // defaults and the 4-byte command payload that is 9 bytes, holding 4 data bytes and 2 zero
        // pad bytes.
        val packetSize = logicalPacketSize - data.size + headerSize + data.size
        val package_ = ByteArray(packetSize)
        package_[0] = FileTransfer.CMD_
        package_[2] = 0x00
        package_[1] = data.size.toByte()
        for (i in data.indices) {
            package_[i + headerSize] = data[i]
        }
        var i = data.size + headerSize
        while (i < package_.size) {
            package_[i] = 0x00
            i++
        }

        // The CRC is computed over the whole packet while byte 2 is still zero, then stored in
        // byte 2.
        package_[2] = CRC8.arrayUpdate(package_)
        return package_
    }


    private fun addPacketHeader(data: ByteArray): ByteArray {
        val headerSize = 6
        val packageSize = headerSize + data.size
        val package_ = ByteArray(packageSize)
        package_[0] = CMD_
        package_[2] = 0x00
        // The length byte counts the payload plus header bytes 3 to 5; a 220-byte payload gives
        // 223 and a 226-byte packet with byte 5 set to 1.
        package_[1] = (data.size + 3).toByte()
        package_[3] = 0x00
        package_[4] = mode
        package_[5] = if (data.size == 220) 1.toByte() else 0.toByte()
        for (i in data.indices) {
            package_[i + headerSize] = data[i]
        }
        package_[2] = CRC8.arrayUpdate(package_)
        return package_
    }

    fun sendCmdByte(cmd: Byte) {
        // Same layout as header bytes 3 to 6 of a data packet: zero, the mode, zero, then the
        // command.
        val data = byteArrayOf(0, mode.toByte(), 0, cmd)
        val bytes = addCmdPacketHeader(data)
        sendBytes(bytes)
    }

    private fun sendBytes(bytes: ByteArray) {
        ExoData.getInstance().sendBytes(address, bytes)
    }

    fun sendNakAndPrintReason(reason: String) {
        logger.e(TAG, "Sent NAK: \r$reason")
        sendCmdByte(xymodem.CMD_NAK)
    }

    fun sendBleData(data: ByteArray) {
        // Empty chunks are refused, and any failure while framing or sending is rethrown as a
        // RuntimeException.
        if (data.isEmpty()) {
            throw IllegalArgumentException("Data cannot be empty")
        }

        try {
            val dataPackage = addPacketHeader(data)
            sendBytes(dataPackage)
        } catch (e: Exception) {
            println("Error occurred while sending BLE data: ${e.message}")
            throw RuntimeException("Failed to send BLE data", e)
        }

    }

    private fun isBleBusy(): Boolean {
        // Busy while either direction is active. Uploads and downloads both check this before
        // switching the mode.
        return reader.reading.value || receiver.receiving.value
    }


    fun startUpload(files: Array<File>) {
        // A busy link makes the call a silent no-op; the mode is set before starting so replies
        // reach the reader.
        if (isBleBusy()) {
            return
        }
        mode = SENDING
        reader.start(files)
    }

    fun startDownload() {
        if (isBleBusy()) {
            return
        }
        mode = RECEIVING
        receiver.start()
    }

    /**
     * Reads the whole file into memory on the IO dispatcher.
     */
    suspend fun readFile(file: File): ByteArray = withContext(Dispatchers.IO) {
        val inputStream = FileInputStream(file)
        val content = inputStream.readBytes()
        inputStream.close()
        content
    }

    override fun onReceive(data: ByteArray) {
        // Drops the first three bytes, the same width as the command header prefix, before routing
        // by the current mode.
        val rxData = data.copyOfRange(3, data.size)
        if (mode == SENDING) {
            reader.onReceive(rxData)
        } else if (mode == RECEIVING) {
            receiver.onReceive(rxData)
        }
    }

}
