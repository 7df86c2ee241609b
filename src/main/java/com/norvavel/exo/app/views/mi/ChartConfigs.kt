/*
 * Sets up the MPAndroidChart-based charts used by the summary and symmetry views. Each config
 * function takes a chart and sets its styling, fixed axis ranges and touch behaviour in place.
 * updateControlSymmetricityPieChartData builds the data for the half-circle symmetry chart and
 * sets its hole radii again. Apart from three constants the object holds no state, and the two
 * dash constants are shared by both dashed lines of the std chart.
 */
package com.norvavel.exo.app.views.mi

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

object ChartConfigs {
    // MPAndroidChart

    // PieChart config
    fun configControlSymmetricityPieChart(chart: MultiCirclePieChart) {

        // The background and hole are transparent, so the view behind the chart shows through
        // both.
        chart.setBackgroundColor(Color.TRANSPARENT)
        chart.setUsePercentValues(true)
        chart.description.isEnabled = false
        chart.setDrawHoleEnabled(true)
        chart.setHoleColor(Color.TRANSPARENT)

        chart.setTransparentCircleColor(Color.TRANSPARENT)
        chart.setTransparentCircleAlpha(110)

        // In MPAndroidChart both radii are percentages of the pie radius. The hole is drawn at 50
        // and the transparent ring at 55, which leaves a five-point band between them.
        val holeRadius = 55f
        chart.setHoleRadius(holeRadius - 5)
        chart.setTransparentCircleRadius(holeRadius)

        chart.setDrawCenterText(true)

        chart.setRotationEnabled(false)
        chart.isHighlightPerTapEnabled = true

        // Angles start at three o'clock and run clockwise. Starting at 180 and spanning 180
        // degrees draws only the upper half, from nine o'clock over the top to three o'clock.
        chart.maxAngle = 180f // HALF CHART
        chart.rotationAngle = 180f
        // A negative y offset lifts the centre text upward, into the open middle of the arc.
        chart.setCenterTextOffset(0f, -20f)

        chart.setEntryLabelColor(Color.GREEN)
        chart.setEntryLabelTextSize(12f)

        // The legend is disabled, so its colour and alignment take effect only if it is enabled
        // again.
        val l = chart.legend
        l.isEnabled = false
        l.textColor = Color.RED
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
    }

    const val anim_time = 500
    /**
     * Dash and gap lengths used by the std chart for both its X axis line and its left-axis grid.
     */
    const val dash_line_length = 3f
    const val dash_space_length = 5f

    /**
     * Applies the same settings as configControlSymmetricityPieChart. The two functions are
     * separate copies, so editing one does not change the other.
     */
    fun configSummaryPieChart(chart: MultiCirclePieChart) {

        chart.setBackgroundColor(Color.TRANSPARENT)
        chart.setUsePercentValues(true)
        chart.description.isEnabled = false
        chart.setDrawHoleEnabled(true)
        chart.setHoleColor(Color.TRANSPARENT)

        chart.setTransparentCircleColor(Color.TRANSPARENT)
        chart.setTransparentCircleAlpha(110)

        val holeRadius = 55f
        chart.setHoleRadius(holeRadius - 5)
        chart.setTransparentCircleRadius(holeRadius)

        chart.setDrawCenterText(true)

        chart.setRotationEnabled(false)
        chart.isHighlightPerTapEnabled = true

        chart.maxAngle = 180f // HALF CHART
        chart.rotationAngle = 180f
        chart.setCenterTextOffset(0f, -20f)

        chart.setEntryLabelColor(Color.GREEN)
        chart.setEntryLabelTextSize(12f)

        val l = chart.legend
        l.isEnabled = false;
        l.textColor = Color.RED;
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP;
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT;
    }

