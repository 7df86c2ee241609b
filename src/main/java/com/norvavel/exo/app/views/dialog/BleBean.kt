/*
 * Pairs a BLE peripheral with its name, fixed address and a mutable connected flag.
 */
package com.norvavel.exo.app.views.dialog

import com.norvavel.cpp.ble.BlePeripheral

data class BleBean(
    var name: String,
    val address: String,
    var connected: Boolean = false,
    var ble: BlePeripheral,
)
