/*
 * Holds a BLE connection state whose fields all have defaults, so a bare constructor call gives a
 * disconnected state with empty strings and no peripheral.
 */
package com.norvavel.cpp.events

import com.norvavel.cpp.ble.BlePeripheral

class EventBleConnect(
    val connected: Boolean = false,
    val address: String = "",
    val name: String = "",
    val ble: BlePeripheral? = null
)
