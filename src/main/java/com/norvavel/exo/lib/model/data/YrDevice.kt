/*
 * Combines two kinds of device record, RelinkAnk and WstDevice, into one model tagged with a
 * Product, using secondary constructors that copy fields across. The WST path takes its link id
 * from andMac and wraps updatedTime in a Date. Display helpers then format the production day and
 * pick a name, falling back to a per-product default held on YRApp.
 */
package com.norvavel.exo.lib.model.data

import com.yr.lib.cli.demo.Product
import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.exo.YRApp
import com.norvavel.exo.lib.model.local.entity.RelinkAnk
import com.norvavel.exo.lib.model.local.entity.WstDevice
import java.util.Date

data class YrDevice(
    var kid: Long = 0, // 设备 id
    var loginId: Long = 0, // 更新人 id
    val deptId: Long, // 单位 id
    val linkId: String, // 能链设备编号
    var name: String? = null, //设备名称
    var model: String? = null, //设备型号
    var mainBoardVersion: String? = null, //主板版本号
    var mainBoardSn: String = "", //主板序列号
    var mainBoardType: String = "",  //主板类型
    var remark: String? = null, //设备备注
    var updatedTime: Date = Date(), //修改设备时间

    var prodDate: Long = 0L,

    val product: Product,
) {
    /**
     * Relink records supply no production date, so prodDate is set to 0, which prodDate() shows as
     * an empty string.
     */
    constructor(relink: RelinkAnk) : this(
        kid = relink.kid,
        loginId = relink.loginId,
        deptId = relink.deptId,
        linkId = relink.linkId,
        name = relink.name,
        model = relink.model,
        mainBoardVersion = relink.mainBoardVersion,
        mainBoardSn = relink.mainBoardSn,
        mainBoardType = relink.mainBoardType,
        remark = relink.remark,
        updatedTime = relink.updateTime,
        prodDate = 0L,
        product = Product.RELINK
    )

    /**
     * For WST devices, linkId is filled from andMac, not from a link field.
     */
    constructor(wst: WstDevice) : this(
        kid = wst.kid,
        loginId = wst.loginId,
        deptId = wst.deptId,
        linkId = wst.andMac,
        name = wst.name,
        model = wst.model,
        mainBoardVersion = wst.mainBoardVersion,
        mainBoardSn = wst.mainBoardSn,
        mainBoardType = wst.mainBoardType,
        remark = wst.remark,
        updatedTime = Date(wst.updatedTime),
        prodDate = wst.prodDate,
        product = Product.WST
    )

    fun prodDate(): String {
        // 0 means no date; any other value is read as epoch milliseconds and formatted as a day by
        // TimeUtil.formatDay.
        return if (prodDate != 0L) TimeUtil.formatDay(Date(prodDate)) else ""
    }

    // Falls back to the product's default name when no name is set
    fun name2(): String {
        return name ?: productDefName()
    }

    private fun productDefName(): String {
        // Any Product other than RELINK or WST gives an empty default name.
        return when (product) {
            Product.RELINK -> YRApp.relinkNameDef
            Product.WST -> YRApp.wstNameDef
            else -> ""
        }
    }
}
