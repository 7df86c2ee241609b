/*
 * Keeps one chart series' settings and turns SMF bundles into timestamped points. The caller first
 * sets it up: addIndex fills slots in idx, addDesc adds channel descriptions, and updateInterval
 * sets the spacing between samples. Each call to setValFromStream then reads one value per
 * channel, either by channel id or by position in idx. Each value's time is the bundle timestamp
 * plus interval milliseconds per channel position. mLastX is shared by both read paths, so setVal
 * only ever gets strictly increasing x values, while mVal keeps every value read from the latest
 * bundle.
 */
package com.yr.lib.cli.smf

import com.yr.lib.cli.data.ChatDataConfig
import com.yr.lib.util.logd
import com.norvavel.cpp.app.data.SMF
import com.norvavel.cpp.app.data.SmfChannel
import kotlin.math.roundToInt

data class SmfDataConfig(
    val labelInit: String,
    val dataType: Int,
    var interval: Float = 1f,
    override val min: Float,
    override val max: Float,
    val idx: IntArray
) : ChatDataConfig(labelInit, min, max) {
    var mVal: FloatArray = FloatArray(idx.size)
    var mLabel: String = labelInit
    private val TAG = "[smf-data]"

    /**
     * Only the series whose labelInit is "emg_data" returns false here.
     */
    override fun adjustYLimit(): Boolean {
        return labelInit != "emg_data"
    }

    /**
     * interval is in milliseconds, so an interval of 2 gives 1000 / 2 = 500 points per second.
     */
    override fun getOneSecondPoints(): Int {
        return (1000 / (interval * 1)).roundToInt()
    }

    fun updateInterval(interval: Int) {
        if (idx.isEmpty()) {
            return
        }
        // The division is done on Ints before the conversion, so the fraction is dropped: an
        // interval of 10 over 4 slots gives 2.0, not 2.5.
        val f1 = (interval / idx.size).toFloat()
        if (f1 != this.interval) {
            this.interval = f1
        }
    }

    private var mIndex: Int = 0
    fun setIndex(index: Int) {
        mIndex = index
        // The number shown is one-based, so index 0 on "acc" gives the label "acc 1".
        label = "$labelInit ${index + 1}"
        val channelIds = channelDesc.map { "[${it.channelId}: ${it.datatype.name}]" }
        logd(TAG, "label: [$label], channelIds: $channelIds")
    }

    var channelDesc: MutableList<SmfChannel.ChannelDesc> = mutableListOf()

    fun addDesc(desc: SmfChannel.ChannelDesc) {
        channelDesc.add(desc)
    }

    fun addIndex(index: Int) {
        // Fills the first slot still holding -1. When no slot holds -1, the index is ignored, and
        // the same index can be added twice.
        val firstIndex = idx.indexOfFirst { it == -1 }
        if (firstIndex >= 0) {
            idx[firstIndex] = index
        }
    }

    private var mTimestampSeconds: Float = 0f

    private fun getTimestampSeconds(index: Int): Float {
        // A timestamp of 5.0, an interval of 2 and index 3 give 5.0 + 2 * 3 / 1000 = 5.006
        // seconds.
        return mTimestampSeconds.plus(interval * index / 1000f)
    }

    /** Reads values by position in [idx] when the bundle carries no channel ids. */
    private fun setValFromStream(stream: SMF.Bundle) {
        val vals = mutableListOf<Float>()
        idx.forEachIndexed { itemIndex, item ->
            val curVal: Float? = when (dataType) {
                SmfChannel.DataType.f32.ordinal,
                SmfChannel.DataType.f16.ordinal -> if (stream.f32DataCount > item) stream.getF32Data(item) else null

                SmfChannel.DataType.u32.ordinal,
                SmfChannel.DataType.u16.ordinal,
                SmfChannel.DataType.u8.ordinal,
                SmfChannel.DataType.bool.ordinal -> if (stream.u32DataCount > item) stream.getU32Data(item).toFloat() else null

                SmfChannel.DataType.i32.ordinal,
                SmfChannel.DataType.i16.ordinal,
                SmfChannel.DataType.i8.ordinal -> if (stream.s32DataCount > item) stream.getS32Data(item).toFloat() else null

                else -> null
            }
            // A slot past the data count gives null and is skipped, so mVal can be shorter than
            // idx.
            curVal?.let {
                vals.add(it)
                val ts = getTimestampSeconds(itemIndex)
                // Values whose time is not later than the last plotted time still go into mVal,
                // but they are not passed to setVal.
                if (ts > mLastX) {
                    mLastX = ts
                    setVal(it, ts)
                }
            }
        }
        mVal = vals.toFloatArray()
    }

    /**
     * The start value of -1 lets any first timestamp of zero or more through the check.
     */
    private var mLastX: Float = -1f

    fun setValFromStream(stream: SMF.Bundle, timestamp: Float) {
        mTimestampSeconds = timestamp
        // The id-based path is used as soon as any one of the three id lists is not empty.
        if (stream.f32ChannelIdsCount > 0
            || stream.u32ChannelIdsCount > 0
            || stream.s32ChannelIdsCount > 0
        ) {
            val vals = mutableListOf<Float>()
            channelDesc.forEachIndexed { itemIndex, item ->
                val channelId = item.channelId
                val curVal: Float? = when (item.datatype) {
                    SmfChannel.DataType.f16,
                    SmfChannel.DataType.f32 -> {
                        // The channel's position in the id list is also its position in the data
                        // array. It is used only when that position is inside the data count.
                        val valIndex = stream.f32ChannelIdsList.indexOf(channelId)
                        if (valIndex in 0 until stream.f32DataCount) {
                            stream.getF32Data(valIndex)
                        } else {
                            null
                        }
                    }

                    SmfChannel.DataType.u32,
                    SmfChannel.DataType.u16,
                    SmfChannel.DataType.u8,
                    SmfChannel.DataType.bool -> {
                        val valIndex = stream.u32ChannelIdsList.indexOf(channelId)
                        if (valIndex in 0 until stream.u32DataCount) {
                            stream.getU32Data(valIndex).toFloat()
                        } else {
                            null
                        }
                    }

                    SmfChannel.DataType.i32,
                    SmfChannel.DataType.i16,
                    SmfChannel.DataType.i8 -> {
                        val valIndex = stream.s32ChannelIdsList.indexOf(channelId)
                        if (valIndex in 0 until stream.s32DataCount) {
                            stream.getS32Data(valIndex).toFloat()
                        } else {
                            null
                        }
                    }

                    else -> null
                }
                curVal?.let {
                    vals.add(it)
                    // The time offset comes from the position in channelDesc, not from the channel
                    // id.
                    val ts = getTimestampSeconds(itemIndex)
                    if (ts > mLastX) {
                        mLastX = ts
                        setVal(it, ts)
                    }
                }
            }
            mVal = vals.toFloatArray()
            return
        }
        setValFromStream(stream)
    }

    /**
     * Arrays are compared by their contents. channelDesc, mIndex and mLastX are left out, which
     * matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SmfDataConfig

        if (labelInit != other.labelInit) return false
        if (dataType != other.dataType) return false
        if (interval != other.interval) return false
        if (min != other.min) return false
        if (max != other.max) return false
        if (!idx.contentEquals(other.idx)) return false
        if (!mVal.contentEquals(other.mVal)) return false
        if (mLabel != other.mLabel) return false
        if (mTimestampSeconds != other.mTimestampSeconds) return false

        return true
    }

    override fun hashCode(): Int {
        var result = labelInit.hashCode()
        result = 31 * result + dataType.hashCode()
        result = 31 * result + interval.hashCode()
        result = 31 * result + min.hashCode()
        result = 31 * result + max.hashCode()
        result = 31 * result + idx.contentHashCode()
        result = 31 * result + mVal.contentHashCode()
        result = 31 * result + mLabel.hashCode()
        result = 31 * result + mTimestampSeconds.hashCode()
        return result
    }


}
