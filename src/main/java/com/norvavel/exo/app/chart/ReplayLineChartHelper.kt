/*
 * Drives a LineChart that replays two legs of data, either against time or across a gait cycle,
 * with fixed styling and no touch input. The constructor styles the chart. setConfig then picks
 * the plotted value through at, sets leg visibility and y-limits, and builds four data sets.
 * setData and setMetricsData read at and cast chart.data, so setConfig must run before either of
 * them. Each input array j fills data sets 2j (leg 0) and 2j+1 (leg 1). mXMax, mMin/mMax,
 * mVisibleRange and moreOff are shared by the loaders, clearValues and moveViewToX, which scrolls
 * the view during playback.
 */
package com.norvavel.exo.app.chart

import android.graphics.Color
import android.graphics.Paint
import android.widget.AutoCompleteTextView

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.yr.lib.util.logv
import com.norvavel.cpp.app.views.DataConfig
import com.norvavel.exo.R
import com.norvavel.exo.app.db.SessionMetricsDataType
import com.norvavel.exo.app.db.Statistics
import com.norvavel.exo.app.views.data.viewmodel.SessionData
import com.norvavel.exo.lib.model.local.entity.DataConf

import kotlin.math.max
import kotlin.math.roundToInt

/**
 * When tvDescription is given, description is shown in that view and the chart's own description
 * stays disabled.
 */
