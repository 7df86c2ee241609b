/*
 * Builds and reconfigures several kinds of charts from arrays of numbers. The data methods turn an
 * array into one or more datasets and track the largest and smallest y values to set the left axis
 * range. They then attach the result as the chart's data. Each data method labels its sets "0" or
 * "1" (the fill-line sets also get a tag "f0" or "f1"). The matching config method later finds
 * sets by those strings and switches them on or off. Call a config method only after its data
 * method, because it reads and casts chart.data.
 */
package com.norvavel.exo.app.views.mi

import android.graphics.Color
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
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
import com.norvavel.cpp.lib.view.chart.MultiCirclePieChart
import com.norvavel.cpp.lib.view.chart.MultiCirclePieData
import com.norvavel.cpp.lib.view.chart.StdChart
import com.norvavel.cpp.lib.view.chart.StdData
import com.norvavel.cpp.lib.view.chart.StdDataSet
import com.norvavel.cpp.lib.view.chart.StdEntry
import com.norvavel.exo.R
import kotlin.math.roundToInt

object ChartData {

    /**
     * Makes one bar set with values at x = 1, 2, 3 and so on. t1 starts at max and t2 starts at 0,
     * so the axis always includes zero. For example, with max 0 and data [3, 8, 2], t1 becomes 8
     * and then 10 after headroom. t2 stays 0, so the axis runs from 0 to round(10.4) = 10.
     */
    fun updateBarChartData(chart: BarChart, array: Array<Float>, max: Float = 0f) {

        chart.resetTracking()

        // values
        var t1 = max
        var t2 = 0f
        val sets = arrayListOf<IBarDataSet>()
        val values = arrayListOf<BarEntry>()
        for ((x, y) in array.withIndex()) {
            values.add(BarEntry(x.toFloat() + 1, y))
        }
        // The label "0" is the key that updateBarChartConfig uses to toggle this set.
        val set = BarDataSet(values, "0")
        t1 = t1.coerceAtLeast(set.yMax)
        t2 = t2.coerceAtMost(set.yMin)
        set.isVisible = true
        set.setDrawValues(true)
        set.setDrawIcons(false)
        set.axisDependency = YAxis.AxisDependency.LEFT
        val colors = arrayListOf<Int>()
        colors.add(ContextCompat.getColor(chart.context, R.color.blue_chart_bar))
        val textColors = arrayListOf<Int>()
        textColors.add(ContextCompat.getColor(chart.context, R.color.blue_chart_bar))
        set.colors = colors
        set.valueTextColors = textColors
        set.valueFormatter = object : ValueFormatter() {
            // Bar labels are rounded to whole numbers, and a null entry shows as "0".
            override fun getBarLabel(barEntry: BarEntry?): String {
                return (barEntry?.y ?: 0f).roundToInt().toString()
            }
        }
        sets.add(set)

        // setting
        val axisLeft = chart.axisLeft
        // leave headroom unless the given maximum already bounds the data
        t2 *= 1.25f
        if (t1 != max) {
            t1 *= 1.25f
        }
        // Only equal bounds reach this line, for example all-zero data with max 0. Adding 1 keeps
        // a usable range: minimum round(-0.5) = 0 and maximum round(1.4) = 1.
        if (t2 == t1) {
            t1 += 1
        }
        // Subtracting 0.5 before rounding pushes the minimum down. For example, a data minimum of
        // -2 scales to t2 = -2.5, which gives round(-3.0) = -3, so the lowest bar sits inside the
        // axis.
        axisLeft.axisMinimum = (t2 - 0.5f).roundToInt().toFloat()
        axisLeft.axisMaximum = (t1 + 0.4f).roundToInt().toFloat()
        axisLeft.setLabelCount(4, true)
        axisLeft.textColor = ContextCompat.getColor(chart.context, R.color.textDark)
        axisLeft.textSize = 15f
        val xAxis = chart.xAxis
        xAxis.textColor = ContextCompat.getColor(chart.context, R.color.textDark)
        xAxis.textSize = 15f
        // The fixed range 0.5 to 5.5 fits bars at x positions 1 to 5 with half a slot of margin on
        // each side.
        xAxis.mAxisMinimum = 0.5f
        xAxis.mAxisMaximum = 5.5f
        xAxis.setLabelCount(5, false)
        chart.setPadding(0, 0, 0, 10)
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        }

