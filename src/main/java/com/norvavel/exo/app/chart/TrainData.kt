/*
 * Builds four chart types from nullable nested arrays: grouped bars, box plots, concentric pie
 * rings and filled cubic lines. In the bar, box and line charts, inner slot 0 becomes the left
 * series (label lL, red) and slot 1 the right series (label lR, blue). The outer index chooses a
 * full or faded shade. Each updater builds its datasets and tracks the data's y range to set
 * rounded left-axis bounds with four labels, then assigns the data, invalidates and animates. The
 * object keeps no state, and any dataset whose label equals key is built but hidden.
 */
package com.norvavel.exo.app.chart

import android.annotation.SuppressLint
import android.graphics.Color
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
import com.norvavel.cpp.lib.view.chart.MultiCirclePieChart
import com.norvavel.cpp.lib.view.chart.MultiCirclePieData
import com.norvavel.cpp.lib.view.chart.StdChart
import com.norvavel.cpp.lib.view.chart.StdData
import com.norvavel.cpp.lib.view.chart.StdDataSet
import com.norvavel.cpp.lib.view.chart.StdEntry
import com.norvavel.exo.R
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Stateless holder: every method works only on the chart and arrays passed in, so calls may come
 * in any order.
 */
object TrainData {
    /**
     * 更新柱状图数据
     */
    @SuppressLint("ResourceAsColor")
    fun updateSummaryBarChart(
        chart: BarChart,
        array: Array<Array<Float?>?>,
        max: Float = 0f,
        key: String,
        lL: String,
        lR: String
    ) {
        // Clears the chart's touch-tracking state before its data is replaced.
        with(chart) {
            resetTracking()
        }

        // The upper bound starts at the caller's max, so the axis never ends below it; the lower
        // bound starts at 0, so zero stays on the axis unless a value is negative.
        var maxY = max
        var minY = 0F

        val sets0: ArrayList<IBarDataSet> = ArrayList()
        // Pass 0 collects inner slot 0 of every outer row into the left series; pass 1 collects
        // slot 1 into the right series.
        repeat(
            2
        ) { index ->
            val values0 = arrayListOf<BarEntry>()
            // Places bars in pairs: x = outer*1.6 + inner*0.6 + 1, so row 0 gives 1.0 and 1.6, and
            // row 1 gives 2.6 and 3.2. mapIndexed is used only for its side effect on values0.
            array.mapIndexed { index1, d ->
                d?.mapIndexed { index2, std ->
                    // 生成点列表
                    if (std != null && index2 == index) {
                        values0.add(
                            BarEntry(
                                index1 * 1.6f + index2 * 0.6f + 1, std
                            )
                        )
                    }
                }
            }

            // A series with no non-null values adds no dataset, so a missing side leaves the chart
            // with one set instead of an empty one.
            if (values0.isEmpty()) return@repeat

            // 生成点集合
            val set =
                BarDataSet(values0, if (index == 0) lL else lR)
            maxY = max(maxY, set.yMax)
            minY = min(minY, set.yMin)

            set.apply {
                // Hides the series whose label matches key; it still counts toward the axis range
                // computed above.
                isVisible = key != set.label
                setDrawValues(true)
                setDrawIcons(false)
                axisDependency = YAxis.AxisDependency.LEFT
            }

            // Colors are added in the same row order and under the same non-null test as the
            // entries, so the n-th color belongs to the n-th bar. Row 0 is full opacity, row 1 is
            // half, and other rows get no color.
            val colors = arrayListOf<Int>()
            val txtColors = arrayListOf<Int>()
            for ((index3, d) in array.withIndex()) {
                if (d?.get(index) != null)
                    when (index) {
                        0 -> {
                            when (index3) {
                                0 -> {
                                    txtColors.add(
                                        ContextCompat.getColor(
                                            chart.context,
                                            R.color.color_leg_red_opacity_100
                                        )
                                    )
                                    colors.add(
                                        ContextCompat.getColor(
                                            chart.context,
                                            R.color.color_leg_red_opacity_100
                                        )
                                    )
                                }

                                1 -> {
                                    txtColors.add(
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
                                }
                            }
                        }

                        1 -> {
                            when (index3) {
                                0 -> {
                                    txtColors.add(
                                        ContextCompat.getColor(
                                            chart.context,
                                            R.color.color_leg_blue_opacity_100
                                        )
                                    )
                                    colors.add(
                                        ContextCompat.getColor(
                                            chart.context,
                                            R.color.color_leg_blue_opacity_100
                                        )
                                    )
                                }

                                1 -> {
                                    txtColors.add(
                                        ContextCompat.getColor(
                                            chart.context,
                                            R.color.color_leg_blue_opacity_50
                                        )
                                    )
                                    colors.add(
                                        ContextCompat.getColor(
                                            chart.context,
                                            R.color.color_leg_blue_opacity_50
                                        )
                                    )
                                }
                            }
                        }
                    }
            }

            // The same colors are used for bar fills and for their value labels.
            set.colors = colors
            set.setValueTextColors(txtColors)
            // Shows each bar value with two decimals, and 0 when the entry is null.
            set.valueFormatter = object : ValueFormatter() {
                override fun getBarLabel(entry: BarEntry?): String {
                    return MathUtil.decimalFormat(entry?.y ?: 0f, DecimalPoint.TWO)
                }
            }

            sets0.add(set)
        }//for


        // Widens the range by 25 percent for label headroom. For example, max 8 and min 0 become
        // 10 and 0, and then the bounds round to 0 and round(10.4)=10.
        with(chart.axisLeft) {
            // offset
            minY *= 1.25f
            maxY *= 1.25f
            // Avoids a zero-height axis: all-zero data gives 0..1, since round(-0.5)=0 (ties round
            // up) and round(1.4)=1.
            if (minY == maxY) maxY = minY + 1
            axisMinimum = (minY - 0.5f).roundToInt().toFloat()
            axisMaximum = (maxY + 0.4f).roundToInt().toFloat()
            // Forces exactly four evenly spaced labels between the rounded bounds.
            setLabelCount(4, true)
        }
        chart.data = BarData(sets0).apply {
            // Width 0.48 is less than the 0.6 step inside a pair, so the two bars of a row leave a
            // 0.12 gap.
            barWidth = 0.48f
        }
        with(chart) {
            // Text size is applied after the data is assigned, so it reaches every dataset in
            // sets0.
            chart.data
                .setValueTextSize(10f)
            invalidate()
            // The redraw is requested first, then bars grow upward over 500 ms.
            animateY(500)
        }
    }


    /**
     * 更新盒须图数据
     */
    fun initStdChartData(
        chart: StdChart,
        array: Array<Array<StdEntry?>?>,
        nY: Float = 0f,
        xY: Float = 1f,
        key: String,
        lL: String,
        lR: String
    ) {
        with(chart) {
            resetTracking()
        }

        // The range starts from the caller's nY..xY, so the axis covers at least that span even if
        // the data is narrower.
        var maxY = xY
        var minY = nY

        val sets0: ArrayList<IBarDataSet> = ArrayList()
        repeat(
            2
        ) { index ->
            //第一次遍历生成点列表
            val values = arrayListOf<StdEntry>()
            // Box entries are used as given and keep the x positions set by the caller, unlike the
            // bar chart, which computes x.
            array.map { d ->
                d?.mapIndexed { index2, std ->
                    // 生成点列表
                    if (std != null && index2 == index) {
                        values.add(std)
                    }
                }
            }

            // 生成点集合
            if (values.isEmpty()) return@repeat
            val set =
                StdDataSet(values, if (index == 0) lL else lR)
            // Bounds come from the dataset's own yMax/yMin, taken before visibility is set, so
            // hidden sets still widen the axis.
            maxY = max(maxY, set.yMax)
            minY = min(minY, set.yMin)
            // Hides the series named by key, matching the bar chart's legend toggle.
            set.isVisible = key != set.label
            set.barSpace = 0.26f
            with(set) {
                setDrawValues(true)
                setDrawIcons(false)
                axisDependency = YAxis.AxisDependency.LEFT
                shadowWidth = 1f
            }

            // Same color scheme as the bar chart: one color per non-null entry in row order, with
            // row 0 solid and row 1 half opacity.
            val colors = arrayListOf<Int>()
            val txtColors = arrayListOf<Int>()
            for ((index3, d) in array.withIndex()) {
                if (d?.get(index) != null)
                    when (index) {
                        0 -> {
                            when (index3) {
                                0 -> {
                                    txtColors.add(
                                        ContextCompat.getColor(
                                            chart.context,
                                            R.color.color_leg_red_opacity_100
                                        )
                                    )
                                    colors.add(
                                        ContextCompat.getColor(
                                            chart.context,
                                            R.color.color_leg_red_opacity_100
                                        )
                                    )
                                }

                                1 -> {
                                    txtColors.add(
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
                                }
                            }
                        }

                        1 -> {
                            when (index3) {
                                0 -> {
                                    txtColors.add(
                                        ContextCompat.getColor(
                                            chart.context,
                                            R.color.color_leg_blue_opacity_100
                                        )
                                    )
                                    colors.add(
                                        ContextCompat.getColor(
                                            chart.context,
                                            R.color.color_leg_blue_opacity_100
                                        )
                                    )
                                }

                                1 -> {
                                    txtColors.add(
                                        ContextCompat.getColor(
                                            chart.context,
                                            R.color.color_leg_blue_opacity_50
                                        )
                                    )
                                    colors.add(
                                        ContextCompat.getColor(
                                            chart.context,
                                            R.color.color_leg_blue_opacity_50
                                        )
                                    )
                                }
                            }

                        }
                    }
            }

            set.colors = colors
            set.setValueTextColors(txtColors)

            // label each box with its high value
            set.valueFormatter = object : ValueFormatter() {
                // Labels each box with its high value to two decimals; entries that are not
                // StdEntry fall back to the default label.
                override fun getPointLabel(entry: Entry): String {
                    return if (entry is StdEntry)
                        MathUtil.decimalFormat(
                            entry.high,
                            DecimalPoint.TWO
                        )
                    else
                        super.getPointLabel(entry)
                }
            }
            sets0.add(set)
        }//for

        // Unlike the bar chart, there is no 25 percent widening here. For example, min 0 and max
        // 3.2 give bounds round(-0.5)=0 and round(3.6)=4.
        with(chart.axisLeft) {
            // offset
            if (minY == maxY) maxY += 1f
            axisMinimum = (minY - 0.5f).roundToInt().toFloat()
            axisMaximum = (maxY + 0.4f).roundToInt().toFloat()
            setLabelCount(4, true)
        }



        // Assigned before the text size is set, so the size applies to all sets in sets0.
        chart.data = StdData(sets0)
        with(chart) {
            (chart.data as StdData)
                .setValueTextSize(10f)
            invalidate()
            animateY(500)
        }
    }

    /**
     * 更新饼图数据
     */
    @SuppressLint("ResourceAsColor")
    fun updateSummaryPieChart(
        chart: MultiCirclePieChart,
        array: Array<Float?>
    ) {
        // The hole is 50 and the translucent circle 55, which leaves a 5-unit band around the
        // hole.
        val rad = 55f
        chart.holeRadius = rad - 5
        chart.transparentCircleRadius = rad

        val data = MultiCirclePieData()
        // Each non-null value becomes its own ring and null values are skipped, so the ring count
        // equals the number of non-null values.
        array.mapIndexed { index, data_ ->
            data_?.also { value ->
                val color1 =
                    if (index == 1) R.color.color_leg_red_opacity_100 else R.color.color_leg_red_opacity_70
                val color2 =
                    if (index == 1) R.color.color_leg_blue_opacity_100 else R.color.color_leg_blue_opacity_70

                // The value is an offset from an even split: 12.3 gives slices 62.3 ("62%") and
                // 37.7 ("38%"), which always add up to 100.
                ArrayList<PieEntry>(2).apply {
                    add(PieEntry(value + 50f, "${(value + 50f).roundToInt()}%"))
                    add(PieEntry(50f - value, "${(50f - value).roundToInt()}%"))
                }.also { entries ->
                    // 生成点集合
                    val set = PieDataSet(entries, "B1")
                    set.apply {
                        sliceSpace = 1f
                        selectionShift = 2f

                        // A value of exactly 50 gives slices 100 and 0 and draws both in
                        // transparent color, so that ring shows nothing.
                        setColors(
                            ContextCompat.getColor(
                                chart.context,
                                if (value == 50f) R.color.transparent else color1
                            ),
                            ContextCompat.getColor(
                                chart.context,
                                if (value == 50f) R.color.transparent else color2
                            )
                        )
                    }
                    // Every ring is added under the same label "B1".
                    data.addDataSet(set)
                }
            }
        }

        with(data) {
            // White 10-point text is applied once to all rings after they are added.
            setValueTextSize(10f)
            setValueTextColor(Color.WHITE)
        }

        chart.data = data
        with(chart) {
            invalidate()
            // Slices sweep in over 1200 ms with quadratic ease-in-out.
            animateY(1200, Easing.EaseInOutQuad)

        }
    }

    /**
     * 更新区域折线图数据
     */
    @SuppressLint("ResourceAsColor")
    fun updateSummaryFillLineChart(
        chat: FillLineChart,
        arrays: Array<Array<List<FillEntry>?>?>,
        minY: Float = 0f,
        maxY: Float = 1f,
        key: String,
        lL: String,
        lR: String
    ) {
        // Collects line sets from every outer group; the axis range starts at the caller's
        // minY..maxY.
        val sets = ArrayList<FillLineDataSet>()
        var minValue = minY
        var maxValue = maxY
        // The outer index is the group: group 0 is drawn strong, every other group faded. A null
        // group is skipped.
        arrays.mapIndexed { index, array ->
            // 生成点列表

            if (array == null) return@mapIndexed
            // Slot 1 (right, blue) is added before slot 0 (left, red) within each group, which
            // fixes their order in sets.
            for (i in 1 downTo 0) {
                val values = array[i]
                // Null or empty slots make no dataset, so the line set never holds an empty
                // series.
                if (values == null || values.isEmpty()) continue

                // The third argument passes the group index as a string.
                FillLineDataSet(
                    values,
                    if (i == 0) lL else lR,
                    "$index"
                ).apply {
                    setDrawValues(false)
                    // Hides the series whose label matches key.
                    isVisible = key != label

                    // The line color is full opacity for group 0 and half for other groups; red
                    // for slot 0, blue for slot 1.
                    val color = ContextCompat.getColor(
                        chat.context,
                        if (index == 0)
                            if (i == 0) R.color.color_leg_red_opacity_100 else R.color.color_leg_blue_opacity_100
                        else
                            if (i == 0) R.color.color_leg_red_opacity_50 else R.color.color_leg_blue_opacity_50
                    )
                    mode = FillLineDataSet.Mode.CUBIC_BEZIER
                    // The fill always uses the full-opacity hue; fillAlpha alone separates groups
                    // (85 against 35 out of 255).
                    fillColor = ContextCompat.getColor(
                        chat.context,
                        if (i == 0) R.color.color_leg_red_opacity_100 else R.color.color_leg_blue_opacity_100
                    )
                    fillAlpha = if (index == 0) 85 else 35

                    setColors(color)

                    // Circles are turned off, so the radius and circle color take effect only if
                    // circles are turned back on.
                    circleRadius = 1f
                    setDrawCircles(false)
                    setCircleColor(color)

                    lineWidth = 1f

                    this.setDrawFilled(true)

                    // The range is widened by every set, hidden ones included.
                    maxValue = max(maxValue, yMax)
                    minValue = min(minValue, yMin)

                    sets.add(this)
                }
            }

        }
        // No headroom scaling here. For example, min 0 and max 1 give bounds round(-0.5)=0 and
        // round(1.4)=1.
        with(chat.axisLeft) {
            axisMinimum = (minValue - 0.5f).roundToInt().toFloat()
            val actualMax = maxValue + 0.4f
            axisMaximum = actualMax.roundToInt().toFloat()
            setLabelCount(4, true)
        }
        chat.data = FillLineData(sets)

        with(chat) {
            (chat.data as FillLineData).notifyDataChanged()
            invalidate()
            // Lines reveal left to right over 500 ms.
            animateX(500)
        }
    }

}