    /**
     * Turns off every touch, zoom and drag option so the bar chart stays static. The empty no-data
     * text keeps the view blank until data is set.
     */
    fun configSummaryBarChart(chart: BarChart) {
        chart.setDrawGridBackground(false)
        chart.description.isEnabled = false

        chart.setPinchZoom(false)
        chart.isClickable = false
        chart.setDoubleTapToZoomEnabled(false)
        chart.setDragEnabled(false)
        chart.setTouchEnabled(false)
        chart.setScaleEnabled(false)
        chart.setDrawBarShadow(false)
        chart.setNoDataText("")

        chart.setDrawValueAboveBar(true)
        chart.isHighlightFullBarEnabled = false

        // disable right Y axis
        chart.axisRight.isEnabled = false

        // setup X Axis
        val xAxis = chart.xAxis
        xAxis.isEnabled = true
        // The range 0 to 4 with nine forced labels gives evenly spaced ticks at 0, 0.5, 1 and so
        // on up to 4. That step of (4 - 0) / (9 - 1) = 0.5 matches this granularity.
        xAxis.granularity = 0.5f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawLabels(true)
        xAxis.setCenterAxisLabels(false)
        xAxis.textColor = ContextCompat.getColor(chart.context, R.color.black)
        xAxis.textSize = 12f
        xAxis.axisMinimum = 0f
        xAxis.axisMaximum = 4f
        xAxis.setLabelCount(9, true)

        // setup left Y Axis
        val yAxis = chart.axisLeft
        // The Y range is fixed at 0 to 30 and does not rescale to the data, so bars above 30 are
        // cut off at the top.
        yAxis.axisMaximum = 30f
        yAxis.axisMinimum = 0f
        yAxis.isEnabled = true
        yAxis.setDrawAxisLine(false)
        yAxis.setDrawGridLines(true)
        yAxis.textColor = ContextCompat.getColor(chart.context, R.color.black)
        yAxis.textSize = 12f
        yAxis.labelCount = 3
        yAxis.gridColor = ContextCompat.getColor(chart.context, R.color.grey_400)

        //setup legend
        chart.legend.isEnabled = false
    }

    /**
     * narrow shortens the X range to 0 to 3.2. With nine forced labels the ticks then step by 0.4
     * instead of 0.5.
     */
    fun configSummaryStdChart(chart: StdChart, narrow: Boolean = false) {
        chart.setBackgroundColor(Color.WHITE)
        chart.description.isEnabled = false
        chart.isClickable = false
        chart.setDoubleTapToZoomEnabled(false)
        chart.setDragEnabled(false)
        chart.setTouchEnabled(false)
        chart.setScaleEnabled(false)
        chart.setMaxVisibleValueCount(5)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)

        val xAxis = chart.xAxis
        xAxis.isEnabled = true
        xAxis.granularity = 0.5f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.axisLineWidth = 1f
        xAxis.axisMaximum = if (narrow) 3.2f else 4f
        xAxis.axisMinimum = 0.0f
        // setLabelCount(9, true) further down runs after this line, so its nine forced labels
        // replace this count of 4.
        xAxis.labelCount = 4
        xAxis.textSize = 11f
        xAxis.setLabelCount(9, true)

        xAxis.enableAxisLineDashedLine(
            dash_line_length,
            dash_space_length,
            0f
        )

        val leftAxis = chart.axisLeft
        leftAxis.labelCount = 3
        leftAxis.setDrawGridLines(true)
        leftAxis.setDrawAxisLine(false)
        leftAxis.gridColor = ContextCompat.getColor(chart.context, R.color.grey_400)
        leftAxis.enableGridDashedLine(
            dash_line_length,
            dash_space_length,
            0f
        )
        leftAxis.axisLineWidth = 1f
        // The left axis is fixed from 0 to 0.6 and shows about three labels on dashed grey grid
        // lines.
        leftAxis.axisMaximum = 0.6f
        leftAxis.axisMinimum = 0.0f
        leftAxis.textSize = 12f

        chart.axisRight.isEnabled = false

