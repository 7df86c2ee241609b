/*
 * Draws a live, scrolling line chart with one data set per configured label, each fed by an
 * OnSetValueListener queue attached to its ChatDataConfig. setConfig must run first: it derives
 * the configured y bounds, builds or reuses the data sets and hooks up the listeners. setConnected
 * then assigns device identifiers, and updates are ignored until at least one identifier is
 * non-blank. Each updateEntryFromDataConfig call drains the queues, appends points, refits the
 * left axis through setYAxisLimits and scrolls to the newest x. Appending and clearValues share
 * chartLock, and every redraw is posted through one handler that drops any redraw still pending.
 */
package com.norvavel.exo.app.chart

import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.widget.AutoCompleteTextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.yr.lib.cli.data.ChatDataConfig
import com.yr.lib.cli.data.OnSetValueListener
import com.yr.lib.cli.demo.Product
import com.yr.lib.cli.demo.YrBleModel
import com.yr.lib.util.logv
import com.norvavel.cpp.YrConstants
import com.norvavel.exo.R
import kotlin.math.roundToInt

/**
 * The chart is styled and its description set at construction; key only tags log lines.
 */
class LineChartHelper(
    val key: String = "",
    val chart: LineChart,
    var description: String,
    private val tvDescription: AutoCompleteTextView? = null
) {
    companion object {
        private val TAG = LineChartHelper::class.java.simpleName
    }

    // region base config
    private var cfgMin = 0
    private var cfgMax = 0
    /**
     * Time of the last axis change made by the rounded path of setYAxisLimits; drives the
     * TIME_LIMIT throttle.
     */
    private var mChangeMinMaxTime = 0L
    private var mDataConfigs: List<ChatDataConfig>? = null
    /**
     * When true, the axis minimum is pinned at 0, its maximum covers every limit line, and both
     * are capped at 250 on the rounded path.
     */
    private var mHasLimit = false
    /**
     * Gate for updateEntryFromDataConfig; true only while some config has a non-blank identifier.
     */
    private var mInit = false
    /**
     * Optional per-index colors for limit lines; a null slot falls back to the palette.
     */
    private var mLimColors: Array<Int?>? = null
    /**
     * Rounded limit values, kept so setYAxisLimits can hold the axis maximum at or above them.
     */
    private var mLimitS: Array<Int?>? = null

    /**
     * minimum of y-axis.
     */
    private var mMin = Int.MAX_VALUE

    /**
     * maximum value of y-axis.
     */
    private var mMax = Int.MIN_VALUE

    /**
     * minimial time to zoom y-axis again.
     */
    private val TIME_LIMIT = 5 * 1000

    /**
     * visible x-range of view-port.
     */
    private val mVisibleRange = 4f

    /**
     * Palette cycled by data-set index, so with three colors the fourth set reuses the first.
     */
    private var colors: List<Int> = YrConstants.colors3.toMutableList()

    // endregion

    private var canAdjustYLimit = true
    /**
     * Midpoint and span of cfgMin..cfgMax, set by getMax only when the span is positive; e.g.
     * 0..100 gives mYRange 100 and mMiddleY 50.
     */
    private var mMiddleY = 0f
    private var mYRange = 0f
    /**
     * Makes a call to updateEntryFromDataConfig return at once while another is still running.
     */
    private var running = false
    /**
     * Last x the view was moved to; reset to 0 by clearValues.
     */
    private var toX = 0f

    // set once the view has been moved along the x-axis
    private var xRang = false
    /**
     * Serialises point appending and clearing.
     */
    private val chartLock = Any()
    /**
     * Listener per data-set label; a label stays here only while its set exists, and removing it
     * also detaches the listener from its config.
     */
    private val mChatListeners: MutableMap<String, OnSetValueListener> by lazy { mutableMapOf() }
    /**
     * Created lazily, so it binds to the looper of the thread that first posts a redraw, and that
     * thread must have a looper.
     */
    private val mHandler: Handler by lazy { Handler() }

    init {
        config(chart)
        setDescription()
    }

    /**
     * Passing false to setText keeps the text view from running its filter when the text is set.
     */
    private fun setDescription() {
        val desc = chart.description
        if (tvDescription == null) {
            desc.isEnabled = true
            desc.text = description
            desc.textAlign = Paint.Align.LEFT
        } else {
            desc.isEnabled = false
            tvDescription.setText(description, false)
        }
    }

    private fun config(chart: LineChart) {
        chart.apply {
            // Every touch gesture is off, so the chart is display-only and moves only through
            // moveViewToX.
            setDoubleTapToZoomEnabled(false)
            isClickable = false
            isDragEnabled = false
            setScaleEnabled(false)
            setTouchEnabled(false)
            setDrawBorders(false)
            setNoDataTextColor(Color.BLACK)
            setNoDataText("")
            setBackgroundColor(Color.WHITE)
            val gs = 136
            setBorderColor(Color.argb(255, gs, gs, gs))
            setBorderWidth(1f)
            isHardwareAccelerationEnabled = true
            setDrawGridBackground(true)
            setGridBackgroundColor(Color.WHITE)
            // keep the visible x-range fixed
            setVisibleXRangeMaximum(mVisibleRange)
            setVisibleXRangeMinimum(mVisibleRange)
        }
        chart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            labelRotationAngle = 0f
            axisLineColor =
                ContextCompat.getColor(chart.context.applicationContext, R.color.grey_400)
            setDrawGridLines(true)
            setDrawGridLinesBehindData(false)
            setDrawAxisLine(true)
            // Four x labels with granularity 1 give one label per x unit across the fixed 4-unit
            // window.
            setLabelCount(mVisibleRange.toInt(), false)
            textSize = 10f
            isEnabled = true
            enableGridDashedLine(3f, 5f, 0f)
            // The later call wins, so grid lines are drawn behind the data.
            setDrawGridLinesBehindData(true)
            isGranularityEnabled = true
            granularity = 1f
        }
        chart.axisLeft.apply {
            isEnabled = true
            setDrawAxisLine(true)
            setMinWidth(30f)
            setDrawGridLines(false)
            enableGridDashedLine(3f, 5f, 0f)
        }
        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false
        val legend: Legend = chart.legend
        legend.apply {
            // The legend is styled but disabled, so these settings matter only if it is enabled
            // later.
            isEnabled = false
            textColor = Color.parseColor("#777777")
            verticalAlignment = Legend.LegendVerticalAlignment.TOP
            horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            xOffset = 15f
            yOffset = 10f
            orientation = Legend.LegendOrientation.VERTICAL
            setDrawInside(true)
        }
    }

    /**
     * Replaces all limit lines with one per value, rounded to an integer, and records the rounded
     * values in mLimitS. Nothing is drawn unless values is non-empty and the last setConfig passed
     * hasLimit true; otherwise the old lines are only removed and mLimitS stays null.
     */
    fun setLimitConfig(values: Array<Float>) {
        mLimitS = null
        if (values.isNotEmpty() && mHasLimit) {
            // Highest limit seen; starting at 0 means negative limits never raise the axis.
            var max = 0
            mLimitS = Array(values.size) { null }
            chart.axisLeft.apply {
                removeAllLimitLines()
                values.forEachIndexed { index, fl ->
                    val limitValue = fl.roundToInt()
                    val limitLine = LimitLine(limitValue.toFloat(), "$limitValue")
                    // Uses the configured color for this index, or else the palette color at the
                    // same index modulo the palette size.
                    val color = this@LineChartHelper.mLimColors?.get(index)
                        ?: this@LineChartHelper.colors[index % this@LineChartHelper.colors.size]

                    limitLine.setTextColor(color)
                    limitLine.lineColor = color
                    limitLine.enableDashedLine(3f, 5f, 0f)
                    limitLine.lineWidth = 1f
                    // Labels alternate left and right by index so neighbours do not overlap, and
                    // go below the line when the limit is at or above the current axis top mMax;
                    // e.g. with mMax 100, a limit of 100 at index 1 gets RIGHT_BOTTOM.
                    limitLine.labelPosition = if (index % 2 == 0) {
                        if (fl >= mMax) LimitLine.LimitLabelPosition.LEFT_BOTTOM else LimitLine.LimitLabelPosition.LEFT_TOP
                    } else {
                        if (fl >= mMax) LimitLine.LimitLabelPosition.RIGHT_BOTTOM else LimitLine.LimitLabelPosition.RIGHT_TOP
                    }
                    addLimitLine(limitLine)
                    if (max < limitValue) {
                        max = limitValue
                    }
                    mLimitS?.set(index, limitValue)
                }
            }
            // The axis grows only when a limit sits above the current top, through the rounded
            // path, so the result is a multiple of 5 capped at 250.
            if (mMax < max) {
                setYAxisLimits(0f, max.toFloat())
            }
            chart.invalidate()
        } else {
            chart.axisLeft.removeAllLimitLines()
        }
    }

    fun setConfig(
        hasLimit: Boolean,
        limColors: Array<Int?>?,
        dataConfigList: List<ChatDataConfig>,
        colors: List<Int> = YrConstants.colors3.toMutableList(),
        description: String? = null
    ) {
        // Polling pauses while data sets and listeners are rebuilt; mInit is set again only if
        // some config already carries a non-blank identifier.
        mInit = false
        mDataConfigs = dataConfigList
        canAdjustYLimit = dataConfigList.find { it.adjustYLimit() } != null
        mHasLimit = hasLimit
        this.mLimColors = limColors
        this.colors = colors
        if (description != null) {
            this.description = description
            setDescription()
        }
        if (dataConfigList.isNotEmpty()) {
            // getMin must be evaluated before getMax, as Kotlin does for arguments from left to
            // right, because getMax reads the cfgMin it stores.
            setYAxisLimits(getMin(dataConfigList), getMax(dataConfigList), true)
        }
        initializeChartData(dataConfigList.map { it.label })
        mInit = dataConfigList.find { it.identifier.isNotBlank() } != null
    }

    /**
     * Links each config to a device by product label, and for the MI product the device's
     * productIndex must also equal the config's position. A config with no match gets an empty
     * identifier, and if none is left the chart is cleared and updates stop.
     */
    suspend fun setConnected(bles: Array<YrBleModel?>?) {
        mDataConfigs?.forEach { cfg ->
            if (cfg.product == Product.MI.label) {
                val ble = bles?.find { it?.product?.label == cfg.product && it.productIndex == cfg.position }
                cfg.identifier = ble?.identifier.orEmpty()
            } else {
                val bleM = bles?.find { it?.product?.label == cfg.product }
                cfg.identifier = bleM?.identifier.orEmpty()
            }
        }
        mInit = mDataConfigs?.find { it.identifier.isNotBlank() } != null
        if (!mInit) {
            clearValues()
        }
    }

    /**
     * Returns the smallest configured min and stores it rounded in cfgMin; for an empty list the
     * 1e9 starting value comes back unchanged.
     */
    private fun getMin(dataConfigList: List<ChatDataConfig>): Float {
        var min = 1000000000f
        dataConfigList.forEach { dc -> if (dc.min < min) min = dc.min }
        cfgMin = min.roundToInt()
        return min
    }

    /**
     * Returns the largest configured max, stored rounded in cfgMax. It derives mYRange and
     * mMiddleY from cfgMin, so getMin must run first; if cfgMax is not above cfgMin, those two
     * keep their old values.
     */
    private fun getMax(dataConfigList: List<ChatDataConfig>): Float {
        var max = -1000000000f
        dataConfigList.forEach { dc -> if (dc.max > max) max = dc.max }
        cfgMax = max.roundToInt()
        (cfgMax - cfgMin).takeIf { it > 0 }?.let {
            mYRange = it.toFloat()
            mMiddleY = (it / 2.0f) + cfgMin
        }
        return max
    }

    /**
     * Sets the left axis to cover vmin..vmax and stores the result in mMin and mMax. A config call
     * whose range lies inside the configured one is applied directly; every other call widens the
     * range to cfgMin..cfgMax, rounds it outward to multiples of 5 and is throttled.
     */
    private fun setYAxisLimits(vmin: Float, vmax: Float, config: Boolean = false) {
        var min = vmin.roundToInt()
        var max = vmax.roundToInt()
        if (mHasLimit) {
            min = 0
            if (max < 0) {
                max = 0
            }
            max = max.coerceAtLeast(0)
            // Every recorded limit line must stay within the axis.
            mLimitS?.forEach {
                if (it != null) max = max.coerceAtLeast(it)
            }
        }
        // For config calls inside the configured [cfgMin, cfgMax], the given bounds are applied
        // directly, with no rounding and no time throttle. The axis is rewritten only when either
        // current bound differs from the new one.
        if (config && vmin >= cfgMin && vmax <= cfgMax) {
            mMin = min
            mMax = max
            chart.axisLeft.apply {
                if (axisMinimum != min.toFloat() || axisMaximum != max.toFloat()) {
                    axisMinimum = min.toFloat()
                    axisMaximum = max.toFloat()
                    isEnabled = true
                    setDrawAxisLine(true)
                    setDrawGridLines(false)
                    setLabelCount(5, true)
                }
            }
            return
        }

        // The rounded path never shows less than the configured range.
        min = min.coerceAtMost(cfgMin)
        max = max.coerceAtLeast(cfgMax)
        // A config request already covered by the current axis changes nothing.
        if (config && min >= mMin && max <= mMax) {
            return
        }

        // Integer division truncates toward zero, so a max of 23 becomes 25 and -3 becomes 0,
        // while the min step turns 12 into 5, 7 into 0 and -3 into -5.
        if (max % 5 != 0) {
            max = (max + 5) / 5 * 5
        }
        if (min % 5 != 0) {
            min = (min - 5) / 5 * 5
        }
        // Gives both bounds the same parity so the span is a multiple of 10; e.g. -5..20 becomes
        // -10..20.
        if (max % 2 == 0 && min % 2 != 0) {
            min -= 5
        }
        if (max % 2 != 0 && min % 2 == 0) {
            max += 5
        }
        // Within 5 seconds of the last change, a range strictly inside the current one is ignored,
        // so the axis grows at once but shrinks at most every 5 seconds.
        if (System.currentTimeMillis() - mChangeMinMaxTime < TIME_LIMIT) {
            if (min > mMin && max < mMax) {
                return
            }
        }
        min = if (mHasLimit) {
            min.coerceAtMost(250)
        } else {
            min
        }
        max = if (mHasLimit) {
            max.coerceAtMost(250)
        } else {
            max
        }

        // An unchanged range returns here, so the throttle timestamp is not refreshed either.
        if (min == mMin && max == mMax) {
            return
        }
        mMin = min
        mMax = max
        mChangeMinMaxTime = System.currentTimeMillis()
        chart.axisLeft.apply {
            axisMinimum = mMin.toFloat()
            axisMaximum = mMax.toFloat()
            isEnabled = true
            setDrawAxisLine(true)
            setDrawGridLines(false)
            setLabelCount(5, true)
        }
    }

    /**
     * Reuses any existing set with the same label, so its points survive, and styles each set. The
     * sets are then rebuilt in config order: sets whose label no config has are dropped and their
     * listeners detached. Each kept set gets a point limit from its config and a listener if it
     * has none. If none of the labelled sets has points, the chart is cleared instead of only
     * redrawn.
     */
    private fun initializeChartData(labels: List<String>) {
        // When the chart already has data, this is its own list, so the edits below change the
        // chart's sets in place.
        val dataSets: MutableList<ILineDataSet> = chart.data?.dataSets ?: mutableListOf()
        val data = chart.data ?: LineData(dataSets)
        var empty = true
        labels.forEachIndexed { index, label ->
            val values = arrayListOf<Entry>()
            var set = dataSets.firstOrNull { lineDataSet ->
                lineDataSet.label == label
            } as LineDataSet?
            if (set == null) {
                set = LineDataSet(values, label)
                dataSets.add(set)
            }
            if (set.entryCount > 0) empty = false
            set.lineWidth = 1f
            set.circleRadius = 1f
            set.setDrawCircles(false)
            set.setDrawCircleHole(false)
            // Color follows the label's position in the list, so reordering the configs recolors
            // the lines.
            val color = colors[index % colors.size]
            set.color = color
            set.circleColor = color
        }

        // When mDataConfigs is null or there are no sets, tempSets stays empty and the chart is
        // left with no sets.
        val tempSets = mutableListOf<ILineDataSet>()
        mDataConfigs?.also { dataConfigList ->
            if (dataSets.isNotEmpty()) {
                val setRemove = dataSets.filter { set ->
                    dataConfigList.none { it.label == set.label }
                }
                if (setRemove.isNotEmpty()) {
                    setRemove.forEach {
                        mChatListeners.remove(it.label)?.also { dc ->
                            dc.chatConf.removeValueSetListener(dc)
                        }
                    }
                    dataSets.removeAll(setRemove)
                }
                dataConfigList.forEach { cof ->
                    dataSets.find { it.label == cof.label }?.also { set ->
                        (set as LineDataSet).limitSize = cof.getLimitPoints(mVisibleRange).also {
                            logv(TAG, "$key --> ${set.label} --> limitSize: [$it]")
                        }
                        tempSets.add(set)
                        if (!mChatListeners.containsKey(set.label)) {
                            // The listener is built with getLimitPoints(0.3f), not the visible
                            // range used for the set's own limit.
                            OnSetValueListener(cof, cof.getLimitPoints(0.3f)).also {
                                mChatListeners.remove(set.label)?.also { dc ->
                                    dc.chatConf.removeValueSetListener(dc)
                                }
                                mChatListeners[set.label] = it
                                cof.setOnValueSetListener(it)
                            }
                        }
                    }
                }
            }
        }
        dataSets.clear()
        dataSets.addAll(tempSets)

        data.setDrawValues(false)
        chart.data = data
        if (empty) {
            clearValues()
        } else {
            data.notifyDataChanged()
            chart.notifyDataSetChanged()
            runOnUiThread { chart.invalidate() }
        }
    }

    /**
     * Because pending work is dropped, only the last block of a burst runs; e.g. a redraw queued
     * by clearValues just before a moveViewToX is replaced by the scroll.
     */
    private fun runOnUiThread(block: () -> Unit) {
        // ui 线程中取消上次任务, 重新添加更新图表任务
        mHandler.removeCallbacksAndMessages(null)
        mHandler.post {
            block()
        }
    }

    /**
     * Does nothing while a call is still running, before any config has an identifier, or when
     * there are no configs. The lock is shared with clearValues, so points are never appended to a
     * set that is being cleared.
     */
    fun updateEntryFromDataConfig() {
        if (running) return
        if (!mInit) return
        if (mDataConfigs.isNullOrEmpty()) return
        synchronized(chartLock) {
            running = true
            updateEntry()
            running = false
        }
    }

    /**
     * Drains each listener's queue into its set and tracks the largest new x. It also tracks the y
     * extremes of the sets that have listeners: the set at index 0 seeds min and max, and later
     * sets only widen them. Any error is printed and the frame is skipped.
     */
    private fun updateEntry() {
        var min = Float.MAX_VALUE
        var max = Float.MIN_VALUE
        var xx = 0f
        try {
            val sets = (chart.data as LineData).dataSets
            sets.forEachIndexed { index, line ->
                val dc = mChatListeners[line.label]
                if (dc != null) {
                    val newValues = dc.pollAll()
                    if (newValues.isNotEmpty()) {
                        (line as LineDataSet).limitSize = dc.chatConf.getLimitPoints(mVisibleRange)
                        val entries = arrayListOf<Entry>()
                        newValues.forEach {
                            if (it.first > xx) xx = it.first
                            entries.add(Entry(it.first, it.second))
                        }
                        line.addEntries(entries, mVisibleRange)
                    }
                    if (index == 0) {
                        min = line.yMin
                        max = line.yMax
                        return@forEachIndexed
                    }
                    if (line.yMin < min) min = line.yMin
                    if (line.yMax > max) max = line.yMax
                }
            }
            // Auto-fit: the axis follows the combined data range through the rounded path.
            if (canAdjustYLimit) {
                if (min != Float.MAX_VALUE && max != Float.MIN_VALUE) {
                    setYAxisLimits(min, max)
                }
            } else {
                // Only the largest y picks one of three bands around mMiddleY, each a direct
                // config call. Without limits and with a 0..100 config, the step is 12.5: a max
                // below 62.5 shows 38..63 after rounding, below 75 shows 25..75, and anything
                // higher shows 0..100.
                if (max != Float.MIN_VALUE) {
                    val step = mYRange / 8
                    if (max < (mMiddleY + step)) {
                        setYAxisLimits(mMiddleY - step, mMiddleY + step, true)
                    } else if (max < mMiddleY + 2 * step) {
                        setYAxisLimits(mMiddleY - 2 * step, mMiddleY + 2 * step, true)
                    } else {
                        setYAxisLimits(cfgMin.toFloat(), cfgMax.toFloat(), true)
                    }
                }
            }
            // Scrolls only when a point with a positive x arrived in this call.
            if (xx > 0) {
                moveViewToX(xx)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Empties every data set and the config data behind its listener, resets the scroll state and
     * restores the axis to the configured range, then redraws through the handler.
     */
    fun clearValues() {
        xRang = false
        synchronized(chartLock) {
            chart.data?.dataSets?.forEach {
                mChatListeners[it.label]?.chatConf?.clearAllData()
                it.clear()
            }
            toX = 0f
            mDataConfigs?.let { dList ->
                setYAxisLimits(getMin(dList), getMax(dList), true)
            }
            chart.data?.notifyDataChanged()
            chart.notifyDataSetChanged()
            runOnUiThread {
                chart.invalidate()
            }
        }
    }

    /**
     * Refreshes the chart's data bounds and re-applies the fixed 4-unit window. The redraw and the
     * scroll to x are posted together, so they run in that order on the handler thread; xRang and
     * toX record the move.
     */
    private fun moveViewToX(x: Float) {
        try {
            if (chart.data != null) {
                chart.data.notifyDataChanged()
            }
            chart.notifyDataSetChanged()
            chart.setVisibleXRangeMaximum(mVisibleRange)
            chart.setVisibleXRangeMinimum(mVisibleRange)
            runOnUiThread {
                chart.invalidate()
                chart.moveViewToX(x)
            }
            xRang = true
            toX = x
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
