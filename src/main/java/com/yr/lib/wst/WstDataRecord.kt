/*
 * Keeps one chart configuration for each sensor channel, keyed by the label constants, along with
 * a status bitfield and an identifier string. Samples go through setVal, which forwards value and
 * time to the matching ChatDataConfig. Each channel is created in init with its own pair of range
 * arguments. Each channel also reports how many points fit in one second, treating interval as
 * milliseconds.
 */
package com.yr.lib.wst

import com.yr.lib.cli.data.ChatDataConfig
import kotlin.math.roundToInt

/**
 * As a data class, equals, hashCode and copy consider only interval. copy() runs init again,
 * producing new config objects and a new StatusBitfield.
 */
data class WstDataRecord(val interval: Float = 20f) {

    companion object {
        const val UpSpineDegPitch = "UpSpineDegPitch"
        const val UpSpineDegRoll = "UpSpineDegRoll"
        const val UpSpineLoadCell = "UpSpineLoadCell"
        const val WaistDegPitch = "WaistDegPitch"
        const val WaistDegRoll = "WaistDegRoll"
        const val WaistDegPressure = "WaistDegPressure"
        const val WaistDegTemp = "WaistDegTemp"
    }

    val mDataConfig: MutableMap<String, ChatDataConfig> = mutableMapOf()
    var statusBitfield = StatusBitfield()

    var identifier = ""
    /**
     * Private and never reassigned in this class, so the divisor stays interval * 1. With the
     * default interval of 20, that gives 1000 / 20 = 50 points.
     */
    private var num = 1
    /**
     * The safe call silently drops labels that have no entry in mDataConfig.
     */
    fun setVal(label: String, value: Float, timeSecond: Float) {
        mDataConfig[label]?.setVal(value, timeSecond)
    }

    /**
     * Runs after the properties above are initialised in declaration order, so mDataConfig already
     * exists here.
     */
    init {
        // The anonymous subclass reads interval and num at call time. With interval 30, 1000 / 30
        // = 33.3 rounds to 33. An interval of 0 makes the quotient infinite, which roundToInt
        // clamps to Int.MAX_VALUE.
        mDataConfig[UpSpineDegPitch] = object : ChatDataConfig(UpSpineDegPitch, 45f, 100f) {
            override fun getOneSecondPoints(): Int {
                return (1000 / (interval * num)).roundToInt()
            }
        }
        mDataConfig[UpSpineDegRoll] = object : ChatDataConfig(UpSpineDegRoll, -10f, 10f) {
            override fun getOneSecondPoints(): Int {
                return (1000 / (interval * num)).roundToInt()
            }
        }
        mDataConfig[UpSpineLoadCell] = object : ChatDataConfig(UpSpineLoadCell, 0f, 250f) {
            override fun getOneSecondPoints(): Int {
                return (1000 / (interval * num)).roundToInt()
            }
        }
        mDataConfig[WaistDegPitch] = object : ChatDataConfig(WaistDegPitch, -180f, 180f) {
            override fun getOneSecondPoints(): Int {
               return (1000 / (interval * num)).roundToInt()
            }
        }
        mDataConfig[WaistDegRoll] = object : ChatDataConfig(WaistDegRoll, -180f, 180f) {
            override fun getOneSecondPoints(): Int {
                return (1000 / (interval * num)).roundToInt()
            }
        }
        mDataConfig[WaistDegPressure] = object : ChatDataConfig(WaistDegPressure, -180f, 180f) {
            override fun getOneSecondPoints(): Int {
                return (1000 / (interval * num)).roundToInt()
            }
        }
        // Uses the same rate formula as the other six channels; only the label and range arguments
        // differ.
        mDataConfig[WaistDegTemp] = object : ChatDataConfig(WaistDegTemp, -80f, 180f) {
            override fun getOneSecondPoints(): Int {
                return (1000 / (interval * num)).roundToInt()
            }
        }
    }
}