        chart.legend.isEnabled = false
    }

    /**
     * Touch, drag and scale are turned off. The description text is filled in from a string
     * resource but stays hidden because the description is disabled.
     */
    fun configSummaryFillLineChart(chart: FillLineChart) {

        chart.isClickable = true
        chart.setDoubleTapToZoomEnabled(false)
        chart.setDragEnabled(false)
        chart.setTouchEnabled(false)
        chart.setScaleEnabled(false)
        chart.setDrawBorders(false)

        val desc = chart.description
        desc.isEnabled = false
        desc.textAlign = Paint.Align.RIGHT
        desc.textColor = ContextCompat.getColor(chart.context, R.color.grey_400)
        desc.textSize = 11f
        desc.text = chart.resources.getString(R.string.gait_cycle)

        val xAxis = chart.xAxis
        xAxis.labelRotationAngle = 0f
        xAxis.axisLineColor = ContextCompat.getColor(chart.context, R.color.grey_400)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawGridLinesBehindData(false)
        xAxis.setDrawAxisLine(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.isEnabled = true
        xAxis.textSize = 11f
        xAxis.enableGridDashedLine(2f, 3f, 0f)
        xAxis.gridColor = ContextCompat.getColor(chart.context, R.color.grey_300)
        xAxis.setLabelCount(5, true)
        // Axis labels are rounded to whole numbers. Kotlin's roundToInt rounds ties upward, so 2.5
        // becomes "3" and -2.5 becomes "-2".
        xAxis.setValueFormatter(object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                return value.roundToInt().toString()
            }
        })

        val leftAxis = chart.axisLeft
        leftAxis.isEnabled = true
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(true)
        // The Y range is fixed from -15 to 20. Because the count is not forced, the library picks
        // label positions near five.
        leftAxis.axisMaximum = 20f
        leftAxis.axisMinimum = -15f
        leftAxis.setLabelCount(5, false)
        // The zero line is off, so the width and colour set on the next lines have no visible
        // effect.
        leftAxis.setDrawZeroLine(false)
        leftAxis.zeroLineWidth = 1.1f
        leftAxis.zeroLineColor = R.color.grey_700
        leftAxis.gridColor = ContextCompat.getColor(chart.context, R.color.grey_500)

        val legend: Legend = chart.legend
        legend.isEnabled = false
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT

        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false
    }

    /**
     * Each non-null element becomes one ring of two slices, value + 50 and 50 - value, which
     * always add up to 100. For example, 12 gives slices of 62 and 38 labelled "62%" and "38%".
     * The element at index 1 uses the 30 percent opacity colours and every other index uses the 70
     * percent ones.
     */
    fun updateControlSymmetricityPieChartData(
        chart: MultiCirclePieChart,
        array: Array<Float?>
    ) {
        // These are the same radii that the config function sets, applied again whenever new data
        // is loaded.
        val holeRadius = 55f
        chart.setHoleRadius(holeRadius - 5)
        chart.setTransparentCircleRadius(holeRadius)

        val multiCirclePieData = MultiCirclePieData()
        array.forEachIndexed { idx, it ->
            if (it == null)
                // Works like continue: a null element adds no ring, so the ring count equals the
                // number of non-null elements.
                return@forEachIndexed
            val value = it.toFloat()

            val colorA = if (idx == 1) R.color.color_leg_red_opacity_30 else R.color.color_leg_red_opacity_70
            val colorB = if (idx == 1) R.color.color_leg_blue_opacity_30 else R.color.color_leg_blue_opacity_70

            val entries = ArrayList<PieEntry>()
            entries.add(PieEntry(value + 50, (value + 50).roundToInt().toString() + "%"))
            entries.add(PieEntry(50 - value, (50 - value).roundToInt().toString() + "%"))

            // Every ring gets the same label "B1", which is never shown because the legend is
            // disabled.
            val dataSet = PieDataSet(entries, "B1")
            dataSet.sliceSpace = 1f
            // The small selection shift pushes a tapped slice only 2 units outward, so it stays
            // inside its ring.
            dataSet.selectionShift = 2f
            // a value of exactly 50 hides both slices
            dataSet.setColors(
                ContextCompat.getColor(
                    chart.context,
                    if ( value == 50f ) R.color.transparent else colorA
                ),
                ContextCompat.getColor(
                    chart.context,
                    if ( value == 50f ) R.color.transparent else colorB)
            )
            multiCirclePieData.addDataSet(dataSet)
        }
        // The value text size and colour apply only to data sets already added. That is why these
        // calls come after the loop.
        multiCirclePieData.setValueTextSize(10f)
        multiCirclePieData.setValueTextColor(Color.WHITE)

        // Replacing the data and then invalidating redraws every ring from this array.
        chart.data = multiCirclePieData
        chart.invalidate()
    }

}
