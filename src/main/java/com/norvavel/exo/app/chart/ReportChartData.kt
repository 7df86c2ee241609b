/*
 * Fills and restyles report charts: a two-bar bar chart, a two-series Std chart and a multi-series
 * fill-line chart. Each data method builds one data set per side, labelled with its index ("0" is
 * blue, "1" is red, and fill-line indices from 2 are grey). It then rounds the left-axis range
 * outward to whole numbers, installs value and x-axis formatters and assigns the chart data. Bar
 * and Std sets are created hidden, so the matching config method must run afterwards to show them
 * and to refresh and animate the chart.
 */
package com.norvavel.exo.app.chart

import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.norvavel.cpp.lib.utils.DecimalPoint
import com.norvavel.cpp.lib.utils.MathUtil
import com.norvavel.cpp.lib.view.chart.FillEntry
import com.norvavel.cpp.lib.view.chart.FillLineChart
import com.norvavel.cpp.lib.view.chart.FillLineData
import com.norvavel.cpp.lib.view.chart.FillLineDataSet
import com.norvavel.cpp.lib.view.chart.IFillLineDataSet
import com.norvavel.cpp.lib.view.chart.IStdDataSet
import com.norvavel.cpp.lib.view.chart.StdChart
import com.norvavel.cpp.lib.view.chart.StdData
import com.norvavel.cpp.lib.view.chart.StdDataSet
import com.norvavel.cpp.lib.view.chart.StdEntry
import com.norvavel.exo.R
import kotlin.math.roundToInt

/**
 * 图表数据操作 工具类
 */
object ReportChartData {

