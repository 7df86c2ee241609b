/*
 * Holds the versions, serial numbers and types reported for one link's main, leg and BLE boards.
 * Serials are cleaned through the setters, and the derived properties and getters read the stored
 * fields to decide activity, version gating and which version to report. toRelinkAnk builds a
 * RelinkAnk with its ids and then fills the rest through copyTo. Only fields marked @Expose are
 * written by a Gson instance set to exclude fields without that annotation. Equality and hashing
 * ignore lastLocation, updateTime and end.
 */
package com.norvavel.exo.lib.model.data

import com.google.gson.annotations.Expose
import com.norvavel.exo.app.utils.YrUtils
import com.norvavel.exo.lib.model.local.entity.RelinkAnk
import java.util.Date

data class RelinkInfo(
    var linkId: String = "",
    @Expose
    var mainBoardVersion: String? = null,
    @Expose
    var mainBoardSn: String = "",
    var mainBoardType: String = "",
    var relay: Int = 0,
    @Expose
    var legBoardLeftVersion: String = "",
    var legBoardLeftSn: String = "",
    var legBoardLeftType: String = "",
    @Expose
    var legBoardRightVersion: String = "",
    var legBoardRightSn: String = "",
    var legBoardRightType: String = "",
    @Expose
    var bleBoardVersion: String = "",
    var bleBoardSn: String = "",
    var bleBoardType: String = "",
    var lastLocation: String = "",
    var updateTime: Date = Date(),
    var end: Boolean = false
) {
    /**
     * Bit 5 (value 32) of relay holds the relay flag, and the other bits of relay are left as they
     * are.
     */
    private val relayMask = 32
    private fun sn(sn: String): String {
        // The three listed placeholder strings become null, and the elvis then turns that null
        // into "". Any other input, including blank, passes through unchanged.
        return (if (sn == "NotSet" || sn == "_____" || sn == "@") null else sn) ?: ""
    }

    /**
     * Tests the argument rather than the relay field: hasRelay(33) is true and hasRelay(1) is
     * false.
     */
    fun hasRelay(value: Int) = (relayMask and value) != 0
    fun setHasRelay(value: Boolean) {
        relay = if (value) {
            relay or relayMask
        } else {
            // Clears only bit 5: with relay=37, false gives 5, and true on 5 gives 37.
            relay and relayMask.inv()
        }
    }

    fun setMbSn(value: String) {
        mainBoardSn = sn(value)
    }

    fun setLegLeftSn(value: String) {
        legBoardLeftSn = sn(value)
    }

    fun setLegRightSn(value: String) {
        legBoardRightSn = sn(value)
    }

    val isMainBoardActive: Boolean
        get() = !mainBoardVersion.isNullOrBlank()

    /**
     * Needs the main version and serial, plus at least one leg board whose version and serial are
     * both non-blank.
     */
    val isHwActive: Boolean
        get() = !mainBoardVersion.isNullOrBlank() &&
                mainBoardSn.isNotBlank() &&
                (
                        (legBoardLeftVersion.isNotBlank() && legBoardLeftSn.isNotBlank())
                                || (legBoardRightVersion.isNotBlank() && legBoardRightSn.isNotBlank())
                        )

    /**
     * Uses the first non-blank of main, left and right versions. The right version is used even
     * when blank. True when YrUtils.compareVersion("1.0.0", thatVersion) is negative.
     */
    val isLowVersion: Boolean
        get() = YrUtils.compareVersion(
            "1.0.0",
            mainBoardVersion?.takeIf { it.isNotBlank() }
                ?: legBoardLeftVersion.takeIf { it.isNotBlank() }
                ?: legBoardRightVersion
        ) < 0

    /**
     * The main type must be exactly "gd32", and at least one leg type must match it. Comparison is
     * case-sensitive.
     */
    val isVersionValid: Boolean
        get() = isMainBoardActive
                && (mainBoardType == "gd32")
                && (legBoardLeftType == "gd32" || legBoardRightType == "gd32")


    private fun isLegBoardCanUpdate(): Boolean {
        if (
            mainBoardType == "gd32"
            && legBoardLeftType == "gd32"
            && legBoardRightType == "gd32"
        ) {
            // Needs all three types to be "gd32". A null main version is compared as "0.0.1". True
            // only when compareVerLte("1.2.3", mainVersion) returns false.
            if (!YrUtils.compareVerLte("1.2.3", mainBoardVersion ?: "0.0.1")) {
                return true
            }
        }
        return false
    }

    private fun isBleBoardCanUpdate(): Boolean {
        return isMainBoardActive
    }

    /**
     * Yields the stored BLE version while the main board version is non-blank, and "" otherwise.
     */
    fun bleBoardVersion() = if (isBleBoardCanUpdate())
        bleBoardVersion
    else
        ""

    fun legBoard32Version(): String {
        return if (isLegBoardCanUpdate()) {
            // When compareVerLte(left, right) holds, the right version is returned, otherwise the
            // left. Gating failure returns "".
            if (YrUtils.compareVerLte(legBoardLeftVersion, legBoardRightVersion)) {
                legBoardRightVersion
            } else {
                legBoardLeftVersion
            }
        } else
            ""
    }

    /**
     * Copies the hardware fields, lastLocation and updateTime, but not linkId, relay or end.
     * toRelinkAnk supplies linkId through the constructor.
     */
    fun copyTo(ank: RelinkAnk) {
        ank.apply {
            mainBoardVersion = this@RelinkInfo.mainBoardVersion
            mainBoardSn = this@RelinkInfo.mainBoardSn
            mainBoardType = this@RelinkInfo.mainBoardType
            legBoardLeftVersion = this@RelinkInfo.legBoardLeftVersion
            legBoardLeftType = this@RelinkInfo.legBoardLeftType
            legBoardLeftSn = this@RelinkInfo.legBoardLeftSn
            legBoardRightVersion = this@RelinkInfo.legBoardRightVersion
            legBoardRightType = this@RelinkInfo.legBoardRightType
            legBoardRightSn = this@RelinkInfo.legBoardRightSn
            bleBoardVersion = this@RelinkInfo.bleBoardVersion
            bleBoardType = this@RelinkInfo.bleBoardType
            bleBoardSn = this@RelinkInfo.bleBoardSn
            lastLocation = this@RelinkInfo.lastLocation
            updateTime = this@RelinkInfo.updateTime
        }
    }

    fun toRelinkAnk(loginId: Long, deptId: Long) = RelinkAnk(
        loginId = loginId,
        deptId = deptId,
        linkId = linkId,
    ).apply {
        copyTo(this)
    }

    // lastLocation, updateTime and end are not part of identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other class, or null, is never equal.
        if (javaClass != other?.javaClass) return false

        other as RelinkInfo

        if (linkId != other.linkId) return false
        if (mainBoardVersion != other.mainBoardVersion) return false
        if (mainBoardSn != other.mainBoardSn) return false
        if (mainBoardType != other.mainBoardType) return false
        if (relay != other.relay) return false
        if (legBoardLeftVersion != other.legBoardLeftVersion) return false
        if (legBoardLeftSn != other.legBoardLeftSn) return false
        if (legBoardLeftType != other.legBoardLeftType) return false
        if (legBoardRightVersion != other.legBoardRightVersion) return false
        if (legBoardRightSn != other.legBoardRightSn) return false
        if (legBoardRightType != other.legBoardRightType) return false
        if (bleBoardVersion != other.bleBoardVersion) return false
        if (bleBoardSn != other.bleBoardSn) return false
        if (bleBoardType != other.bleBoardType) return false

        return true
    }

    /**
     * Hashes exactly the fields equals compares, in the same order, so equal objects hash alike. A
     * field added to equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = linkId.hashCode()
        result = 31 * result + (mainBoardVersion?.hashCode() ?: 0)
        result = 31 * result + mainBoardSn.hashCode()
        result = 31 * result + mainBoardType.hashCode()
        result = 31 * result + relay.hashCode()
        result = 31 * result + legBoardLeftVersion.hashCode()
        result = 31 * result + legBoardLeftSn.hashCode()
        result = 31 * result + legBoardLeftType.hashCode()
        result = 31 * result + legBoardRightVersion.hashCode()
        result = 31 * result + legBoardRightSn.hashCode()
        result = 31 * result + legBoardRightType.hashCode()
        result = 31 * result + bleBoardVersion.hashCode()
        result = 31 * result + bleBoardSn.hashCode()
        result = 31 * result + bleBoardType.hashCode()
        return result
    }
}
