package com.norvavel.exo.lib.model.remote.req

import com.norvavel.exo.lib.model.local.entity.WstDevice
import java.io.Serializable

/**
 * Request body for one device. Every parameter has a default, so an empty instance can be built;
 * remark alone may be null, the other strings default to empty and the numbers to zero.
 */
data class WstDeviceReq(
    /**
     * primary key
     */
    var id: String="",
    /**
     * 科室/部门id
     */
    val deptId: Long=0,
    /**
     * and device mac address
     */
    val andMac: String="",
    /**
     * Exo name
     */
    var name: String="",
    /**
     * Exo model
     */
    var model: String="",
    /**
     * Exo type
     */
    var type: Int=0,
    /**
     * Exo main board software version
     */
    var mainBoardVersion: String="",
    /**
     * Exo main board serial number
     */
    var mainBoardSn: String="",
    /**
     * Exo main board type
     */
    var mainBoardType: String="",
    /**
     * Exo production date
     */
    var prodDate: Long = 0,
    /**
     * remark
     */
    var remark: String?=null,
    /**
     * 最后修改的时间（时间戳）
     */
    var updatedTime: Long=0,
    /**
     * 最后连接的时间
     */
    var connectedTime: Long=0,
    /**
     * 最后定位的地址
     */
    var lastLocation: String=""  ,
    var padId: String="",
) : Serializable {

    /**
     * Copies every field of a WstDevice one for one and adds padId, which WstDevice does not
     * supply. A field added to both classes must also be added here, or requests built this way
     * keep its default value.
     */
    constructor(padId: String, wst: WstDevice) : this(
        id = wst.id,
        deptId = wst.deptId,
        andMac = wst.andMac,
        name = wst.name,
        model = wst.model,
        type=wst.type,
        mainBoardVersion=wst.mainBoardVersion,
        mainBoardSn=wst.mainBoardSn,
        mainBoardType=wst.mainBoardType,
        prodDate=wst.prodDate,
        remark=wst.remark,
        updatedTime=wst.updatedTime,
    connectedTime=wst.connectedTime,
        lastLocation=wst.lastLocation,
    padId = padId)
}