    /**
     * 设置柱状图的数据
     */
    fun updateBarChartData(
        chart: BarChart,
        array: Array<Float?>,
        stacked: Boolean = false,
        max: Float = 0f,
        xLabels: Map<Float, String> = mutableMapOf(),
    ) {
        // 记录最大最小值
        var nMax = max
        // The minimum starts at 0, so the left axis always reaches down to zero even when every
        // value is positive.
        var nMin = 0f
        chart.resetTracking()
        val sets = mutableListOf<IBarDataSet>()
        // 0 左，1 右
        for (side in 0 until 2) {
            val values = ArrayList<BarEntry>()
            // Counts the non-null values; a count of 1 selects a centred label and a shifted x
            // position so a lone bar sits in the middle.
            val group = array.filterNotNull().size
            for (data in array.indices) {
                array[data].let {
                    // Only the element whose index equals the current side is taken, so only
                    // array[0] and array[1] can produce bars, one per data set.
                    if (it != null && data == side) {
                        val value = it
                        // With two bars, x is 2.0 for side 0 and 2.38 for side 1; with a single
                        // bar it is 2.3 or 2.68.
                        val x = data * 0.38f + (if (group == 1) 2.3f else 2.0f)
                        // 中间位置确认
                        val align = if (group == 1) Paint.Align.CENTER
                        else if (side == 0) Paint.Align.RIGHT else Paint.Align.LEFT
                        // 设置组数据
                        val v = MathUtil.decimalFloat(value)
                        // A stacked bar is the value plus a grey filler of max - v, so the stack
                        // always totals max; e.g. max 10 and value 4 give segments 4 and 6.
                        if (stacked) {
                            // -1e9f marks a missing value: the bar is drawn at zero height with
                            // the label "无" centred over it.
                            if (value == -1e9f) values.add(
                                BarEntry(x, floatArrayOf(0f, 0f)).apply {
                                    yLabel = "无"
                                    valAlign = Paint.Align.CENTER
                                })
                            else values.add(BarEntry(x, floatArrayOf(v, max - v)).apply {
                                valAlign = align
                            })
                        } else {
                            if (value == -1e9f) values.add(BarEntry(x, 0f).apply {
                                yLabel = "无"
                                valAlign = Paint.Align.CENTER
                            })
                            else values.add(BarEntry(x, v).apply {
                                valAlign = align
                            })
                        }
                    }
                }
            }
            if (values.isNotEmpty()) {
                val set = BarDataSet(values, side.toString())
                // Plain bars print their value above the bar; stacked bars print values inside
                // their segments.
                chart.setDrawValueAboveBar(!stacked)
                // 记录最大最小值
                nMax = nMax.coerceAtLeast(set.yMax)
                nMin = nMin.coerceAtMost(set.yMin)
                // 数据配置
                set.apply {
                    // Sets start hidden; updateBarChartConfig decides which side is shown.
                    isVisible = false
                    setDrawValues(true)
                    setDrawIcons(false)
                    axisDependency = YAxis.AxisDependency.LEFT
                }
                // 数据颜色
                val colors = ArrayList<Int>()
                val txtColors = ArrayList<Int>()
                // Side 0 gets blue bar and text colours and side 1 red ones; stacked sets add grey
                // as the second segment colour.
                when (side) {
                    0 -> {
                        txtColors.add(
                            ContextCompat.getColor(
                                chart.context, R.color.color_leg_blue_opacity_120
                            )
                        )
                        colors.add(
                            ContextCompat.getColor(
                                chart.context, R.color.color_leg_blue_opacity_80
                            )
                        )
                        if (stacked) colors.add(
                            ContextCompat.getColor(
                                chart.context, R.color.color_let_grey_light_50
                            )
                        )
                    }
                    1 -> {
                        txtColors.add(
                            ContextCompat.getColor(
                                chart.context, R.color.color_leg_red_opacity_120
                            )
                        )
                        colors.add(
                            ContextCompat.getColor(
                                chart.context, R.color.color_leg_red_opacity_80
                            )
                        )
                        if (stacked) colors.add(
                            ContextCompat.getColor(
                                chart.context, R.color.color_let_grey_light_50
                            )
                        )
                    }
                }
                set.colors = colors
                set.setValueTextColors(txtColors)
                // Whole numbers print without decimals (5.0 prints as "5"); anything else goes
                // through MathUtil with two decimal places.
                set.valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String =
                        if (value == value.toInt().toFloat()) value.toInt().toString()
                        else MathUtil.decimalFormat(value, DecimalPoint.TWO)

                    override fun getBarLabel(barEntry: BarEntry?): String =
                        (barEntry?.y ?: 0f).let { y ->
                            if (y == y.toInt().toFloat()) y.toInt().toString()
                            else MathUtil.decimalFormat(y, DecimalPoint.TWO)
                        }

                    // Each stacked segment is rounded to an integer and left blank when it rounds
                    // to 0, so zero-height segments show no text.
                    override fun getBarStackedLabel(
                        value: Float, stackedEntry: BarEntry?
                    ): String = if (value.roundToInt() == 0) "" else value.roundToInt().toString()
                }
                sets.add(set)
            }
        }
        chart.axisLeft.apply {
            // Headroom of 25% is added only when the data pushed nMax past the given max; e.g.
            // values 3 and 5 with max 0 give 6.25.
            if (nMax != max) nMax *= 1.25f
            nMin *= 1.25f
            if (nMax == nMin) nMax = nMin + 1
            // Rounding nMin - 0.5 moves the bottom down to a whole number: -1.2 becomes -2, and 0
            // stays 0 because -0.5 rounds up to 0.
            axisMinimum = (nMin - 0.5f).roundToInt().toFloat()
            // Adding just under 0.5 before rounding acts as a ceiling: 6.25 becomes 7 and 7.0
            // stays 7.
            axisMaximum = (nMax + 0.499994f).roundToInt().toFloat()
            // Forces exactly four evenly spaced labels between the rounded minimum and maximum.
            setLabelCount(4, true)
        }
        chart.xAxis.apply {
            textSize = 9f
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Axis positions are rounded to one decimal before the lookup, so xLabels keys
                    // must be one-decimal values; e.g. 2.26 looks up 2.3, and a missing key shows
                    // nothing.
                    val v = (value * 10).roundToInt() / 10.0f
                    return xLabels[v] ?: ""
                }
            }
        }
        val data = BarData(sets)
        // The bars are 0.36 wide against a 0.38 gap between the two x positions, leaving a small
        // gap between them.
        data.barWidth = 0.3f + 0.06f
        chart.data = data
        chart.data.setValueTextSize(10f)
    }

    /**
     * Shows or hides the bar sets by their side label, then redraws and optionally animates the Y
     * axis over 500 ms; call it after updateBarChartData, since that method creates its sets
     * hidden.
     */
    fun updateBarChartConfig(
        chart: BarChart,
        animate: Boolean = true,
        left: Boolean = true,
        right: Boolean = true,
    ) {
        for (set in (chart.data as BarData)?.dataSets ?: mutableListOf()) {
            when (set.label) {
                "0" -> if (set is BarDataSet) set.isVisible = left
                "1" -> if (set is BarDataSet) set.isVisible = right
            }
        }
        chart.notifyDataSetChanged()
        chart.invalidate()
        if (animate) chart.animateY(500)
    }

    /**
     * Builds the Std chart the same way as the bar chart but uses the caller's StdEntry objects
     * directly, with no sentinel, stacking or 25% headroom.
     */
    fun initStdChartData(
        chart: StdChart,
        array: Array<StdEntry?>,
        nY: Float = 0f,
        xY: Float = 1f,
        xLabels: Map<Float, String> = mutableMapOf(),
    ) {
        // The axis range starts from the given bounds, nY up to xY, and only widens to fit the
        // data.
        var max = xY
        var min = nY
        chart.resetTracking()
        val sets = mutableListOf<IStdDataSet>()
        // 0 左，1 右
        for (side in 0 until 2) {
            val values = ArrayList<StdEntry>()
            for (data in array.indices) {
                array[data].let {
                    // Alignment here depends on the array length, not the non-null count, so a
                    // two-slot array with one null still aligns its value right or left.
                    if (it != null && data == side) {
                        // 中间位置确认
                        val align = if (array.size == 1) Paint.Align.CENTER
                        else if (side == 0) Paint.Align.RIGHT else Paint.Align.LEFT
                        // 设置组数据
                        it.valAlign = align
                        // The caller's entry object is changed in place (its valAlign) and added
                        // as is.
                        values.add(it)
                    }
                }
            }
            if (values.isNotEmpty()) {
                val set = StdDataSet(values, side.toString())
                // 记录最大最小值
                max = max.coerceAtLeast(set.yMax)
                min = min.coerceAtMost(set.yMin)
                // 数据配置
                set.apply {
                    isVisible = false
                    // Sets the bar spacing and a 1-unit shadow width for the Std renderer; the set
                    // stays hidden until updateStdChartConfig runs.
                    this.barSpace = 0.32f
                    setDrawValues(true)
                    setDrawIcons(false)
                    axisDependency = YAxis.AxisDependency.LEFT
                    shadowWidth = 1f
                }
                // 数据颜色
                val colors = ArrayList<Int>()
                val txtColors = ArrayList<Int>()
                when (side) {
                    0 -> {
                        txtColors.add(
                            ContextCompat.getColor(
                                chart.context, R.color.color_leg_blue_opacity_120
                            )
                        )
                        colors.add(
                            ContextCompat.getColor(
                                chart.context, R.color.color_leg_blue_opacity_80
                            )
                        )
                    }
                    1 -> {
                        txtColors.add(
                            ContextCompat.getColor(
                                chart.context, R.color.color_leg_red_opacity_120
                            )
                        )
                        colors.add(
                            ContextCompat.getColor(
                                chart.context, R.color.color_leg_red_opacity_80
                            )
                        )
                    }
                }
                set.colors = colors
                set.setValueTextColors(txtColors)
                set.valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String =
                        if (value == value.toInt().toFloat()) value.toInt().toString()
                        else MathUtil.decimalFormat(value, DecimalPoint.TWO)

                    // Point labels prefer a non-blank yLabel; otherwise they format the entry's
                    // high value, whole numbers without decimals.
                    override fun getPointLabel(entry: Entry): String = if (entry is StdEntry) {
                        val v = entry.high
                        entry.yLabel?.takeIf { it.isNotBlank() } ?: if (v == v.toInt().toFloat()) {
                            v.toInt().toString()
                        } else {
                            MathUtil.decimalFormat(v, DecimalPoint.TWO)
                        }
                    } else {
                        super.getPointLabel(entry)
                    }
                }
                sets.add(set)
            }
        }
        chart.axisLeft.apply {
            // Equal bounds would give a zero-height axis, so the top is pushed one unit up.
            if (min == max) max = min + 1
            // 坐标轴范围向外取整
            axisMinimum = (min - 0.5f).roundToInt().toFloat()
            axisMaximum = (max + 0.499994f).roundToInt().toFloat()
            setLabelCount(4, true)
        }
        chart.xAxis.apply {
            this.textSize = 9f
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val v = (value * 10).roundToInt() / 10.0f
                    return xLabels[v] ?: ""
                }
            }
        }
        chart.data = StdData(sets)
        (chart.data as StdData).setValueTextSize(10f)
    }

    /**
     * Same visibility toggle as updateBarChartConfig, applied to Std sets labelled "0" and "1".
     */
    fun updateStdChartConfig(
        chart: StdChart,
        animate: Boolean = true,
        left: Boolean = true,
        right: Boolean = true,
    ) {
        for (set in (chart.data as StdData)?.dataSets ?: mutableListOf()) {
            when (set.label) {
                "0" -> if (set is StdDataSet) set.isVisible = left
                "1" -> if (set is StdDataSet) set.isVisible = right
            }
        }
        chart.notifyDataSetChanged()
        chart.invalidate()
        if (animate) chart.animateY(500)
    }

    /**
     * Builds one visible cubic line per non-empty list in arrays and always animates along X over
     * 500 ms; null or empty lists are skipped.
     */
    fun updateSummaryFillLineChart(
        chat: FillLineChart,
        arrays: Array<List<FillEntry>?>,
        minY: Float = 0f,
        maxY: Float = 1f,
    ) {
        var max = maxY
        var min = minY
        val sets = mutableListOf<IFillLineDataSet>()
        // Indices are walked backwards, so the set for index 0 is the last one in the data list.
        for (side in arrays.indices.reversed()) {
            // Every set gets tag "f0", so the two flag in updateFillLineChartConfig never matches
            // these sets.
            arrays[side]?.takeIf { it.isNotEmpty() }
                ?.let { entry ->
                    val set = FillLineDataSet(entry, side.toString(), "f0").apply {
                        setDrawValues(false)
                        isVisible = true
                        mode = FillLineDataSet.Mode.CUBIC_BEZIER
                    }
                    // c0 is the line and circle colour; index 0 is blue, 1 is red and anything
                    // higher is grey.
                    val c0 = ContextCompat.getColor(
                        chat.context,
                        // 三色
                        if (side == 0) R.color.color_leg_blue_opacity_80
                        else if (side == 1) R.color.color_leg_red_opacity_80
                        else R.color.color_let_grey_light_80
                    )
                    set.fillColor = ContextCompat.getColor(
                        chat.context,
                        // 三色
                        if (side == 0) R.color.color_leg_blue_opacity_80
                        else if (side == 1) R.color.color_leg_red_opacity_80
                        else R.color.color_let_grey_light_80
                    )
                    set.lineWidth = 1.5f
                    // 虚线
                    if (side == 1) {
                        // Only side 1 is dashed (6 on, 4 off) and slightly thinner, at 1.2 instead
                        // of 1.5.
                        set.enableDashedLine(6f, 4f, 0f)
                        set.lineWidth = 1.2f
                    }
                    // Fill alpha is on the 0–255 scale: 38 for side 0, 20 for side 1 and 68 for
                    // the rest.
                    set.fillAlpha = // 透明度
                        if (side == 0) 38 else if (side == 1) 20 else 68
                    set.setColors(*intArrayOf(c0))
                    set.circleRadius = 1f
                    set.setDrawCircles(false)
                    set.setCircleColor(c0)
                    // Filling starts off; updateFillLineChartConfig switches it on or off for
                    // every set.
                    set.setDrawFilled(false)
                    max = maxOf(max, set.yMax)
                    min = minOf(min, set.yMin)
                    sets.add(set)
                }
        }
        chat.xAxis.textSize = 9f
        chat.axisLeft.apply {
            // Rounds the range outward just as the Std chart does, after widening it to every
            // set's yMin and yMax.
            if (min == max) max = min + 1
            // 坐标轴范围向外取整
            axisMinimum = (min - 0.5f).roundToInt().toFloat()
            axisMaximum = (max + 0.499994f).roundToInt().toFloat()
            setLabelCount(4, true)
        }
        chat.data = FillLineData(sets)
        (chat.data as FillLineData).notifyDataChanged()
        chat.invalidate()
        chat.animateX(500)
    }

    /**
     * Pushes display flags into the fill-line sets and then redraws the chart.
     */
    fun updateFillLineChartConfig(
        chart: FillLineChart,
        animate: Boolean = true,
        left: Boolean = true,
        right: Boolean = true,
        one: Boolean = true,
        two: Boolean = true,
        filled: Boolean = true,
        reference: Boolean = true,
    ) {
        for (set in (chart.data as FillLineData)?.dataSets ?: mutableListOf()) {
            if (set is FillLineDataSet) {
                // Only labels "0" and "1" are mapped, so sets for higher indices keep their side
                // flag unchanged.
                when (set.label) {
                    "0" -> set.side = left
                    "1" -> set.side = right
                }
                // The tag chooses which of one and two sets the set's open flag.
                when (set.tag) {
                    "f0" -> set.open = one
                    "f1" -> set.open = two
                }
                // The filled flag is applied to every FillLineDataSet, whatever its label or tag.
                set.setDrawFilled(filled)
            }
        }
        chart.notifyDataSetChanged()
        chart.invalidate()
        if (animate) chart.animateX(500)
    }

}
