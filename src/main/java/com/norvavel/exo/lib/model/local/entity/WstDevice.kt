/*
 * Device record tied to the logged-in department and user, built either from explicit fields or
 * from a MAC and name plus login ids read from MMKV. It overrides the data-class equals and
 * hashCode to compare only a chosen subset of fields.
 */
package com.norvavel.exo.lib.model.local.entity

import com.tencent.mmkv.MMKV
import com.norvavel.cpp.lib.db.loginDeptId
import com.norvavel.cpp.lib.db.loginLoginId

data class WstDevice(
    var kid: Long = 0,

    var id: String = "",
    var deptId: Long = 0,
    var loginId: Long = 0,
    val andMac: String = "",
    /// 名称
    var name: String = "",
    /// 外观型号
    var model: String = "",
    /// 设备类型
    var type: Int = 0,
    /// 主板版本
    var mainBoardVersion: String = "",
    /// 主板序列号 id
    var mainBoardSn: String = "",

    var mainBoardType: String = "",
    /// 生产日期
    var prodDate: Long = 0,
    // 备注信息
    var remark: String? = null,
    // 更新时间
    var updatedTime: Long = System.currentTimeMillis(),
    // 最后连接的时间
    var connectedTime: Long = 0,
    // 最后连接的位置
    var lastLocation: String = "",
    var syncKey:Int = 0
){
    /**
     * Takes deptId and loginId from the MMKV login values; every other field keeps its default, so
     * kid is 0, id is empty and updatedTime is the construction time.
     */
    constructor(mmkv: MMKV,mac: String,name: String) : this(
        deptId = mmkv.loginDeptId,
        loginId = mmkv.loginLoginId,
        andMac = mac,
        name = name,
    )

    /**
     * True only when the main board serial has a non-whitespace character, so the empty default
     * fails.
     */
    fun checkSn() = mainBoardSn.isNotBlank()

    // deptId, prodDate, remark and syncKey are not compared
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WstDevice

        if (kid != other.kid) return false
        if (andMac != other.andMac) return false
        if (id != other.id) return false
        if (loginId != other.loginId) return false
        if (name != other.name) return false
        if (model != other.model) return false
        if (type != other.type) return false
        if (mainBoardVersion != other.mainBoardVersion) return false
        if (mainBoardSn != other.mainBoardSn) return false
        if (mainBoardType != other.mainBoardType) return false
        // updatedTime defaults to System.currentTimeMillis(), so two devices built from the same
        // arguments a millisecond apart compare unequal.
        if (updatedTime != other.updatedTime) return false
        if (connectedTime != other.connectedTime) return false
        if (lastLocation != other.lastLocation) return false

        return true
    }

    /**
     * Mixes every compared field except kid with the usual 31 multiplier; leaving kid out keeps
     * equal objects hashing alike, while devices differing only in kid collide.
     */
    override fun hashCode(): Int {
        var result = andMac.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + loginId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + type
        result = 31 * result + mainBoardVersion.hashCode()
        result = 31 * result + mainBoardSn.hashCode()
        result = 31 * result + mainBoardType.hashCode()
        result = 31 * result + updatedTime.hashCode()
        result = 31 * result + connectedTime.hashCode()
        result = 31 * result + lastLocation.hashCode()
        return result
    }
}
