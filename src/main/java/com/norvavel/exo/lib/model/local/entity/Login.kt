/*
 * Holds one saved login, a department or seller account chosen by type, and derives role,
 * permission and expiry answers from its fields. scope is a bit mask read by the permission
 * checks. online and expiredDay are skipped by Room, and expiredDay stays 0 until checkExpired
 * sets it.
 */
package com.norvavel.exo.lib.model.local.entity

import android.util.Log
import androidx.room.Ignore
import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.go.server.model.em.EnumOwnerType

data class Login(
    var id: Long = 0,
    val padId: String = "",
    var hospitalName: String?,
    var deptId: Long? = null,
    var deptName: String? = null,
    var type: Int = 0,

    var ownerId: Long? = 0,
    var ownerName: String? = null,

    var email: String? = null,
    var server: String = "",

    var loginTime: Long = System.currentTimeMillis() / 1000,
    var expiryTime: Int? = null,
    var scope: Int? = null,
    var lastLoginTime: Long? = System.currentTimeMillis(),
    var logout: Int = 0,
) {
    @Ignore
    var online: Boolean = false

    @Ignore
    var expiredDay: Float = 0f
        private set

    fun hasExportMenu(): Boolean {
        return scope?.let {
            it and 1 != 0
        } ?: false
    }

    /**
     * Sellers get a watermark unless scope has bit 2 set, and a null scope also means watermark;
     * other types never get one.
     */
    fun hanWatermark(): Boolean {
        return if (isSaler()) {
            !(scope?.let {
                it and 2 != 0
            } ?: false)
        } else {
            false
        }
    }

    /**
     * A seller matches only when both ownerIds are equal and positive; other types match on equal
     * deptId, so two null deptIds also match.
     */
    fun isMatch(ln: Login): Boolean {
        if (ln.type != type) return false
        // 必须mach id
        return if (isSaler()) {
            ln.ownerId == ownerId && (ownerId ?: 0) > 0
        }
        // 判断dept id
        else {
            ln.deptId == deptId
        }
    }

    fun displayName(): String {
        // The dash goes in only when deptName is non-blank.
        if (isDept()) return "$hospitalName ${if (!deptName.isNullOrBlank()) "—" else ""}$deptName"
        if (!ownerName.isNullOrBlank()) return ownerName!!
        if (!email.isNullOrBlank()) return email!!
        return ""
    }

    fun isAuth(): Boolean {
        return (isDept() && (deptId ?: 0) > 0) || (isSaler() && (ownerId ?: 0) > 0)
    }

    fun isDept(): Boolean {
        return type == EnumOwnerType.DEPT.k
    }

    fun isSaler(): Boolean {
        return type == EnumOwnerType.SALER.k
    }

    fun checkExpired(appRTime: Int): Boolean {
        val currentTimestamp = TimeUtil.getTimestamp()
        Log.w(
            "Login",
            "currentTimestamp: $currentTimestamp, $appRTime, [${currentTimestamp - appRTime}]"
        )
        // 如果server返回的时间与本地时间相差超过一个小时，则本地记录过期(但不会修改数据库)
        if (currentTimestamp - appRTime <= -3600) {
            expiredDay = 1.0F
            return true
        }

        // A positive expiryTime is the deadline, else loginTime is used; for example, stop 1000
        // and current 87400 give expiredDay 1.0, which counts as expired.
        val stop = expiryTime?.takeIf { it > 0 } ?: loginTime.toInt()
        expiredDay = (currentTimestamp - stop).toFloat() / 86400
        Log.w("Login", "expireDay: $expiredDay")
        return expiredDay > 0
    }

    override fun toString(): String {
        return "Login(id=$id, padId='$padId', hospitalName=$hospitalName, deptId=$deptId, deptName=$deptName, type=$type, " +
                "ownerId=$ownerId, ownerName=$ownerName, email=$email, server='$server', loginTime=$loginTime, expiryTime=$expiryTime, " +
                "logout=$logout, online=$online, expiredDay=${expiredDay})"
    }
}
