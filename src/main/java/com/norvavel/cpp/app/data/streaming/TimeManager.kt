/*
 * Advances a millisecond session clock from device timestamps, re-anchors it to the system clock
 * when it drifts, and learns the device sampling interval. Call initSessionTime before the first
 * updateTime(Int). Each update moves mCurrentTimeMs, samples the timestamp gap, then stores the
 * timestamp and wall time for the next call. The copy constructor and updateTime(TimeManager) copy
 * clock state but not the interval samples.
 */
package com.norvavel.cpp.app.data.streaming

import kotlin.math.abs

data class TimeManager(
    val mSessionStartTime: Long = System.currentTimeMillis(),
    private var mStartTimeMs: Long = millis(),
    private var mCurrentTimeMs: Long = millis(),
    private var mTimeLastUpdatedMs: Long = 0,
    private var mUpdateCount: Long = 0,
    private var timestampLast: Int = 0,
    var interval: Int = 10,
) {
    constructor(interval: Int) : this(
        mStartTimeMs = millis(), interval = interval
    )

    constructor(
        o: TimeManager
    ) : this(
        o.mSessionStartTime,
        o.mStartTimeMs,
        o.mCurrentTimeMs,
        o.mTimeLastUpdatedMs,
        o.mUpdateCount,
        o.timestampLast,
        o.interval
    )

    /**
     * Counts updates between forced wall-clock alignments, about two seconds: interval 10 gives
     * 200.
     */
    private var alignCount = 2000 / interval

    private val mIntervalData = ArrayList<Int>(DEFAULT_INTERVAL_SIZE)

    val startTimeMs: Long get() {
        return mStartTimeMs
    }

    fun updateTime(o: TimeManager) {
        mStartTimeMs = o.mStartTimeMs
        mCurrentTimeMs = o.mCurrentTimeMs
        mTimeLastUpdatedMs = o.mTimeLastUpdatedMs
        mUpdateCount = o.mUpdateCount
        timestampLast = o.timestampLast
    }

    fun initSessionTime() {
        mStartTimeMs = millis()
        mCurrentTimeMs = millis()
        mTimeLastUpdatedMs = millis()
        mUpdateCount = 1
        // The first gap overflows: 5 - Int.MIN_VALUE wraps negative, so interval is added and the
        // sample falls outside intervalRange.
        timestampLast = Int.MIN_VALUE
    }


    /**
     * Advances the current time from a device timestamp, re-aligning with the
     * system clock periodically and re-estimating the sampling interval.
     */
    fun updateTime(currentTimestamp: Int) {
        val curTime = millis()
        // Every alignCount-th update snaps to the wall clock. During the first window, the device
        // delta is used unless it drifts 200 ms or more. Afterwards, the clock snaps only on jumps
        // above MOD_TIME_MS.
        if (mUpdateCount % alignCount == 0L) {
            mCurrentTimeMs = curTime
        } else if (mUpdateCount <= alignCount) {
            // A negative gap, as from a wrapped counter, is replaced by interval.
            val timeDiff = currentTimestamp - timestampLast
            var currentTimeMs =
                mCurrentTimeMs + (if (timeDiff < 0) interval else timeDiff)
            currentTimeMs =
                if (abs(curTime - currentTimeMs) < 200L)
                    currentTimeMs else curTime
            mCurrentTimeMs = currentTimeMs
        } else {
            val dt = abs(curTime - mTimeLastUpdatedMs)
            val timeDiff = currentTimestamp - timestampLast
            if (dt > MOD_TIME_MS || timeDiff > MOD_TIME_MS) {
                mCurrentTimeMs = curTime
            } else {
                mCurrentTimeMs += if (timeDiff < 0) interval else timeDiff
            }
        }

        // Collects 20 gaps within 2..200, sorts them, drops the five lowest and five highest, and
        // integer-averages the middle ten: a sum of 104 gives 10.
        if (mIntervalData.size < DEFAULT_INTERVAL_SIZE) {
            val diff = currentTimestamp - this.timestampLast
            if (diff in intervalRange) {
                mIntervalData.add(diff)
                if (mIntervalData.size == DEFAULT_INTERVAL_SIZE) {
                    val trimCount = 5
                    val avg =
                        mIntervalData.sorted().subList(trimCount, DEFAULT_INTERVAL_SIZE - trimCount)
                            .sum()
                            .div(DEFAULT_INTERVAL_SIZE - 2 * trimCount)
                    if (avg > 0 && this.interval != avg) {
                        this.interval = avg
                        // Keeps the alignment window near two seconds: interval 20 gives 100.
                        alignCount = 2000 / interval
                    }
                    mIntervalData.clear()
                }
            }
        }

        this.timestampLast = currentTimestamp
        mTimeLastUpdatedMs = curTime
        mUpdateCount++
    }

    fun getTimestamp(): Short {
        // Wall-clock milliseconds modulo 10000, so the value stays within 0..9999 and fits a
        // Short.
        return (millis() % MOD_TIME_MS).toShort()
    }

    fun getCurrentTimeMs(): Long {
        return mCurrentTimeMs
    }

    private fun getCurrentTimestampMs(): Int {
        return (mCurrentTimeMs - mStartTimeMs).toInt()
    }

    val currentTimeSeconds: Float get() {
        return getCurrentTimestampMs() / 1000f
    }

    companion object {

        const val MOD_TIME_MS = 10000L

        const val DEFAULT_INTERVAL_SIZE = 20

        val TAG: String = TimeManager::class.java.simpleName

        val intervalRange = 2..200

        @JvmStatic
        fun millis(): Long {
            return System.currentTimeMillis()
        }
    }
}
