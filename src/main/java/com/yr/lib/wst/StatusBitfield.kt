/*
 * Decodes a 16-bit device status word into motor, infrared and emergency-button flags. Callers
 * assign bitfield and then query the accessors, and each accessor recomputes its answer from that
 * one field. The masks and offsets live in the companion, whose helpers format the raw word as hex
 * and log a decoded summary.
 */
package com.yr.lib.wst

import android.util.Log
import com.norvavel.cpp.ble.utils.BleUtils
import java.nio.ByteBuffer

/**
 * 数据格式：(Short)
 * Bit 0 左电机是否上电使能 1表示使能，0表示非使能
 * Bit 1 左电机是否校准 1表示校准，0表示未校准
 * Bit 2 红外跌落保护是否开启
 * Bit 4 右电机是否上电使能 1表示使能，0表示非使能
 * Bit 5 右电机是否校准 1表示校准，0表示未校准
 * Bit 8-9 按钮当前状态 0:初始检测，1:急停按钮指示灯ON，2:急停按钮指示灯OFF，3:急停触发状态
 */
class StatusBitfield {

    /**
     * Raw status word. toInt() sign-extends it, but every mask used stays within bits 0 to 9, so
     * the sign bits never change a result.
     */
    var bitfield: Short = 0

    /**
     * Infix and binds tighter than >, so this reads (bitfield and 0x0004) > 0. For example,
     * bitfield 0x0004 gives true.
     */
    val isInfraRedOpen: Boolean get() = bitfield.toInt() and BITMASK_INFRA_RED.toInt() > 0

    /** WST电机是否上电使能 1表示使能，0表示非使能 */
    val isMotorEnabled: Boolean get() = isMotorEnabled(SIDE_LEFT) || isMotorEnabled(SIDE_RIGHT)

    /**
     * Any side other than SIDE_LEFT reads the right-motor bit 4.
     */
    fun isMotorEnabled(side: Int) = (bitfield.toInt() and when (side) {
        SIDE_LEFT -> BITMASK_ENABLED_L.toInt()
        else -> BITMASK_ENABLED_R.toInt()
    }) > 0

    /** 是否是非急停 WST电机是否上电使能 */
    fun isWstMotorEnabled(): Boolean {
        // Shifts the 0b11 mask left by 8 to 0x0300, isolating bits 8 and 9, and compares the
        // result with status 1 shifted the same way (0x0100). For example, 0x0131 and 0x0300 gives
        // 0x0100, which is true.
        return bitfield.toInt() and (BITMASK_BUTTON_STATUS.toInt() shl BIT_OFFSET_BUTTON_STATUS.toInt()) == BUTTON_STATUS_ON shl BIT_OFFSET_BUTTON_STATUS.toInt()
    }

    /** 是否是急停 */
    fun isWstEmergencyStop(): Boolean {
        // Matches button status 2 only (0x0200 in bits 8 and 9); status 3 returns false.
        return bitfield.toInt() and (BITMASK_BUTTON_STATUS.toInt() shl BIT_OFFSET_BUTTON_STATUS.toInt()) == BUTTON_STATUS_OFF shl BIT_OFFSET_BUTTON_STATUS.toInt()
    }

    /**
     * Same side rule as isMotorEnabled: left reads bit 1, and any other value reads bit 5.
     */
    fun isMotorCalibrated(side: Int) = (bitfield.toInt() and when (side) {
        SIDE_LEFT -> BITMASK_CALIBRATED_L.toInt()
        else -> BITMASK_CALIBRATED_R.toInt()
    }) > 0

    /** 0:初始检测，1:急停按钮指示灯ON，2:急停按钮指示灯OFF，3:急停触发状态 */
    fun getButtonStatus(): Int = (bitfield.toInt() shr BIT_OFFSET_BUTTON_STATUS.toInt()) and BITMASK_BUTTON_STATUS.toInt()

    companion object{
        const val SIDE_LEFT = 0
        const val SIDE_RIGHT = 1
        const val BITMASK_ENABLED_L: Short = (1 shl 0).toShort()
        const val BITMASK_INFRA_RED: Short = (1 shl 2).toShort()
        const val BITMASK_CALIBRATED_L: Short = (1 shl 1).toShort()
        const val BITMASK_ENABLED_R: Short = (1 shl 4).toShort()
        const val BITMASK_CALIBRATED_R: Short = (1 shl 5).toShort()
        const val BITMASK_BUTTON_STATUS: Short = 0b11

        const val BUTTON_STATUS_INIT = 0
        const val BUTTON_STATUS_ON = 1
        const val BUTTON_STATUS_OFF = 2
        const val BUTTON_STATUS_STOP = 3

        const val BIT_OFFSET_BUTTON_STATUS = 8.toShort()

        private const val TAG = "StatusBitfield"

        // ByteBuffer writes big-endian by default, so 0x0131 reaches bytesToHex as the bytes 0x01
        // and 0x31.
        fun bitfieldToString(bitfield: Short): String {
            return BleUtils.bytesToHex(ByteBuffer.allocate(2).putShort(bitfield).array())
        }

        // Logs at verbose level: the hex word, then left enabled, left calibrated, right enabled
        // and right calibrated, then the button status from 0 to 3.
        fun checkBitfield(statusBitfield: StatusBitfield) {
            val left = statusBitfield.isMotorEnabled(SIDE_LEFT)
            val leftCal = statusBitfield.isMotorCalibrated(SIDE_LEFT)
            val right = statusBitfield.isMotorEnabled(SIDE_RIGHT)
            val rightCal = statusBitfield.isMotorCalibrated(SIDE_RIGHT)
            val buttonStatus = statusBitfield.getButtonStatus()
            Log.v(
                TAG,
                "bitfield [${bitfieldToString(statusBitfield.bitfield)}] [$left, $leftCal, $right, $rightCal] [$buttonStatus]"
            )
        }
    }

}
