/*
 * Sets up fixed, business-specific styling for MPAndroidChart-based views: a filled line chart, a
 * top half-ring pie chart (set up the same way by two functions), a bar chart and a StdChart. The
 * config functions only set view properties and never assign data, so callers run the matching one
 * on a chart and supply data afterwards. The only data path,
 * updateControlSymmetricityPieChartData, turns an array of nullable offsets into one two-slice
 * data set per non-null element, assigns the result to the chart and invalidates it. The shared
 * dash constants keep most dashed grid and axis lines alike across charts.
 */
package com.norvavel.exo.app.chart

import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.norvavel.cpp.lib.view.chart.FillLineChart
import com.norvavel.cpp.lib.view.chart.MultiCirclePieChart
import com.norvavel.cpp.lib.view.chart.MultiCirclePieData
import com.norvavel.cpp.lib.view.chart.StdChart
import com.norvavel.exo.R
import kotlin.math.roundToInt

/**
 * 设计背景：
 * 1. 统一配置chart的样式，和业务相关
 */
object ChartConfigs {

    const val anim_time = 500

    /**
     * Dash length and gap for dashed lines, passed with a phase of 0 to every dashed grid or axis
     * line here except the line chart's x axis, which uses 2 and 3.
     */
    const val dash_line_length = 3f
    const val dash_space_length = 5f


    /**
     * Styles a FillLineChart as a static plot with touch off, rounded x labels, a fixed y range of
     * -15 to 20 and no right axis; description and legend are given settings but stay hidden.
     */
    fun configSummaryFillLineChart(chart: FillLineChart) {

        chart.run {
            val ctx = context

            this.isClickable = true
            this.isDoubleTapToZoomEnabled = false
            this.setDragEnabled(false)
            this.setTouchEnabled(false)
            this.isScaleEnabled = false
            setDrawBorders(false)
            description.apply {
                //不显示描述
                isEnabled = false
                textColor = ContextCompat.getColor(ctx, R.color.grey_400)
                textAlign = Paint.Align.RIGHT
                textSize = 11f
                text = resources.getString(R.string.gait_cycle)
            }
            xAxis.apply {
                labelRotationAngle = 0f
                setAxisLineColor(ContextCompat.getColor(ctx, R.color.grey_400))
                //表格的线不显示
                setDrawGridLines(false)
                //数据在线后面
                setDrawGridLinesBehindData(false)
                //x轴的线
                setDrawAxisLine(true)
                //x轴在图标下面
                position = XAxis.XAxisPosition.BOTTOM
                isEnabled = true
                //x轴字的大小
                textSize = 11f
                //虚线网格
                enableGridDashedLine(2f, 3f, 0f)
                setGridColor(ContextCompat.getColor(ctx, R.color.grey_300))

                // With force on, the five labels are spread evenly from the axis minimum to its
                // maximum, so they can fall between integers; the formatter below rounds each one,
                // e.g. 12.4 shows 12 and 12.5 shows 13.
                setLabelCount(5, true)              // 强制显示 5 个 label
                valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase?): String? {
                        return value.roundToInt().toString()
                    }
                }
            }

            axisLeft.apply {
                isEnabled = true
                setDrawAxisLine(false)
                setDrawGridLines(true)
                // Fixed bounds: data outside -15..20 is clipped rather than rescaling the axis,
                // and the five unforced labels are placed by the library inside this 35-unit span.
                this.axisMaximum = 20f            // 上下限
                this.axisMinimum = -15f

                setLabelCount(5, false)          //让y轴显示几个
                setDrawZeroLine(false)           //不显示0线
                zeroLineWidth = 1.1.toFloat()    //0线宽度
                setZeroLineColor(R.color.grey_700)
                enableGridDashedLine(dash_line_length, dash_space_length, 0f)         //设置成虚线展示
                setGridColor(ContextCompat.getColor(ctx, R.color.grey_500))
            }

            legend.apply {
                isEnabled = false
                verticalAlignment = Legend.LegendVerticalAlignment.TOP
                horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            }

