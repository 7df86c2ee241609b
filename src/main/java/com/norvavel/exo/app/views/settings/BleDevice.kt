/*
 * Holds one BLE device entry: a fixed address plus a name, connection flags and peripheral handle
 * that can change.
 */
package com.norvavel.exo.app.views.settings

import com.norvavel.cpp.ble.BlePeripheral

data class BleDevice(
        var name: String,
        val address: String,
        var connected: Boolean = false,
        var ble: BlePeripheral?,
        var paired: Boolean = false,//是否配对吧
        var connectable: Boolean = false,
        var updateable: Boolean =false
)
