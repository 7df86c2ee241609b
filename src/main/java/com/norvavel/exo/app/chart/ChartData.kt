/*
 * Fills bar charts and the Std, multi-circle pie and fill-line charts from nested arrays of
 * values, then switches which data sets those charts show. Each update function replaces the
 * chart's data and builds data sets labelled "0" and "1" from the inner index of every group (a
 * fill-line chart gets these per group). It colours each set by group and inner index and rounds
 * the left axis to whole numbers. Bar and Std sets start hidden, so the matching config function
 * must run after the update to show and animate them. The config functions find sets by their
 * label or tag text, so those strings must match what the update functions assign.
 */
package com.norvavel.exo.app.chart

import android.graphics.Color
import android.graphics.Paint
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

/**
 * Holds no state of its own; every function works only on the chart passed to it, and the chart
 * must already have data before a config function is called.
 */
object ChartData {

    /**
     * The outer index of array is a group and the inner index is a value within it. Set "0"
     * collects the first value of every group and set "1" the second. Null groups and null values
     * are skipped. With stacked true, each bar is topped up to max by a grey part. max is also the
     * lowest axis top that the chart will use.
     */
    fun updateBarChartData(
        chart: BarChart,
        array: Array<Array<Float?>?>,
        stacked: Boolean = false,
        max: Float = 0F,
        xLabels: Map<Float, String> = mapOf()
    ) {
        chart.resetTracking()
        var maxY = max
        var minY = 0F
        // Counts the non-null groups. A single group is centred with a fixed offset, while several
        // groups are spread 2.2 apart.
        val arrj = array.filterNotNull().size
        val sets = arrayListOf<IBarDataSet>()
        for (j in 0..1) {
            val values = arrayListOf<BarEntry>()
            for ((i, arr) in array.withIndex()) {
                if (arr != null) {
                    val arri = arr.filterNotNull().size
                    for ((x, e) in arr.withIndex()) {
                        if (e != null && x == j) {
                            // Worked example for two groups of two values each: group 0 gives 0.8
                            // and 1.18, and group 1 gives 3.0 and 3.38. A lone group holding one
                            // value lands at 1 + 1.2 = 2.2. xLabels keys must match these
                            // positions after the one-decimal rounding in the x-axis formatter.
                            val pos: Float = x * (if (arrj == 1) 0.38F else 0.38F) +
                                    i * (if (arrj == 1) 0F else 2.2F) +
                                    (if (arri == 1) 1F else 0.8F) +
                                    (if (arrj == 1) 1.2F else 0F)
                            // The value text of a paired bar leans away from its partner: left
                            // bars align right and right bars align left. A group of one is
                            // centred.
                            val align =
                                if (arr.size == 1) Paint.Align.CENTER else if (j == 0) Paint.Align.RIGHT else Paint.Align.LEFT
                            val rounded: Float = MathUtil.decimalFloat(e)
                            if (stacked) {
                                // A value exactly equal to -1_000_000_000F is not drawn with its
                                // height. It becomes a zero-height bar carrying a fixed centred
                                // text label.
                                if (e == -1_000_000_000F) {
                                    val entry = BarEntry(pos, floatArrayOf(0F, 0F))
                                    entry.yLabel = "无"
                                    entry.valAlign = Paint.Align.CENTER
                                    values.add(entry)
                                } else {
                                    // The second stack part fills the bar up to max. For example,
                                    // max 10 and value 7 give parts 7 and 3.
                                    val entry = BarEntry(pos, floatArrayOf(rounded, max - rounded))
                                    entry.valAlign = align
                                    values.add(entry)
                                }
                            } else {
                                if (e == -1_000_000_000F) {
                                    val entry = BarEntry(pos, 0F)
                                    entry.yLabel = "无"
                                    entry.valAlign = Paint.Align.CENTER
                                    values.add(entry)
                                } else {
                                    val entry = BarEntry(pos, rounded)
                                    entry.valAlign = align
                                    values.add(entry)
                                }
                            }
                        }
                    }
                }
            }
            // When no group has a value at this inner index, no set is made. The chart can
            // therefore end up with zero, one or two sets.
            if (values.isEmpty()) continue
            val set = BarDataSet(values, "$j")
            chart.setDrawValueAboveBar(!stacked)
            // Both sets widen the same range. minY starts at 0, so the axis minimum is never above
            // zero, and maxY never drops below max.
            maxY = maxY.coerceAtLeast(set.yMax)
            minY = minY.coerceAtMost(set.yMin)
            // Sets stay hidden until updateBarChartConfig turns them on by label.
            set.isVisible = false
            set.setDrawValues(true)
            set.setDrawIcons(false)
            set.axisDependency = YAxis.AxisDependency.LEFT
            var colors = arrayListOf<Int>()
            var textColors = arrayListOf<Int>()
            // The skip checks mirror the entry loop, so colours are added in the same group order
            // as the entries. Only groups 0 and 1 add colours. When stacked, each bar adds a
            // second, grey colour for its top-up part.
            for ((i, arr) in array.withIndex()) {
                if (arr == null) continue
                if (j >= arr.size) continue
                if (arr[j] == null) continue
                if (i == 0) {
                    if (j == 0) {
                        val id =
                            if (arr.size == 1) R.color.blue_opacity_40 else R.color.color_leg_blue_opacity_50
                        textColors.add(ContextCompat.getColor(chart.context, id))
                        colors.add(ContextCompat.getColor(chart.context, id))
                        if (stacked) colors.add(
                            ContextCompat.getColor(
                                chart.context,
                                R.color.color_let_grey_light_50
                            )
                        )
                    } else if (j == 1) {
                        textColors.add(
                            ContextCompat.getColor(
                                chart.context,
                                R.color.color_leg_red_opacity_50
                            )
                        )
                        colors.add(
                            ContextCompat.getColor(
                                chart.context,
                                R.color.color_leg_red_opacity_50
                            )
                        )
                        if (stacked) colors.add(
                            ContextCompat.getColor(
                                chart.context,
                                R.color.color_let_grey_light_50
                            )
                        )
                    }
                } else if (i == 1) {
                    if (j == 0) {
                        textColors.add(
                            ContextCompat.getColor(
                                chart.context,
                                if (arr.size == 1) R.color.blue_opacity_100 else R.color.color_leg_blue_opacity_100
                            )
                        )
                        colors.add(
                            ContextCompat.getColor(
                                chart.context,
                                if (arr.size == 1) R.color.blue_opacity_80 else R.color.color_leg_blue_opacity_80
                            )
                        )
                        if (stacked) colors.add(
                            ContextCompat.getColor(
                                chart.context,
                                R.color.color_let_grey_light_80
                            )
                        )
                    } else if (j == 1) {
                        textColors.add(
                            ContextCompat.getColor(
                                chart.context,
                                R.color.color_leg_red_opacity_100
                            )
                        )
                        colors.add(
                            ContextCompat.getColor(
                                chart.context,
                                R.color.color_leg_red_opacity_80
                            )
                        )
                        if (stacked) colors.add(
                            ContextCompat.getColor(
                                chart.context,
                                R.color.color_let_grey_light_80
                            )
                        )
                    }
                }
            }
            set.colors = colors
            set.valueTextColors = textColors
            // A non-blank yLabel wins. Otherwise a whole value prints without decimals (4.0 gives
            // "4"), and any other value goes through MathUtil.decimalFormat with DecimalPoint.TWO.
            set.valueFormatter = object : ValueFormatter() {
                override fun getBarLabel(barEntry: BarEntry?): String {
                    val value = barEntry?.y ?: 0F
                    return barEntry?.yLabel?.takeIf { it.isNotBlank() }
                        ?: if (value == value.toInt().toFloat()) {
                            value.toInt().toString()
                        } else {
                            MathUtil.decimalFormat(value, DecimalPoint.TWO)
                        }
                }

                override fun getFormattedValue(value: Float): String {
                    return if (value == value.toInt().toFloat()) {
                        value.toInt().toString()
                    } else {
                        MathUtil.decimalFormat(value, DecimalPoint.TWO)
                    }
                }

                // Stack parts print as rounded integers, and a part that rounds to 0 prints
                // nothing. For example, 2.6 gives "3" and 0.3 gives "".
                override fun getBarStackedLabel(value: Float, stackedEntry: BarEntry?): String {
                    return stackedEntry?.yLabel?.takeIf { it.isNotBlank() }
                        ?: value.roundToInt().let { if (it == 0) "" else it.toString() }
                }
            }
            sets.add(set)
        }
        // Both ends get 25% headroom, but the top gets it only when the data exceeded max. The +
        // 0.499994 step rounds up any fractional part above about 0.000006. For example, data top
        // 12 with max 10 gives 15, then 15.499994, then 15. A maxY of 7.2 gives 7.699994, which
        // rounds to 8.
        chart.axisLeft.run {
            minY *= 1.25F
            if (maxY != max) maxY *= 1.25F
            // An all-equal range would give a zero-height axis, so the top is pushed one unit
            // higher.
            if (minY == maxY) maxY = minY + 1
            axisMinimum = (minY - 0.5F).roundToInt().toFloat()
            axisMaximum = (maxY + 0.499994F).roundToInt().toFloat()
            // Forces exactly four evenly spaced labels between axisMinimum and axisMaximum.
            setLabelCount(4, true)
        }
        chart.xAxis.run {
            textSize = 9F
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Rounds the axis value to one decimal so that float noise still finds the
                    // key. For example, 2.1999998 becomes 22 / 10 = 2.2.
                    val key = (value * 10).roundToInt() / 10F
                    return xLabels[key] ?: ""
                }
            }
        }
        chart.data = BarData(sets).also {
            // Bars are 0.36 wide while paired bars sit 0.38 apart, which leaves a 0.02 gap between
            // them.
            it.barWidth = 0.36F
        }
        chart.data.setValueTextSize(11F)
    }

    fun updateBarChartConfig(
        chart: BarChart,
        animate: Boolean = true,
        left: Boolean = true,
        right: Boolean = true
    ) {
        // Set "0" holds the first value of each group and set "1" the second. Any other set is
        // left as it is.
        for (set in chart.data.dataSets) if (set is BarDataSet) when (set.label) {
            "0" -> set.isVisible = left
            "1" -> set.isVisible = right
        }
        chart.notifyDataSetChanged()
        chart.invalidate()
        // Animation runs only after the redraw has been requested, so bars grow from the axis over
        // 500 ms.
        if (animate) chart.animateY(500)
    }

    /**
     * Takes ready-made StdEntry objects and sets valAlign on them directly, so the caller's
     * entries are changed. nY and xY seed the axis range in place of a 0 floor and a max ceiling.
     * Unlike the bar chart, this range gets no 25% headroom.
     */
    fun initStdChartData(
        chart: StdChart,
        array: Array<Array<StdEntry?>?>,
        nY: Float = 0F,
        xY: Float = 1F,
        xLabels: Map<Float, String> = mapOf()
    ) {
        chart.resetTracking()
        var maxY = xY
        var minY = nY
        val sets = arrayListOf<IStdDataSet>()
        for (j in 0..1) {
            val values = arrayListOf<StdEntry>()
            for (arr in array) {
                if (arr == null) continue
                arr.forEachIndexed { x, it ->
                    if (it != null && x == j) {
                        val align =
                            if (arr.size == 1) Paint.Align.CENTER else if (j == 0) Paint.Align.RIGHT else Paint.Align.LEFT
                        it.valAlign = align
                        values.add(it)
                    }
                }
            }
            if (values.isEmpty()) continue
            val set = StdDataSet(values, "$j")
            // The sets can only widen the range from nY..xY, never narrow it.
            maxY = maxY.coerceAtLeast(set.yMax)
            minY = minY.coerceAtMost(set.yMin)
            set.isVisible = false
            set.setBarSpace(0.32F)
            set.setDrawValues(true)
            set.setDrawIcons(false)
            set.axisDependency = YAxis.AxisDependency.LEFT
            set.shadowWidth = 1F
            val colors = arrayListOf<Int>()
            val textColors = arrayListOf<Int>()
            // Follows the same colour order and skip rules as the bar chart. Text colours here use
            // separate opacity resources from the bar fill colours.
            for ((i, arr) in array.withIndex()) {
                if (arr == null) continue
                if (j >= arr.size) continue
                if (arr[j] == null) continue
                if (i == 0) {
                    if (j == 0) {
                        textColors.add(
                            ContextCompat.getColor(
                                chart.context,
                                if (arr.size == 1) R.color.blue_opacity_80 else R.color.color_leg_blue_opacity_70
                            )
                        )
                        colors.add(
                            ContextCompat.getColor(
                                chart.context,
                                if (arr.size == 1) R.color.blue_opacity_40 else R.color.color_leg_blue_opacity_50
                            )
                        )
                    } else if (j == 1) {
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
                } else if (i == 1) {
                    if (j == 0) {
                        textColors.add(
                            ContextCompat.getColor(
                                chart.context,
                                if (arr.size == 1) R.color.blue_opacity_100 else R.color.color_leg_blue_opacity_100
                            )
                        )
                        colors.add(
                            ContextCompat.getColor(
                                chart.context,
                                if (arr.size == 1) R.color.blue_opacity_80 else R.color.color_leg_blue_opacity_80
                            )
                        )
                    } else if (j == 1) {
                        textColors.add(
                            ContextCompat.getColor(
                                chart.context,
                                R.color.color_leg_red_opacity_100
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
                // The point label shows the entry's high value unless yLabel is set and non-blank.
                override fun getPointLabel(entry: Entry): String {
                    return if (entry is StdEntry) {
                        val value = entry.high
                        entry.yLabel?.takeIf { it.isNotBlank() }
                            ?: if (value == value.toInt().toFloat()) {
                                value.toInt().toString()
                            } else {
                                MathUtil.decimalFormat(value, DecimalPoint.TWO)
                            }
                    } else super.getPointLabel(entry)
                }

                // Any other value always goes through DecimalPoint.TWO, without the whole-number
                // shortcut used for point labels.
                override fun getFormattedValue(value: Float): String {
                    return MathUtil.decimalFormat(value, DecimalPoint.TWO)
                }
            }
            sets.add(set)
        }
        chart.axisLeft.run {
            // The floor is fixed before the equality check, which is safe because that check only
            // moves the top. For example, minY 0 gives -0.5, which rounds to 0.
            axisMinimum = (minY - 0.5F).roundToInt().toFloat()
            if (minY == maxY) maxY = minY + 1
            axisMaximum = (maxY + 0.499994F).roundToInt().toFloat()
            setLabelCount(4, true)
        }
        chart.xAxis.run {
            textSize = 9F
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val key = (value * 10).roundToInt() / 10F
                    return xLabels[key] ?: ""
                }
            }
        }
        chart.data = StdData(sets)
        chart.data.setValueTextSize(11F)
    }

    fun updateStdChartConfig(
        chart: StdChart,
        animate: Boolean = true,
        left: Boolean = true,
        right: Boolean = true
    ) {
        // Std sets start hidden in initStdChartData and become visible only here.
        for (set in chart.data.dataSets) if (set is StdDataSet) when (set.label) {
            "0" -> set.isVisible = left
            "1" -> set.isVisible = right
        }
        chart.notifyDataSetChanged()
        chart.invalidate()
        if (animate) chart.animateY(500)
    }

    /**
     * Each non-null value becomes its own ring of two slices, and null entries add no ring. Index
     * 1 is coloured blue and every other index red.
     */
    fun updateSummaryPieChart(chart: MultiCirclePieChart, array: Array<Float?>) {
        val rad = 55F
        // The hole radius is 50 against a transparent circle of 55, which leaves a thin
        // transparent band inside the rings.
        chart.holeRadius = rad - 5
        chart.setTransparentCircleRadius(rad)
        val data = MultiCirclePieData()
        for ((r, e) in array.withIndex()) {
            if (e == null) continue
            val p = e
            val cRed = if (r == 1) R.color.color_leg_blue_opacity_100 else R.color.color_leg_red_opacity_100
            val cReful = if (r == 1) R.color.color_leg_blue_opacity_30 else R.color.color_leg_red_opacity_30
            val values = ArrayList<PieEntry>()
            // The two slices always sum to 100. For example, p = 12.3 gives 62.3 labelled "62%"
            // and 37.7 labelled "38%". A p above 50 makes the second slice negative.
            values.add(PieEntry(p + 50F, "${(p + 50F).roundToInt()}%"))
            values.add(PieEntry(50F - p, "${(50F - p).roundToInt()}%"))

            val dataSet = PieDataSet(values, "B1")
            dataSet.sliceSpace = 1F
            dataSet.selectionShift = 2F

            // When p is exactly 50, the slices are 100 and 0 and both are painted transparent.
            val colors = listOf(
                ContextCompat.getColor(
                    chart.context,
                    if (p == 50F) R.color.transparent else cRed
                ),
                ContextCompat.getColor(
                    chart.context,
                    if (p == 50F) R.color.transparent else cReful
                )
            )
            dataSet.setColors(*colors.toIntArray())

            data.addDataSet(dataSet)
        }
        data.setValueTextSize(10F)
        data.setValueTextColor(Color.WHITE)
        chart.data = data

        chart.invalidate()
        chart.animateY(1200, Easing.EaseInOutQuad)
    }

    /**
     * The outer index of arrays is a group, and every non-null group must have at least two
     * elements because positions 1 and 0 are read directly. Empty or null lists are skipped. Each
     * set is tagged "f" plus its group and labelled by its position.
     */
    fun updateSummaryFillLineChart(
        chat: FillLineChart,
        arrays: Array<Array<List<FillEntry>?>?>,
        minY: Float = 0F,
        maxY: Float = 1F
    ) {
        var iy = minY
        var ay = maxY
        val sets = arrayListOf<IFillLineDataSet>()
        for ((group, arr) in arrays.withIndex()) {
            // The post-decrement gives j = 1 on the first pass and j = 0 on the second, so
            // position 1 is added before position 0 within each group. In a do-while loop,
            // continue jumps to the i >= 0 check, and i has already been decremented by then.
            var i = 1
            do {
                val j = i--
                val entries = arr?.get(j)?.takeIf { it.isNotEmpty() } ?: continue
                val set = FillLineDataSet(entries, "$j", "f$group")
                set.setDrawValues(false)
                set.isVisible = true
                set.mode =
                    FillLineDataSet.Mode.CUBIC_BEZIER // 模式设置为曲线。点位置是锐角而不是曲线：LINEAR，STEPPED。
                // Groups 0 and 1 draw blue lines for position 0 and red lines for position 1,
                // while group 2 and any later group draw grey lines.
                val cRed = ContextCompat.getColor(
                    chat.context,
                    when (group) {
                        0, 1 -> if (j == 0) R.color.color_leg_blue_opacity_80 else R.color.color_leg_red_opacity_80
                        else -> R.color.color_let_grey_light_80
                    }
                )
                // Only group 2 gets a grey fill. Every other group is filled blue or red by
                // position.
                val cReful = ContextCompat.getColor(
                    chat.context,
                    if (group == 2) R.color.color_let_grey_light_80
                    else (if (j == 0) R.color.color_leg_blue_opacity_100 else R.color.color_leg_red_opacity_100)
                )

                // Fill alpha is out of 255: 102 is 40% for position 0 and 38 is about 15% for
                // position 1.
                set.fillAlpha = if (j == 0) 102 else 38
                // Group 0 lines are dashed with 6-unit dashes and 4-unit gaps, starting at phase
                // 0.
                if (group == 0) set.enableDashedLine(6F, 4F, 0F)

                set.setColors(*listOf(cRed).toIntArray())
                set.circleRadius = 1F
                set.setDrawCircles(false)
                set.setCircleColor(cRed)

                set.lineWidth = 1.5F // 线条厚度

                set.fillColor = cReful
                // Fill starts off here; updateFillLineChartConfig decides whether it is drawn.
                set.setDrawFilled(false)

                ay = maxOf(ay, set.yMax)
                iy = minOf(iy, set.yMin)
                sets.add(set)
            } while (i >= 0)
        }
        chat.xAxis.setTextSize(9F)
        chat.axisLeft.run {
            // Uses the same whole-number rounding as the bar chart but with no headroom. For
            // example, a range of 0.2..3.4 gives an axis of 0..4.
            if (iy == ay) ay = iy + 1
            axisMinimum = (iy - 0.5F).roundToInt().toFloat()
            axisMaximum = (ay + 0.499994F).roundToInt().toFloat()
            setLabelCount(4, true)
        }
        chat.data = FillLineData(sets)
        // The data is told its values changed before the redraw and the 500 ms horizontal
        // animation.
        chat.data.notifyDataChanged()
        chat.invalidate()
        chat.animateX(500)
    }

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
        // Sets tagged "f2" take their open flag from reference and keep their side unchanged. All
        // other sets take side from their label, and groups "f0" and "f1" take open from one and
        // two. filled applies to every set.
        for (set in chart.data.dataSets) if (set is FillLineDataSet) {
            if (set.tag == "f2") set.open = reference else when (set.label) {
                "0" -> set.side = left
                "1" -> set.side = right
            }
            when (set.tag) {
                "f0" -> set.open = one
                "f1" -> set.open = two
            }
            set.setDrawFilled(filled)
        }
        chart.notifyDataSetChanged()
        chart.invalidate()
        if (animate) chart.animateX(500)
    }
}
