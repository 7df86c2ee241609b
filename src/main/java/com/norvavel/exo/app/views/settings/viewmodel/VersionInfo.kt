/*
 * Holds one board's firmware check result and builds the local file name for its download from a
 * board prefix, versionName and a suffix taken from the url.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import java.io.File

data class VersionInfo(
    val status: Int = 0, //	0：无新版本 1 有新版本 3 已是最新
    //main_board, leg_board, driver_board, ble_box, ble_duf
    //包含对gd32板子的判断
    val board: String = "",
    val versionCode: Int = 0,
    val versionName: String = "",
    val forze: Boolean = false, // 是否强制升级
    val url: String = ""
) {
    //文件位置设置
    var filePath: File? = null

    fun named(): String {
        // Each gd32 id maps onto the same prefix as its non-gd32 counterpart, so both get the same
        // file names; e.g. "leg_board_gd32" with versionName "2.1" and a url ending "fw.hex"
        // yields "leg_board.2.1.hex".
        val bord = when (board) {
            "main_board_gd32" -> "main_board"
            "ble_duf" -> "ble_board"
            "driver_board" -> "driver_board"
            "leg_board_gd32" -> "leg_board"
            "main_board" -> "main_board"
            "leg_board" -> "leg_board"
            else -> "other_board"
        }

        return bord + "." + versionName + "${getFileSuffix()}"
    }

    /** 主控是nxp */
    val isNxpMainBoard get() = board == "main_board"

    /** 是否是gd32（大腿和主控） */
    val isGd32Board get() = board in listOf("main_board_gd32", "leg_board_gd32")

    /**
     * 是否是蓝牙盒子升级
     */
    val isBleBoard: Boolean get() {
        return board == "ble_duf"
    }

    private fun getFileSuffix(): String {
        val dotIndex = url.lastIndexOf(".")
        var suffix: String? = null
        // With no dot (-1) or a dot at index 0, the board default below is used; e.g. an empty url
        // gives ".bin", or ".zip" for "ble_duf".
        if (dotIndex > 0) {
            suffix = url.substring(dotIndex, url.length)
        }
        if (suffix == null) {
            suffix = if (board == "ble_duf") ".zip" else ".bin"
        }
        return suffix
    }

    /**
     * 有新版本且下载地址不为空
     */
    fun needUpdate() = status == 1 && url.isNotBlank()
}