@Suppress("MemberVisibilityCanBePrivate")
class ReplayLineChartHelper(
    val chart: LineChart, private var description: String,
    private val tvDescription: AutoCompleteTextView? = null
) {
    companion object {
        private val TAG = ReplayLineChartHelper::class.java.simpleName

        /**
         * Width of the visible x window in time mode, where x is DataConf.timestampSecond, so four
         * seconds are visible at once.
         */
        const val TIME_VISIBLE_RANGE = 4.0f
        /**
         * Width of the visible x window in gait-cycle mode, which matches the roughly 2.0 span
         * that setMetricsData lays out.
         */
        const val GAIT_CYCLE_VISIBLE_RANGE = 2.0f
    }

    /**
     * Indexed by data set index, so array 0 uses the first pair and array 1 the second pair, with
     * leg 0 first in each pair.
     */
    private val colors: IntArray
    /**
     * False while setConfig runs; until it is true, moveViewToX leaves the view alone but still
     * returns 1.
     */
    var mInit = false
    /**
     * Stays 0 until setData or setMetricsData calls setRange, so setConfig replays nothing before
     * the first load.
     */
    private var mVisibleRange: Float = 0f
    private var mHasLeft: Boolean = true
    private var mHasRight: Boolean = true
    private lateinit var at: String
    /**
     * The last inputs to setData and setMetricsData, kept so setConfig can redraw them when the
     * DataConfig changes.
     */
    private var datas: Array<List<DataConf>?> = arrayOfNulls(2)
    private var datas2: Array<SessionData?> = arrayOfNulls(2)
    private var mDataConfig: DataConfig? = null
    /**
     * Rounded y-axis limits. The loaders start their min/max search from these, so the axis only
     * widens between redraws.
     */
    private var mMin: Int = 0
    private var mMax: Int = 0
    /**
     * Empty x padding added after the last sample: 3 in time mode, 0 in gait mode.
     */
    private var moreOff: Float = 0f
    private var toX: Float = 0f
    /**
     * Rightmost x that moveViewToX may reach, plus moreOff. clearValues resets it to 0 before
     * every load.
     */
    private var mXMax = -1_000_000_000f //max x
    private var mHasLimit: Boolean = false

    init {
        val cxt = chart.context
        colors = intArrayOf(
            ContextCompat.getColor(cxt, R.color.color_leg_red_opacity_100),
            ContextCompat.getColor(cxt, R.color.color_leg_red_opacity_30),
            ContextCompat.getColor(cxt, R.color.color_leg_blue_opacity_100),
            ContextCompat.getColor(cxt, R.color.color_leg_blue_opacity_30)
        )
        mHasLeft = true
        mHasRight = true
        //chart config
        config(chart)
        setDescription()
    }

    /**
     * Both branches keep the chart description disabled. The view branch passes filter=false, so
     * setting the text does not start autocomplete filtering.
     */
    private fun setDescription() {
        val desc = chart.description
        if (tvDescription == null) {
            desc.isEnabled = false
            desc.text = description
            desc.textAlign = Paint.Align.LEFT
        } else {
            desc.isEnabled = false
            tvDescription.setText(description, false)
        }
    }

    /**
     * Touch, drag, scale and double-tap zoom are all off, so the view moves only through
     * moveViewToX.
     */
    private fun config(chart: LineChart) {
        chart.run {
            setDoubleTapToZoomEnabled(false)
            isClickable = false
            isDragEnabled = false
            setScaleEnabled(false)
            setTouchEnabled(false)

            setDrawBorders(false)//边界
            setNoDataTextColor(Color.BLACK)
            setNoDataText("")
            setBackgroundColor(Color.WHITE)
            setBorderColor(Color.argb(255, 136, 136, 136))
            setBorderWidth(1f)
            setHardwareAccelerationEnabled(true)

            setDrawGridBackground(true)
            setGridBackgroundColor(Color.WHITE)

            //will aLways have same range
            if (mVisibleRange > 0) {
                setVisibleXRangeMaximum(mVisibleRange)
                setVisibleXRangeMinimum(mVisibleRange)
            }
        }
        //xAxis
        val xAxis = chart.xAxis
        xAxis.run {
            position = XAxis.XAxisPosition.BOTTOM //x位置
            labelRotationAngle = 0f            //x旋转
            //x坐标线
            axisLineColor = ContextCompat.getColor(chart.context, R.color.grey_400)
            //网格线
            setDrawGridLines(true)
            setDrawGridLinesBehindData(false)
            setDrawAxisLine(true)
            isEnabled = true
            enableGridDashedLine(3F, 5F, 0f)

            // This overrides the false set a few lines above, so grid lines end up drawn behind
            // the data.
            setDrawGridLinesBehindData(true)
            isGranularityEnabled = true
        }
        //左y轴
        val leftAxis = chart.axisLeft
        leftAxis.run {
            isEnabled = true
            setDrawAxisLine(true)
            minWidth = 30F
            //网格线水平线
            setDrawGridLines(false)
            enableGridDashedLine(3f, 5f, 0f)
        }
        //右y坐标轴
        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false
        //线条说明
        val legend = chart.legend
        legend.run {
            // The legend is disabled, so the styling below shows only if it is re-enabled
            // elsewhere.
            isEnabled = false
            textColor = Color.parseColor("#777777")
            verticalAlignment = Legend.LegendVerticalAlignment.TOP
            horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            xOffset = 15F
            yOffset = 10F
            orientation = Legend.LegendOrientation.VERTICAL
            setDrawInside(true)
        }
    }

    /**
     * 设置所需的参数
     */
    fun setConfig(
        at: String, hasLimit: Boolean, dataConfig: DataConfig,
        hasLeft: Boolean = true, hasRight: Boolean = true, description: String? = null
    ) {
        logv(TAG, "$colors, ${colors.size}")
        // Must be set before setData or setMetricsData, since both read this lateinit value.
        this.at = at
        this.mInit = false
        this.mHasLeft = hasLeft
        this.mHasRight = hasRight
        this.mHasLimit = hasLimit
        if (description != null) {
            this.description = description
            setDescription()
        }
        // Creates the four data sets if needed and applies hasLeft/hasRight visibility. It clears
        // all entries when none of the sets has data.
        initializeChartData()
        //返回刷新，只有在不同的情况下才会刷新
        if (this.mDataConfig != dataConfig) {
            setYAxisLimits(dataConfig.min, dataConfig.max)
            this.mDataConfig = dataConfig
            // Replays the cached input for whichever mode was last loaded, so the new limits apply
            // to data already shown.
            if (mVisibleRange == TIME_VISIBLE_RANGE) setData(datas)
            else if (mVisibleRange == GAIT_CYCLE_VISIBLE_RANGE) setMetricsData(datas2)
        }
        // From here on, moveViewToX is allowed to scroll the chart.
        this.mInit = true
    }

    private fun setYAxisLimits(min: Float, max: Float) {
        // The integer copies are only compared against new min/max values. The axis itself keeps
        // the exact floats.
        mMin = min.roundToInt()
        mMax = max.roundToInt()
        //keep the y-axis range constant
        val leftAxis = chart.axisLeft
        leftAxis.axisMinimum = min
        leftAxis.axisMaximum = max
        //y坐标
        leftAxis.run {
            isEnabled = true
            setDrawAxisLine(true)
            setDrawGridLines(false)
        }

        val xAxis = chart.xAxis
        //显示x坐标个数
        if (mVisibleRange > 0) {
            // One label step per quarter of the window: 1.0 in time mode and 0.5 in gait mode,
            // across five labels.
            xAxis.granularity = mVisibleRange / 4F
            xAxis.setLabelCount(5, false)
        }
    }

    /**
     * init chart data
     */
    private fun initializeChartData() {
        // Reuses the existing data sets so entries already loaded survive a call to setConfig.
        var dataSets: MutableList<ILineDataSet> = mutableListOf()
        var noChartData = true
        var lineData = chart.data
        if (lineData != null) {
            dataSets = lineData.dataSets
        }

        if (lineData == null) {
            lineData = LineData(dataSets)
        }
        // One data set per colour, so exactly four sets exist afterwards. Missing ones are
        // appended empty.
        colors.indices.forEach { i ->
            val set: LineDataSet? = (if (dataSets.size > i) dataSets else null)?.get(i) as LineDataSet?
            //存在则不用再创建
            //如果不够就新建一个
            if (set == null) {
                val newSet = LineDataSet(arrayListOf(), "")
                dataSets.add(newSet)
            }

            val setNew: LineDataSet = (dataSets[i] as LineDataSet)
            // Even indices hold leg 0 of each array and odd indices hold leg 1, so hasLeft and
            // hasRight hide whole legs.
            if (i % 2 == 0) {
                setNew.isVisible = mHasLeft
            } else {
                setNew.isVisible = mHasRight
            }
            //有一个set有数据就整体更新
            if (setNew.entryCount > 0) noChartData = false
            //lineDataSetSetting
            setNew.apply {
                lineWidth = 1f
                circleRadius = 1f
                setDrawCircles(false)
                setDrawCircleHole(false)
                val colorPos = i % colors.size
                color = colors[colorPos]
                setCircleColor(colors[colorPos])
            }
        }
        lineData.setDrawValues(false)
        chart.data = lineData

        // With no entries anywhere, only a reset is needed. Otherwise the existing entries are
        // redrawn with the new styling.
        if (noChartData) clearValues()
        else {
            lineData.notifyDataChanged()
            chart.notifyDataSetChanged()
            chart.invalidate()
        }
    }

    /**
     * 清除并重置chart到初始化的状态
     */
    fun clearValues() {
        val d = chart.data
        // Clears the entries but keeps the four data sets, so the loaders can still index them.
        d?.dataSets?.forEach { it.clear() }

        chart.data?.notifyDataChanged()
        chart.notifyDataSetChanged()
        chart.invalidate()
        // Zeroing mMin and mMax means the next load's y range always includes 0. For example,
        // values of 10 to 50 produce an axis from 0 to 50.
        mXMax = 0f//reset
        mMin = mXMax.toInt()
        mMax = mMin
    }

    /**
     * Resolved on every getVal branch, so matching follows the current locale's strings.
     */
    private fun getString(res: Int): String {
        return chart.context.getString(res)
    }

    /**
     * @return the value selected by [at] for the given leg, can be null
     */
    private fun getVal(dc: DataConf, leg: Int, at: String): Float? {
        // Matches at against resource strings. Joint and force values come from getLeg(leg), motor
        // values from getMotor(leg), and any unmatched at falls back to gyro. A null result means
        // the sample is skipped for that leg.
        return when (at) {
            getString(R.string.data_thigh_angle) -> dc.data?.getLeg(leg)?.thigh
            getString(R.string.data_calf_angle) -> dc.data?.getLeg(leg)?.calf
            getString(R.string.data_ankle_angle) -> dc.data?.getLeg(leg)?.ankle
            getString(R.string.data_hip_angle) -> dc.data?.getLeg(leg)?.hip
            getString(R.string.data_knee_angle) -> dc.data?.getLeg(leg)?.knee
            getString(R.string.data_instep_angle) -> dc.data?.getLeg(leg)?.instep
            getString(R.string.force) -> dc.data?.getLeg(leg)?.force
            getString(R.string.gait_cycle) -> dc.data?.getLeg(leg)?.gait
            getString(R.string.motor_position) -> dc.data?.getMotor(leg)?.pos
            getString(R.string.motor_velocity) -> dc.data?.getMotor(leg)?.vel
            getString(R.string.motor_current) -> dc.data?.getMotor(leg)?.cur
            getString(R.string.data_temp) -> dc.data?.getMotor(leg)?.temp
            else -> dc.data?.getLeg(leg)?.gyro
        }
    }

    private fun getVal(
        dc: Array<Array<SessionMetricsDataType>>,
        leg: Int,
        at: String
    ): Array<Statistics>? {
        // Selects a row of the leg's metrics by fixed position. Thigh, calf and instep use
        // getOrNull, so a short row yields null and that leg is skipped. The other cases index
        // directly and throw ArrayIndexOutOfBoundsException on a short row. An unmatched at uses
        // the same position as ankle.
        return when (at) {
            getString(R.string.data_thigh_angle) -> dc[leg].getOrNull(21)?.gaitCycleValues
            getString(R.string.data_ankle_angle) -> dc[leg][3].gaitCycleValues
            getString(R.string.data_calf_angle) -> dc[leg].getOrNull(19)?.gaitCycleValues
            getString(R.string.data_instep_angle) -> dc[leg].getOrNull(20)?.gaitCycleValues
            getString(R.string.data_hip_angle) -> dc[leg][1].gaitCycleValues
            getString(R.string.data_knee_angle) -> dc[leg][2].gaitCycleValues
            getString(R.string.force) -> dc[leg][15].gaitCycleValues
            else -> dc[leg][3].gaitCycleValues
        }
    }

    /**
     * 按时间显示每条腿的回放数据
     */
    fun setData(arrays: Array<List<DataConf>?>) {
        // With fewer than two arrays, the call returns before clearing, so the previous plot
        // stays.
        if (arrays.size < 2) return
        clearValues()
        datas = arrays
        // Needs the LineData created by setConfig; a null chart.data fails this cast.
        val chartData: LineData = chart.data as LineData
        var min: Float
        var max: Float
        var x: Float
        var y: Float?
        var lastX = mXMax
        // Switches to time mode before mXMax is derived, so moreOff is 3 here.
        setRange(true)
        arrays.forEachIndexed { j, it ->
            if (it == null || it.isEmpty()) return@forEachIndexed
            // Skips arrays that have no data set pair, which can only happen if the four sets were
            // not created.
            if ((j + 1) * 2 > chartData.dataSetCount) return@forEachIndexed
            val set0 = chartData.getDataSetByIndex(j * 2)
            val set1 = chartData.getDataSetByIndex(j * 2 + 1)
            // Starting from the current limits means array 1's search also covers the range found
            // for array 0.
            min = mMin.toFloat()
            max = mMax.toFloat()
            it.forEach { dc ->
                x = dc.timestampSecond
                (0..1).forEach { i ->
                    y = getVal(dc, i, at)
                    if (y != null) {
                        (if (i == 0) set0 else set1).addEntry(Entry(x, y!!))
                        if (min > y!!) min = y!!
                        if (max < y!!) max = y!!
                    }
                }
                // lastX runs across both arrays, so mXMax ends as the largest timestamp overall
                // plus moreOff.
                if (lastX < x) lastX = x
            }
            // moreOff is added once on top of the largest timestamp of the legs loaded so far.
            mXMax = lastX + moreOff
            // A y=0 point at the padded end stretches the chart's x range so the view can scroll
            // past the last sample. For example, a last timestamp of 12.5 adds a point at (15.5,
            // 0).
            set1.addEntry(Entry(mXMax, 0F))
            // The axis is reset only when the rounded extremes change.
            if (min.roundToInt() != mMin || max.roundToInt() != mMax) {
                setYAxisLimits(min, max)
            }
        }

        chartData.notifyDataChanged()
        // Re-applied after the data change so the window keeps its fixed width.
        chart.setVisibleXRangeMaximum(mVisibleRange)
        chart.setVisibleXRangeMinimum(mVisibleRange)
        chart.notifyDataSetChanged()
        chart.invalidate()
    }

    fun setMetricsData(arrays: Array<SessionData?>) {
        // As in setData, short input returns before anything is cleared.
        if (arrays.size < 2) return
        clearValues()
        datas2 = arrays
        val chartData: LineData = chart.data as LineData
        var min: Float
        var max: Float
        var x: Float
        var y: Float?
        setRange(false)
        // Fixed x step between gait-cycle points. Statistics are laid out from x = 0, so 101
        // points span 100 × 0.0198 ≈ 1.98, just inside the 2.0 visible range of GAIT_CYCLE_VISIBLE_RANGE.
        val gap = 0.01980198f
        arrays.forEachIndexed { j, data ->
            if (data == null) return@forEachIndexed
            val metricsData = data.metricsData
            // Arrays whose metrics have no dataArray leave their two data sets empty.
            if (metricsData.dataArray == null) return@forEachIndexed
            if ((j + 1) * 2 > chartData.dataSetCount) return@forEachIndexed
            val set0 = chartData.getDataSetByIndex(j * 2)
            val set1 = chartData.getDataSetByIndex(j * 2 + 1)
            // Same widening search as in setData, so both arrays share one y range.
            min = mMin.toFloat()
            max = mMax.toFloat()
            val dataArray = metricsData.dataArray
            (0..1).forEach { i ->
                val stats = getVal(dataArray, i, at)
                // An at that maps to null skips only this leg, and the other leg is still drawn.
                if (stats == null) return@forEach
                // Each leg restarts at x = 0, so both legs and both arrays overlay the same cycle.
                x = 0f
                stats.forEach {
                    y = it.mean.toFloat()
                    (if (i == 0) set0 else set1).addEntry(Entry(x, y!!))
                    x += gap
                    if (min > y!!) min = y!!
                    if (max < y!!) max = y!!
                }
                // x ends one gap past the last point. For 101 points, that is 101 × 0.0198 ≈ 2.0,
                // which becomes mXMax.
                if (mXMax < x) mXMax = x
            }
            // moreOff is 0 in this mode, so mXMax keeps the end of the longest curve.
            mXMax += moreOff
            if (min.roundToInt() != mMin || max.roundToInt() != mMax) {
                setYAxisLimits(min, max)
            }
        }

        chartData.notifyDataChanged()
        chart.setVisibleXRangeMaximum(mVisibleRange)
        chart.setVisibleXRangeMinimum(mVisibleRange)
        chart.notifyDataSetChanged()
        chart.invalidate()
    }

    /**
     * @param timeAxis true: 正常的 4 union 2
     */
    private fun setRange(timeAxis: Boolean) {
        // true selects the 4.0-wide time window with 3 units of padding. false selects the
        // 2.0-wide gait-cycle window with none.
        if (timeAxis) {
            mVisibleRange = TIME_VISIBLE_RANGE
            moreOff = 3f
        } else {
            mVisibleRange = GAIT_CYCLE_VISIBLE_RANGE
            moreOff = 0f //不空出
        }
    }

    /**
     * Returns 0 once x passes the last real x (mXMax minus the padding), which tells the caller to
     * stop. Otherwise it returns 1 and scrolls the view so its left edge sits at x.
     */
    fun moveViewToX(x: Float): Int {
        //超过最大范围返回0，停止平移
        if (x > (mXMax - moreOff)) return 0

        if (!mInit) return 1
        chart.setVisibleXRangeMaximum(mVisibleRange)
        chart.setVisibleXRangeMinimum(mVisibleRange)
        chart.invalidate()
        // Negative positions are clamped so the view never starts before 0.
        val tx = max(0F, x)
        chart.moveViewToX(tx)
        toX = tx
        return 1
    }
}
