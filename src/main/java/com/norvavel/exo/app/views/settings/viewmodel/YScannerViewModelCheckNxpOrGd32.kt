package com.norvavel.exo.app.views.settings.viewmodel

import com.norvavel.cpp.ble.viewmodel.ScannerViewModel
import com.norvavel.cpp.lib.extend.get
import com.norvavel.exo.YRApp
import com.norvavel.exo.lib.model.data.RelinkInfo
import kotlinx.coroutines.delay

/**
 * 检查 nxp or gd32
 * [address] 主板地址，若为空，则读取蓝牙地址
 */
suspend fun YScannerViewModel.runCheckNxpOrGd32(updated: Boolean, address: String?, repeat: Int) {

    // reset relinkInfo
    if (updated) relinkInfo.tryEmit(null)

    // A blank address is treated like null, so the Bluetooth address is used as the fallback.
    fun get() = address?.ifBlank { null } ?: YRApp.instance.bluetoothAddress.get()

    var addr = get()

    // With no address yet, wait 4 s once for the Bluetooth address before giving up.
    if (addr.isNullOrBlank()) {
        delay(4000)
        addr = get()
    }

    // repeat check ...
    for (i in 0 until repeat) {
        // Without an address no check can start, so the loop ends and only the final check runs.
        if (addr.isNullOrBlank()) break

        // new RelinkInfo
        val pack = RelinkInfo(addr)

        // check
        getFwInfo(pack, arrayOf(0, 1, 2), 0, 0)

        // last check break
        if (i == repeat - 1)
            break

        // wait until the check ends, at most 1801 * 100ms
        for (j in 0 until 1801) {
            if (pack.end) break
            delay(100)
        }

        // check nxp or gd32
        if (pack.isVersionValid) break

        // The retry re-reads the address, falling back to the Bluetooth address.
        addr = get()

        logger.d(ScannerViewModel.TAG, "check [nxp] or [gd32] relink: $pack")
    }

    // check
    relinkInfo.value?.let { checkFwUpdate(it) }
}