        val barData = BarData(sets)
        barData.barWidth = 0.32f
        chart.data = barData
        // These settings go through chart.data, so they must come after the data is assigned
        // above.
        chart.data.valueTextSize = 14f
        chart.data.valueTypeface = Typeface.DEFAULT_BOLD
        chart.data.notifyDataChanged()
        chart.invalidate()
    }

    /**
     * Shows set "0" when left is true and set "1" when right is true. updateBarChartData creates
     * only set "0", so right does not change that chart.
     */
    fun updateBarChartConfig(
            chart: BarChart, animate: Boolean = true,
            left: Boolean = true,
            right: Boolean = true
    ) {
        for (set in chart.data.dataSets) {
            when (set) {
                is BarDataSet -> {
                    when (set.label) {
                        "0" -> {
                            set.isVisible = left
                        }
                        "1" -> {
                            set.isVisible = right
                        }
                    }

                }
            }
        }
        chart.notifyDataSetChanged()
        chart.invalidate()
        if (animate) chart.animateY(500)
    }

    /**
     * Each non-null group in array holds a left entry at index 0 and a right entry at index 1. All
     * left entries form set "0" and all right entries form set "1". Both sets start hidden, and
     * this method neither notifies nor invalidates the chart. Nothing is drawn until
     * updateStdChartConfig makes sets visible and redraws.
     */
    fun initStdChartData(
            chart: StdChart,
            array: Array<Array<StdEntry?>?>,
            nY: Float = 0f,
            xY: Float = 1f,
            xLabels: MutableMap<Float, String> = mutableMapOf()
    ) {
        chart.resetTracking()

        // values
        var t1 = xY
        var t2 = nY
        val sets = arrayListOf<IStdDataSet>()
        for (left in listOf(true, false)) {
            val values = arrayListOf<StdEntry>()
            for (g in array) {
                g?.forEachIndexed { index, stdEntry ->
                    if (stdEntry != null) {
                        if (index == (if (left) 0 else 1)) {
                            values.add(stdEntry)
                        }
                    }
                }
            }
            // A side with no entries gets no set at all, so the config method finds nothing to
            // show for that label.
            if (values.isEmpty()) {
                continue
            }
            val set = StdDataSet(values, (if (left) 0 else 1).toString())
            // Unlike the bar chart, no headroom is added: the axis bounds come straight from nY,
            // xY and the data.
            t1 = t1.coerceAtLeast(set.yMax)
            t2 = t2.coerceAtMost(set.yMin)
            set.isVisible = false
            set.setBarSpace(0.29f)
            set.setDrawValues(true)
            set.setDrawIcons(false)
            set.axisDependency = YAxis.AxisDependency.LEFT
            set.setShadowWidth(1f)

            val colors = arrayListOf<Int>()
            val textColors = arrayListOf<Int>()

            // Colors are added only for entries in the first two groups. Group 0 gets the lighter
            // shade (50 fill, 70 text) and group 1 the stronger shade (80 fill, 120 text), in blue
            // for the left set and red for the right. Later groups add entries but no colors.
            for ((i0, g) in array.withIndex()) {
                if (g == null || g[if (left) 0 else 1] == null) {
                    continue
                }
                if (i0 == 0) {
                    if (left) {
                        textColors.add(
                            ContextCompat.getColor(
                                chart.context,
                                R.color.color_leg_blue_opacity_70
                            )
                        )
                        colors.add(
                            ContextCompat.getColor(
                                chart.context,
                                R.color.color_leg_blue_opacity_50
                            )
                        )
                    } else {
                        textColors.add(
                            ContextCompat.getColor(
                                chart.context,
                                R.color.color_leg_red_opacity_70
                            )
                        )
                        colors.add(
                            ContextCompat.getColor(
                                chart.context,
                                R.color.color_leg_red_opacity_50
                            )
                        )
                    }
                } else if (i0 == 1) {
                    if (left) {
                        textColors.add(
                            ContextCompat.getColor(
                                chart.context,
                                R.color.color_leg_blue_opacity_120
                            )
                        )
                        colors.add(
                            ContextCompat.getColor(
                                chart.context,
                                R.color.color_leg_blue_opacity_80
                            )
                        )
                    } else {
                        textColors.add(
                            ContextCompat.getColor(
                                chart.context,
                                R.color.color_leg_red_opacity_120
                            )
                        )
                        colors.add(
                            ContextCompat.getColor(
                                chart.context,
                                R.color.color_leg_red_opacity_80
                            )
                        )
                    }
                }
            }

            set.colors = colors
            set.valueTextColors = textColors
            set.valueFormatter = object : ValueFormatter() {
                // Point labels show each entry's high value with two decimals instead of its y
                // value.
                override fun getPointLabel(entry: Entry): String {
                    return when (entry) {
                        is StdEntry -> MathUtil.decimalFormat(entry.high, DecimalPoint.TWO)
                        else -> super.getPointLabel(entry)
                    }
                }

                override fun getFormattedValue(value: Float): String {
                    return MathUtil.decimalFormat(value, DecimalPoint.TWO)
                }
            }
            sets.add(set)
        }

        // setting
        val axisLeft = chart.axisLeft
        // Guards against an empty axis range in the same way as the bar chart. For example, nY 0,
        // xY 0 and no sets give an axis from 0 to 1.
        if (t2 == t1) {
            t1 += 1
        }
        axisLeft.axisMinimum = (t2 - 0.5f).roundToInt().toFloat()
        axisLeft.axisMaximum = (t1 + 0.4f).roundToInt().toFloat()
        axisLeft.setLabelCount(4, true)
        val xAxis = chart.xAxis
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Labels are looked up by the exact float x value, and any position missing from
                // xLabels shows blank.
                return xLabels[value] ?: ""
            }
        }
        val stdData = StdData(sets)
        chart.data = stdData
        (chart.data as StdData).valueTextSize = 10f
    }

    /**
     * Applies the left and right flags to sets "0" and "1" built by initStdChartData, then
     * redraws, with an optional vertical animation.
     */
    fun updateStdChartConfig(
            chart: StdChart, animate: Boolean = true,
            left: Boolean = true,
            right: Boolean = true
    ) {
        for (set in (chart.data as StdData).dataSets) {
            when (set) {
                is StdDataSet -> {
                    when (set.label) {
                        "0" -> {
                            set.isVisible = left
                        }
                        "1" -> {
                            set.isVisible = right
                        }
                    }

                }
            }
        }
        chart.notifyDataSetChanged()
        chart.invalidate()
        if (animate) chart.animateY(500)
    }

    /**
     * Each non-null value is an offset from 50 that splits one ring into two slices adding up to
     * 100. For example, 12 gives 62% and 38%. Index 1 draws in blue and every other index in red.
     * The hole radius 50 sits inside the transparent circle at 55.
     */
    fun updateSummaryPieChart(chart: MultiCirclePieChart, array: Array<Float?>) {
        val radius = 55f
        chart.setHoleRadius(radius - 5)
        chart.setTransparentCircleRadius(radius)
        val pieData = MultiCirclePieData()
        for ((b, out) in array.withIndex()) {
            if (out == null) {
                continue
            }
            val a1 = out.toFloat()
            val istr = if (b == 1) R.color.color_leg_blue_opacity_100 else R.color.color_leg_red_opacity_100
            val istr2 = if (b == 1) R.color.color_leg_blue_opacity_30 else R.color.color_leg_red_opacity_30
            val values = arrayListOf<PieEntry>()
            // Assumes the value lies between -50 and 50. Outside that range one slice would be
            // negative.
            values.add(PieEntry(a1 + 50f, "${(a1 + 50f).roundToInt()}%"))
            values.add(PieEntry(50f - a1, "${(50f - a1).roundToInt()}%"))
            val dataSet = PieDataSet(values, "B1")
            dataSet.sliceSpace = 1f
            dataSet.selectionShift = 2f
            // A value of exactly 50 gives a full 100% slice and an empty one. Both are then drawn
            // transparent, which hides the ring.
            dataSet.setColors(
                ContextCompat.getColor(
                        chart.context,
                        if (a1 == 50f) R.color.transparent else istr
                ), ContextCompat.getColor(
                    chart.context,
                    if (a1 == 50f) R.color.transparent else istr2
                )
            )
            pieData.addDataSet(dataSet)
        }
        pieData.valueTextSize = 10f
        pieData.valueTextColor = Color.WHITE
        chart.data = pieData
        chart.invalidate()
        chart.animateY(1200, Easing.EaseInOutQuad)
    }

    /**
     * arrays[a][b] holds the points for group a and side b. The set label is the side, "0" or "1",
     * and the tag is "f" plus the group index. Null or empty lists are skipped. For each group the
     * side-1 set is added before the side-0 set. Filling starts off, and updateFillLineChartConfig
     * turns it on.
     */
    fun updateSummaryFillLineChart(chat: FillLineChart, arrays: Array<Array<List<FillEntry>?>?>, minY: Float = 0f, maxY: Float = 1f) {
        var t1 = maxY
        var t2 = minY
        val sets = arrayListOf<IFillLineDataSet>()
        for ((a, array) in arrays.withIndex()) {
            for (b in listOf(1, 0)) {
                val values = array?.get(b)?.takeIf { it.isNotEmpty() }
                        ?: continue
                val set = FillLineDataSet(values, "$b", "f$a")
                set.setDrawValues(false)
                set.isVisible = true
                set.setMode(FillLineDataSet.Mode.CUBIC_BEZIER)
                // Both branches on a give the same result, so the line color depends only on b:
                // red for 1 and blue otherwise.
                val color = ContextCompat.getColor(
                    chat.context, when (a) {
                        0 -> {
                            when (b) {
                                0 -> R.color.color_leg_blue_opacity_80
                                1 -> R.color.color_leg_red_opacity_80
                                else -> R.color.color_leg_blue_opacity_80
                            }
                        }
                        else -> {
                            when (b) {
                                0 -> R.color.color_leg_blue_opacity_80
                                1 -> R.color.color_leg_red_opacity_80
                                else -> R.color.color_leg_blue_opacity_80
                            }
                        }
                    }
                )
                val color2 = ContextCompat.getColor(
                    chat.context, when (b) {
                        0 -> R.color.color_leg_blue_opacity_100
                        1 -> R.color.color_leg_red_opacity_100
                        else -> R.color.color_leg_blue_opacity_80
                    }
                )
                set.fillColor = color2
                // Fill alpha is on the 0 to 255 scale, so side 0 fills at about 40% and side 1 at
                // about 15%.
                set.fillAlpha = when (b) {
                    0 -> 102
                    1 -> 38
                    else -> 102
                }
                // Dashed lines mark group 0 and solid lines mark every other group.
                if (a == 0) {
                    set.enableDashedLine(6f, 4f, 0f)
                }
                set.setColors(color)
                set.circleRadius = 1f
                set.setDrawCircles(false)
                set.setCircleColor(color)
                set.lineWidth = 1.5f
                set.setDrawFilled(false)
                // The bounds start at minY and maxY. With the defaults 0 and 1, the range stays
                // non-empty even when no sets are added, which is why there is no equal-bounds
                // check here.
                t1 = maxOf(t1, set.yMax)
                t2 = minOf(t2, set.yMin)
                sets.add(set)
            }
        }
        val axisLeft = chat.axisLeft
        // The same rounding as the other charts is used, but without the 1.25 headroom, so the
        // curves can touch the axis limits.
        axisLeft.axisMinimum = (t2 - 0.5f).roundToInt().toFloat()
        axisLeft.axisMaximum = (t1 + 0.4f).roundToInt().toFloat()
        axisLeft.setLabelCount(5, true)
        val lineData = FillLineData(sets)
        chat.data = lineData
        (chat.data as FillLineData).notifyDataChanged()
        chat.invalidate()
        chat.animateX(500)
    }

    /**
     * Sets side on each set from left or right according to its label "0" or "1", and open from
     * one or two according to its tag "f0" or "f1". Filling is turned on or off for every set. The
     * sets must come from updateSummaryFillLineChart, since this method casts chart.data to
     * FillLineData.
     */
    fun updateFillLineChartConfig(
            chart: FillLineChart, animate: Boolean = true,
            left: Boolean = true,
            right: Boolean = true,
            one: Boolean = true,
            two: Boolean = true,
            filled: Boolean = true,
            reference: Boolean = true
    ) {
        for (set in (chart.data as FillLineData).dataSets) {
            when (set) {
                is FillLineDataSet -> {
                    when (set.label) {
                        "0" -> {
                            set.side = left
                        }
                        "1" -> {
                            set.side = right
                        }
                    }
                    when (set.tag) {
                        "f0" -> {
                            set.open = one
                        }
                        "f1" -> {
                            set.open = two
                        }
                    }
                    set.setDrawFilled(filled)
                }
            }
        }
        chart.notifyDataSetChanged()
        chart.invalidate()
        // Uses a horizontal animation, matching the one used when the data was first set.
        if (animate) chart.animateX(500)
    }
}
