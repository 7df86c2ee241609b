/*
 * Holds firmware package names, board generation codes and upgrade status codes, with helpers that
 * pick the main-board, leg-board or BLE package name.
 */
package com.norvavel.cpp.app.em

object FirmwareType {
    const val ANK_1BM = "go.firmware"
    const val FW_BLE = "ble_duf"
    const val FW_DRIVER = "driver_board"
    const val FW_NXP = "nxp"
    const val FW_MB_NXP = "main_board"
    const val FW_LB_NXP = "leg_board"
    const val FW_GD32 = "gd32"
    const val FW_MB_32 = "main_board_gd32"
    const val FW_LB_32 = "leg_board_gd32"

    const val BOARD_V1_NXP = 1
    const val BOARD_V2_GD32 = 2

    const val ST_NONE = 0
    const val ST_DOWNLOAD = 1
    const val ST_TRANSFER = 2
    const val ST_RESTART = 3
    const val ST_SUCCESS = 200
    const val ST_ERROR = 300
    const val ST_ERROR_DISCONNECTED = 304

    /**
     * True only for success, error and error after disconnect; download, transfer and restart
     * still count as in progress.
     */
    fun isFwUpEnd(st: Int): Boolean {
        return st == ST_SUCCESS || st == ST_ERROR || st == ST_ERROR_DISCONNECTED
    }

    /**
     * Any type other than FW_GD32, unknown strings included, falls back to the NXP name.
     */
    fun getFwMbType(type: String): String {
        return if (type == FW_GD32) FW_MB_32 else FW_MB_NXP
    }

    fun getFwLbType(type: String): String {
        return if (type == FW_GD32) FW_LB_32 else FW_LB_NXP
    }

    fun getFwBleType(): String {
        return FW_BLE
    }

    const val ST_P_ERROR: Float = -1.0f
}
