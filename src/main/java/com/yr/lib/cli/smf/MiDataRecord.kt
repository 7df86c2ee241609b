/*
 * Keeps chart data for one Mi device: each frame's raw input and processed output go into two
 * ChatDataConfig series, thinned to every num-th sample. setVal first adapts num to the frame's
 * sample interval and then stamps each sample in seconds from the frame time, so both series share
 * the same spacing. The input series drops samples that are not later than the last one it kept.
 * The output series keeps every thinned sample.
 */
package com.yr.lib.cli.smf

import com.yr.lib.cli.data.ChatDataConfig
import com.norvavel.cpp.app.data.MiFrame
import com.norvavel.cpp.lib.extend.miNumber
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * data record for each mi device
 */
data class MiDataRecord @JvmOverloads constructor(val index: Int, var interval: Float = 1f) {
    private var timestamp = 0f
    /**
     * Thinning step: only indices divisible by num are charted.
     */
    private var num = maxOf(miNumber, 2)

    companion object {
        const val DATA_EMG_IN = "emg-data"
        const val DATA_EMG_OUT = "emg-data-out"
    }

    var dataOut: FloatArray? = null
    val mDataConfig = mutableMapOf<String, ChatDataConfig>().apply {
        put(DATA_EMG_IN, object : ChatDataConfig("$DATA_EMG_IN $index", 1300f, 2900f) {
            private var mLastSeconds = Float.MIN_VALUE
            override fun adjustYLimit(): Boolean = false

            // Points per second after thinning; for example, interval 1 ms and num 2 give 500.
            override fun getOneSecondPoints(): Int = (1000 / (interval * num)).roundToInt()

            override fun setVal(values: FloatArray, timestamp: Float) {
                if (values.isEmpty()) return
                var i = 0
                values.forEach { v ->
                    if (i % num == 0) {
                        // interval is in milliseconds, so sample i lies i*interval/1000 s after
                        // the frame start.
                        val seconds = timestamp + i * interval / 1000f
                        if (seconds > mLastSeconds) {
                            mLastSeconds = seconds
                            setVal(v, seconds)
                        }
                    }
                    ++i
                }
            }

            override fun clearAllData() {
                super.clearAllData()
                mLastSeconds = Float.MIN_VALUE
            }
        })
        put(DATA_EMG_OUT, object : ChatDataConfig("emg_data $index", 0f, 30f) {
            override fun adjustYLimit(): Boolean = true

            override fun getOneSecondPoints(): Int = (1000 / (interval * num)).roundToInt()

            override fun setVal(values: FloatArray, timestamp: Float) {
                values.forEachIndexed { i, v ->
                    if (i % num == 0) setVal(v, timestamp + i * interval / 1000f)
                }
            }
        })
    }

    /**
     * num = ceil(minNumber/interval), recomputed only when the interval changes: with minNumber 2,
     * interval 0.5 gives 4 and interval 3 gives 1.
     */
    private fun updateInterval(interval: Float) {
        if (this.interval != interval) {
            this.interval = interval
            val minNumber = maxOf(miNumber, 2)
            println("mi, num: [$minNumber --- $interval --- ${ceil(minNumber / interval)}]")
            this.num = ceil(minNumber / interval).roundToInt()
        }
    }

    fun setVal(input: FloatArray, out: FloatArray, frame: MiFrame) {
        // The interval is updated first, so both series thin with the new num.
        updateInterval(frame.interval)
        timestamp = frame.timeSecond
        dataOut = out
        mDataConfig[DATA_EMG_IN]?.setVal(input, timestamp)
        mDataConfig[DATA_EMG_OUT]?.setVal(out, timestamp)
    }
}
