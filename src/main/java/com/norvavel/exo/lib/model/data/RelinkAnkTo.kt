package com.norvavel.exo.lib.model.data

import java.util.Date

/**
 * RelinkAnk 数据传输对象
 */
data class RelinkAnkTo(
    val id: Long,
    val deptId: Long,
    val linkId: String,

    var name: String? = null,
    var model: String? = null,

    /** 主板固件 */
    var mainBoardVersion: String? = null,
    /** 主板序列号 */
    var mainBoardSn: String = "",
    var mainBoardType: String = "",

    /** 腿板固件 */
    var legBoardLeftVersion: String = "",
    /** 腿板序列号 */
    var legBoardLeftSn: String = "",
    var legBoardLeftType: String = "",

    /** 腿板固件 */
    var legBoardRightVersion: String = "",
    /** 腿板序列号 */
    var legBoardRightSn: String = "",
    var legBoardRightType: String = "",

    /** 蓝牙板固件 */
    var bleBoardVersion: String = "",
    /** 蓝牙板序列号 */
    var bleBoardSn: String = "",
    var bleBoardType: String = "",

    var remark: String? = null,
    var metadata: String? = null,

    var lastLocation: String? = null,

    var updateTime: Date = Date()
)
