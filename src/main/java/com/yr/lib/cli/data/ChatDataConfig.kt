/*
 * Holds a chart channel's label and value range, and forwards each scalar value set on it to every
 * registered OnSetValueListener. clearAllData drains each listener's buffer. Subclasses supply a
 * points-per-second rate, which getLimitPoints turns into a point count for a time window.
 */
package com.yr.lib.cli.data

abstract class ChatDataConfig(var label: String, open val min: Float, open val max: Float) {

    var product: String = ""
    var identifier: String = ""
    var position: Int = 0

    open fun adjustYLimit(): Boolean {
        return true
    }

    /**
     * 存储滚动时间轴时数据点的个数
     */
    abstract fun getOneSecondPoints(): Int

    fun getLimitPoints(second: Float): Int {
        // Adds a 0.2 s margin: at 50 points per second, 10 s gives 50 × 10.2 = 510 points,
        // truncated by toInt.
        return (getOneSecondPoints() * (second + 0.2f)).toInt()
    }

    /**
     * 设置数值
     * @param timestamp 单位都换算为秒，精度 ms
     */
    open fun setVal(value: Float, timestamp: Float) {
        val filter = mOnSetListeners
        filter.forEach { l ->
            l.onSetVal(value, timestamp)
        }
    }

    /**
     * The array overload does nothing unless a subclass overrides it, and it does not reach
     * listeners.
     */
    open fun setVal(mVal: FloatArray, timestamp: Float) {

    }

    private val mOnSetListeners: ArrayList<OnSetValueListener> by lazy { ArrayList() }

    fun setOnValueSetListener(listener: OnSetValueListener) {
        // Duplicates are skipped, so each listener receives a value only once.
        if (!mOnSetListeners.contains(listener)) {
            mOnSetListeners.add(listener)
        }
    }

    fun removeValueSetListener(listener: OnSetValueListener) {
        mOnSetListeners.remove(listener)
    }

    open fun clearAllData() {
        val filter = mOnSetListeners
        filter.forEach { l ->
            l.pollAll()
        }
    }

}
