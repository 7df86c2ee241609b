/*
 * Process-wide entry point that owns one lazily created YrScanner, the shared YrCliParams, the
 * device count and the LiveData of connected devices. Scanner calls go through the cached instance
 * and do nothing when none exists. onDestroy tears the scanner down, so the next getScanner builds
 * a new one. Requests get a header key from YrApi and are sent through YrBleData by device
 * identifier.
 */
package com.yr.lib.cli.demo

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.yr.lib.cli.smf.YrBleData
import com.yr.lib.cli.smf.YrScanner
import com.norvavel.cpp.ble.utils.YrApi
import com.norvavel.cpp.ble.viewmodel.ScannerViewModel

object YrClinometer {
    private var mScanner: YrScanner? = null

    internal val params = YrCliParams()
    /**
     * Defaults to 3; the YrCliParams presets overwrite it.
     */
    var smfCount = 3
    internal val connected = MutableLiveData<Array<YrBleModel?>?>(null)

    fun getConnected(): LiveData<Array<YrBleModel?>?> = connected

    fun conf() = params

    fun getYrCount() = smfCount

    /**
     * Later calls return the cached scanner and ignore their arguments.
     */
    fun getScanner(application: Application, vm: ScannerViewModel) = mScanner ?: YrScanner(application, vm).also { mScanner = it }

    fun getBleInfo(identifier: String): ScanResult? = this.mScanner?.getScanResult(identifier)

    /**
     * The scanner is stopped before onDestroy, and mScanner is cleared, so getScanner
     * creates a new instance afterwards.
     */
    fun onDestroy(context: Context) {
        mScanner?.let {
            it.stop()
            it.onDestroy()
        }
        mScanner = null
        // Shared BLE data is released only after the scanner has stopped.
        YrBleData.onDestroy(context)
    }

    fun connect(ble: ScanResult) {
        mScanner?.connect(ble)
    }

    fun disconnect(ble: ScanResult) {
        mScanner?.disconnect(ble)
    }

    /**
     * 获取数据索引.
     */
    fun getDataConfIndex(product: Product, identifier: String) = YrBleData.mDataContainer.getDataConfIndex(product, identifier)

    /**
     * The two send methods differ only in the header key added before the payload.
     */
    fun sendProtoBufRequest(identifier: String, data: ByteArray) {
        val bytes = YrApi.addPacketHeader(YrApi.Keys.KEY_PROTOBUF_REQUEST, data)
        YrBleData.sendBytes(identifier, bytes)
    }

    fun sendSmfBufRequest(identifier: String, data: ByteArray) {
        val bytes = YrApi.addPacketHeader(YrApi.Keys.KEY_SMF_REQUEST, data)
        YrBleData.sendBytes(identifier, bytes)
    }
}
