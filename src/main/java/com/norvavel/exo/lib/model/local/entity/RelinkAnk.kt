package com.norvavel.exo.lib.model.local.entity

import com.norvavel.exo.YRApp
import java.util.Date

/**
 * Only deptId and linkId have no default, so every instance must be built with both; all other
 * fields start at 0L, null, an empty string or the construction time.
 */
data class RelinkAnk(
    var kid: Long = 0L,
    var loginId: Long = 0L,
    val id: Long = 0L,
    val deptId: Long,
    val linkId: String,
    var name: String? = null,
    var model: String? = null,
    var mainBoardVersion: String? = null,   // 主板版本
    var mainBoardSn: String = "",   // 主板SN
    var mainBoardType: String = "",   // 主板类型
    var legBoardLeftVersion: String = "",   // 左腿板版本
    var legBoardLeftSn: String = "",   // 左腿板SN
    var legBoardLeftType: String = "",   // 左腿板类型
    var legBoardRightVersion: String = "",   // 右腿板版本
    var legBoardRightSn: String = "",   // 右腿板SN
    var legBoardRightType: String = "",   // 右腿板类型
    var bleBoardVersion: String = "",   // 蓝牙板版本
    var bleBoardSn: String = "",   // 蓝牙板SN
    var bleBoardType: String = "",   // 蓝牙板类型
    var remark: String? = null,
    var metadata: String? = null,
    var lastLocation: String? = null,
    var updateTime: Date = Date(),
) {
    // Falls back to the app's default device name when none is set
    fun name2(): String {
        // A null name yields the app-wide default, but an empty name is returned as is.
        return name ?: YRApp.Companion.relinkNameDef
    }
}