            axisRight.isEnabled = false
        }
    }

    /**
     *                                      设置均衡性的饼状图
     */
    fun configControlSymmetricityPieChart(chart: MultiCirclePieChart) {

        // Makes a top half ring: maxAngle 180 draws half a circle, and rotationAngle 180 starts it
        // at the left so slices run clockwise over the top to the right.
        chart.run {

            setBackgroundColor(Color.TRANSPARENT)
            // 使用百分比值
            this.setUsePercentValues(true)
            description.isEnabled = false

            // 圆环内部填充的设置
            this.setDrawHoleEnabled(true)
            this.setHoleColor(Color.TRANSPARENT)               //设置内环的颜色
            // 半透明的环
            this.setTransparentCircleColor(Color.TRANSPARENT)  // 设置透明圆的颜色
            this.setTransparentCircleAlpha(110)         //透明圆的透明度
            // Both radii are percentages of the pie radius, so the coloured ring covers the outer
            // half; the transparent circle sits 5 points outside the hole and uses a transparent
            // colour. updateControlSymmetricityPieChartData sets the same two values again.
            val rad = 55f
            this.setHoleRadius(rad - 5)                      //内环的半径
            this.setTransparentCircleRadius(rad)      //透明界限的半径
            this.setDrawCenterText(true)               //为内环设置text

            this.setRotationEnabled(false)
            this.setHighlightPerTapEnabled(true)
            this.setMaxAngle(180f) // HALF CHART
            this.rotationAngle = 180f
            // Raises the centre text by 20 so it sits inside the visible half ring instead of at
            // the full circle's centre, which lies on the half ring's bottom edge.
            this.setCenterTextOffset(0f, -20f)

            setEntryLabelColor(Color.GREEN)
            setEntryLabelTextSize(12f)

            legend.apply {
                isEnabled = false
                textColor = Color.RED
                verticalAlignment = Legend.LegendVerticalAlignment.TOP
                horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            }

        }
    }

    /**
     * Builds one PieDataSet per non-null element and adds them to a MultiCirclePieData in array
     * order; null elements are skipped. Each element v is an offset from an even split, giving
     * slices 50+v and 50-v that always add up to 100. An empty or all-null array still assigns a
     * data object, one with no sets.
     */
    fun updateControlSymmetricityPieChartData(chart: MultiCirclePieChart, array: Array<Float?>) {

        chart.run {
            val ctx = this.context


            // Same radii as configControlSymmetricityPieChart; if the two differ, the ring changes
            // size once data is applied.
            val rad = 55f
            this.setHoleRadius(rad - 5)                      //内环的半径
            this.setTransparentCircleRadius(rad)      //透明界限的半径

            val grandData = MultiCirclePieData()
            for ((index, item) in array.withIndex()) {
                if (null == item) continue
                val value = item.toFloat()

                // The choice keys on the element's position in the array, not on how many non-null
                // elements came before: index 1 gets the 30%-opacity red and blue, every other
                // index the 70% ones.
                val a1ColorRef =
                    if (index == 1) R.color.color_leg_red_opacity_30 else R.color.color_leg_red_opacity_70
                val a2ColorRef =
                    if (index == 1) R.color.color_leg_blue_opacity_30 else R.color.color_leg_blue_opacity_70

                val entries: MutableList<PieEntry> = mutableListOf()

                // Example: v = 12.4 gives slices 62.4 and 37.6 labelled "62%" and "38%"; v = -3
                // gives 47 and 53.
                entries.add(
                    PieEntry(
                        50f + value,
                        "${(50 + value).roundToInt()}%"
                    )
                )
                entries.add(
                    PieEntry(
                        50f - value,
                        "${(50 - value).roundToInt()}%"
                    )
                )
                // The label only appears in a legend, and both pie configs here turn the legend
                // off.
                val dataSet = PieDataSet(entries, "B1")
                dataSet.run {
                    sliceSpace = 1f
                    selectionShift = 2f
                    // When v is exactly 50 the slices are 100 and 0 and both colours become
                    // transparent, so that set draws nothing visible.
                    setColors(
                        ContextCompat.getColor(ctx, if (value == 50f) R.color.transparent else a1ColorRef),
                        ContextCompat.getColor(ctx, if (value == 50f) R.color.transparent else a2ColorRef)
                    )
                }

                grandData.addDataSet(dataSet)
            }

            // Text size and colour are set on the combined data after all sets are added, because
            // the data object passes them on to the sets it already holds.
            grandData.apply {
                setValueTextSize(10f)
                setValueTextColor(Color.WHITE)
            }
            // Assigning the data and then calling invalidate() makes the chart redraw with the new
            // sets.
            chart.data = grandData
            invalidate()

        }
    }


    /**
     *                                      设置概览的半圆饼状图
     */
    fun configSummaryPieChart(chart: MultiCirclePieChart) {

        // Applies the same settings, step for step, as configControlSymmetricityPieChart, so a
        // change to the half-ring look has to be made in both.
        chart.run {

            setBackgroundColor(Color.TRANSPARENT)
            // 使用百分比值
            this.setUsePercentValues(true)
            description.isEnabled = false

            // 圆环内部填充的设置
            this.setDrawHoleEnabled(true)
            this.setHoleColor(Color.TRANSPARENT)               //设置内环的颜色
            // 半透明的环
            this.setTransparentCircleColor(Color.TRANSPARENT)  // 设置透明圆的颜色
            this.setTransparentCircleAlpha(110)         //透明圆的透明度
            val rad = 55f
            this.setHoleRadius(rad - 5)                      //内环的半径
            this.setTransparentCircleRadius(rad)      //透明界限的半径
            this.setDrawCenterText(true)               //为内环设置text

            this.setRotationEnabled(false)
            this.setHighlightPerTapEnabled(true)
            this.setMaxAngle(180f) // HALF CHART
            this.rotationAngle = 180f
            this.setCenterTextOffset(0f, -20f)

            setEntryLabelColor(Color.GREEN)
            setEntryLabelTextSize(12f)

            legend.apply {
                isEnabled = false
                textColor = Color.RED
                verticalAlignment = Legend.LegendVerticalAlignment.TOP
                horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            }

        }
    }


    /**
     *                                      设置概览的条形图
     */
    fun configSummaryBarChart(chart: BarChart) {

        // Styles a BarChart as a static plot with touch, zoom and drag off, value text above each
        // bar, bottom x labels with no grid, and a dashed left grid over a fixed 0..30 range.
        chart.run {
            val ctx = context
            setDrawGridBackground(false)
            description.isEnabled = false
            setPinchZoom(false)
            this.isClickable = false
            this.isDoubleTapToZoomEnabled = false
            this.setDragEnabled(false)
            this.setTouchEnabled(false)

            this.isScaleEnabled = false
            this.setDrawBarShadow(false)
            this.setDrawValueAboveBar(true)

            this.setHighlightFullBarEnabled(false)

            axisRight.isEnabled = false

            xAxis.apply {
                isEnabled = true
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                setDrawAxisLine(false)
                setDrawLabels(true)          //显示xlabel  默认是true!
                isCenterAxisLabels = false    //x轴标签不居中
                textSize = 11f
                // With 24 forced labels from 0 to 4.6, labels are 4.6 / 23 = 0.2 apart: 0, 0.2,
                // ..., 4.6. The minimum of 0 and maximum of 4.6 set how far the bars sit from the
                // chart edges.
                axisMinimum = 0f              //控制柱状图离边缘的距离
                granularity = 0.5f
                axisMaximum = 4.6f
                setLabelCount(24, true)     //24个刻度
            }

            axisLeft.apply {

                // Bars taller than 30 are clipped rather than rescaling the axis; the three
                // unforced labels are placed by the library.
                axisMaximum = 30f
                axisMinimum = 0f
                isEnabled = true
                setDrawAxisLine(false)
                setDrawGridLines(true)
                setLabelCount(3)            //y左边停靠显示几个label
                setGridColor(ContextCompat.getColor(ctx, R.color.grey_400))
                enableGridDashedLine(dash_line_length, dash_space_length, 0f)
            }


            legend.apply {
                this.isEnabled = false
            }

        }
    }

    /**
     *                                      设置概览的 StdChart
     */
    fun configSummaryStdChart(chart: StdChart, narrow: Boolean = false) {
        // Styles a StdChart as a static, non-touch plot on a white background. With narrow set,
        // the x axis ends at 3.6 instead of 4.6 and shows fewer labels.
        chart.run {

            setBackgroundColor(Color.WHITE)
            description.isEnabled = false
            this.isClickable = false
            this.isDoubleTapToZoomEnabled = false
            this.setDragEnabled(false)
            this.setTouchEnabled(false)

            this.isScaleEnabled = false
            setMaxVisibleValueCount(5)
            this.setPinchZoom(false)
            this.setDrawGridBackground(false)

            // The axes are reached with ?., so if one is null its block is skipped and the rest
            // still runs.
            xAxis?.apply {
                this.isEnabled = true
                granularity = 0.5f
                position = XAxis.XAxisPosition.BOTTOM
                this.setDrawGridLines(false)
                this.setDrawAxisLine(false)
                axisLineWidth = 1f
                // Label spacing stays the same in both modes: narrow gives 19 labels over 0..3.6,
                // so 3.6 / 18 = 0.2; wide gives 24 over 0..4.6, so 4.6 / 23 = 0.2.
                this.axisMaximum = if (narrow) 3.6f else 4.6f
                this.axisMinimum = 0f
                setLabelCount(4)
                textSize = 11f
                if (narrow) {
                    setLabelCount(19, true)
                } else {
                    setLabelCount(24, true)
                }
                enableAxisLineDashedLine(dash_line_length, dash_space_length, 0f)
            }

            axisLeft?.apply {
                this.setDrawGridLines(true)
                this.setDrawAxisLine(false)


                this.setLabelCount(5, false)
                this.setGridColor(ContextCompat.getColor(chart.context, R.color.grey_400))
                enableGridDashedLine(dash_line_length, dash_space_length, 0f)
                axisLineWidth = 1f
                // The y range is fixed at 0..0.6, so larger values are clipped; the five unforced
                // labels are placed by the library.
                this.axisMaximum = 0.6f
                this.axisMinimum = 0f
                textSize = 12f
            }

            axisRight.isEnabled = false
            legend.isEnabled = false
        }
    }


}
