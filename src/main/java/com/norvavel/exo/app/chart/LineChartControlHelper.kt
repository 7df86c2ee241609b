/*
 * Draws two overlaid bell-shaped peak curves on an MPAndroidChart LineChart: a blue one whose
 * height is given directly, and an optional red one whose raw height is scaled into chart units.
 * The constructor locks the chart into a static, non-interactive view with hidden axes. That view
 * spans y from 15% of max below zero up to max, and x from -1 to 101. Each setValues call builds a
 * fresh list of datasets, with a filled curve, a labelled peak marker and a dashed level guide per
 * colour. It then replaces the chart's data wholesale, so the call can repeat any number of times
 * after construction.
 */
package com.norvavel.exo.app.chart

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.norvavel.exo.R

/**
 * The max constructor value fixes the vertical scale for the chart's lifetime: the axis range set
 * in init and the y0 baseline both derive from it, and setValues compares peaks against it.
 */
class LineChartControlHelper constructor(
    private val chart: LineChart,
    val max: Float = 100f
) {
    /**
     * Baseline just below zero at -15% of max (max 100 gives -15). Each curve starts and ends here
     * and each fill is drawn down to it, matching the y-axis minimum so fills reach the bottom of
     * the plotted range.
     */
    private val y0 = (max * -15) / 100
    /**
     * Default cubic Bezier intensity for the curves; setValues lowers it in proportion for small
     * peaks.
     */
    private val intensity = .2f
    /**
     * Fraction of max under which a peak counts as small and gets a flatter curve.
     */
    private val vary = .30f

    init {
        // Touch gestures are turned off here and again below, so the chart only displays data.
        chart.setPinchZoom(false)
        chart.isClickable = false
        chart.isDoubleTapToZoomEnabled = false
        chart.isDragEnabled = false
        chart.isScaleEnabled = false

        // background color
        chart.setDrawBorders(false)
        chart.setNoDataTextColor(Color.BLACK)
        // Empty no-data text keeps the view blank until the first setValues call supplies data.
        chart.setNoDataText("")
        chart.setBackgroundColor(Color.WHITE)
        chart.setBorderColor(Color.argb(255, 136, 136, 136))
        chart.setBorderWidth(1f)

        // enable GL hardware acceleration
        chart.setHardwareAccelerationEnabled(true)

        chart.setDrawGridBackground(true)
        chart.setGridBackgroundColor(Color.WHITE)

        // disable touch gestures
        chart.setDragEnabled(false)
        chart.setScaleEnabled(false)
        chart.setTouchEnabled(false)

        // disable description text
        chart.getDescription().setEnabled(false)

        //Configuration Axis X
        val xAxis = chart.getXAxis()
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        xAxis.labelRotationAngle = 0f // label rotation
        xAxis.axisLineColor =
            ContextCompat.getColor(chart.context, R.color.grey_400) // Axes X color
        xAxis.setDrawGridLines(false)
        xAxis.setDrawGridLinesBehindData(false)
        xAxis.setDrawAxisLine(false)
        xAxis.axisLineWidth = 1f // x-axis line width
        xAxis.setEnabled(false)
        xAxis.enableGridDashedLine(10f, 10f, 0f)
        xAxis.setDrawGridLinesBehindData(true)
        xAxis.granularity = 25f
        xAxis.isGranularityEnabled = true
        // The window of -1 to 101 puts the peak at x 52 near the middle. Curve points at -20 and
        // 120 fall outside it, so each curve's descent to y0 is cut off at the edges.
        xAxis.axisMinimum = -1f // min X axis value
        xAxis.axisMaximum = 101f // max X axis value
        xAxis.labelCount = 5


        //Configuration Axis Y
        val yAxis = chart.getAxisLeft()
        yAxis.isEnabled = false

        yAxis.setDrawAxisLine(false)
        yAxis.setCenterAxisLabels(false)
        yAxis.setDrawGridLines(false)
        yAxis.enableGridDashedLine(10f, 10f, 0f)

        // Leave 15% of the maximum below zero for the fill baseline
        val minYValue = -(max * 15) / 100
        // With max 100 this is -15, the same value as y0.
        yAxis.axisMinimum = minYValue
        yAxis.axisMaximum = max.toFloat()

        yAxis.minWidth = 20f
        yAxis.maxWidth = 20f

        val yl = chart.getAxisRight()
        yl.setEnabled(false)

        //Code for Legend
        val l = chart.getLegend()
        l.setEnabled(false)
        l.setTextColor(Color.parseColor("#777777"))
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT)
        l.setXOffset(15f)
        l.setYOffset(10f)
        l.setOrientation(Legend.LegendOrientation.VERTICAL)
        l.setDrawInside(true)
    }

    /**
     * Rebuilds every dataset from the peak heights. lY is used as-is in chart units for the blue
     * curve, while pY, when not null, is scaled and drawn as the red curve; with pY null only the
     * blue sets appear.
     */
    fun setValues(
        onX1: Float = 24F,
        peakX1: Float = 52F,
        pY: Float? = null,
        lY: Float,
        offX1: Float = 77F,
        auto: Boolean = true
    ) {
        // The curve uses fixed x positions; the x arguments are not applied
        val onX = 20f
        val peakX = 52f
        val offX = 80f
        // lY needs no scaling, unlike pY. With auto true and max 100, pY 125 becomes 125 × 100/250
        // = 50; with auto false, pY 0.06 becomes 0.06 × 100/0.15 = 40.
        val lPeakY = lY

        // Scale the raw peak value to chart units
        val peakY = pY?.times(
            if (auto)
                max / 250f // redMax = 250
            else
                max / .15f
        )

        val dataSets = ArrayList<ILineDataSet>()
        var cubicIntensityRight = intensity
        var cubicIntensityLeft = intensity

        // Label text shown above both peak markers.
        val peak = chart.context.getString(R.string.peak)

        // Flatten the curve for small peaks
        if (lY / max < vary)
            // Intensity shrinks linearly with the peak. With max 100, lY 15 gives 15/100 = 0.15 <
            // 0.30, so intensity becomes 0.2 × 15 / 30 = 0.1; peaks of 30 or more keep 0.2.
            cubicIntensityLeft = intensity * lY / (max * vary)
        if (pY != null) {
            // This test uses the raw pY rather than the scaled peakY, so the red curve's
            // flattening depends on pY measured against max.
            if (pY / max < vary)
                cubicIntensityRight = intensity * pY / (max * vary)
        }

        if (peakY != null) {

            // Right leg fill area
            val redLine = ArrayList<Entry>()
            // Five points make a hump: from y0 off-screen up to 0 at x 20, up to the peak at 52,
            // back to 0 at 80, and down to y0 off-screen. Cubic Bezier smoothing between them
            // gives the bell shape.
            redLine.add(Entry(-20f, y0, ""))
            redLine.add(Entry(onX, 0f, ""))
            redLine.add(Entry(peakX, peakY, ""))
            redLine.add(Entry(offX, 0f, ""))
            redLine.add(Entry(120f, y0, ""))
            val set = LineDataSet(redLine, "MAGNITUDE")
            set.setDrawFilled(true)
            set.setFillColor(
                ContextCompat.getColor(
                    chart.context,
                    R.color.color_leg_red_opacity_10
                )
            )

            set.setCircleColor(
                ContextCompat.getColor(
                    chart.context,
                    R.color.color_leg_red_opacity_100
                )
            )
            set.setLineWidth(1f)
            set.setCircleRadius(1f)
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER)
            set.setCubicIntensity(cubicIntensityRight) // Here you can change the curve of the line
            // (0f - 1f)
            set.setDrawCircleHole(false)
            set.setColor(
                ContextCompat.getColor(
                    chart.context,
                    R.color.color_leg_red_opacity_100
                )
            )

            // Filling down to y0 makes the shaded area reach the bottom of the y range instead of
            // stopping at zero.
            set.setFillFormatter { _, _ ->
                y0.toFloat()
            }
            // Curve points carry empty data, so their value labels come out blank; only an entry
            // with data, such as the peak marker, shows text.
            set.setValueFormatter(object : ValueFormatter() {
                override fun getPointLabel(entry: Entry): String {
                    return entry.data?.toString() ?: super.getPointLabel(entry)
                }

            })
            dataSets.add(set)
        }

        if (peakY != null) {
            // Right leg peak marker with label
            val fillSet1 = ArrayList<Entry>()
            // A single entry at the peak whose data is the peak string. With its larger circle it
            // draws as a labelled dot, and with one point there is no line or fill to draw.
            fillSet1.add(Entry(peakX, peakY, peak))
            val set4 = LineDataSet(fillSet1, "MAGNITUDE")
            val color = ContextCompat.getColor(
                chart.context,
                R.color.color_leg_red_opacity_100
            )

            set4.setDrawFilled(false)
            set4.setFillColor(
                ContextCompat.getColor(
                    chart.context,
                    R.color.color_leg_red_opacity_10
                )
            )

            set4.setCircleColor(color)
            set4.setLineWidth(1f)
            set4.setCircleRadius(4f)
            set4.setMode(LineDataSet.Mode.CUBIC_BEZIER)
            set4.setCubicIntensity(cubicIntensityRight) // Here you can change the curve of the line
            // (0f - 1f)
            set4.setDrawCircleHole(false)
            set4.setValueTextColor(color)
            set4.setColor(color)

            set4.setFillFormatter { _, _ ->
                y0.toFloat()
            }

            set4.valueFormatter = object : ValueFormatter() {
                override fun getPointLabel(entry: Entry): String {
                    return entry.data?.toString() ?: super.getPointLabel(entry)
                }

            }
            dataSets.add(set4)
        }


        // Left leg fill area
        val blueLine = ArrayList<Entry>()

        // Same hump shape as the red curve, with lPeakY as its top.
        blueLine.add(Entry(-20f, y0, ""))
        blueLine.add(Entry(onX, 0f, ""))
        blueLine.add(Entry(peakX, lPeakY, ""))
        blueLine.add(Entry(offX, 0f, ""))
        blueLine.add(Entry(120f, y0, ""))

        val set1 = LineDataSet(blueLine, "MAGNITUDE")

        set1.setDrawFilled(true)
        set1.setFillColor(
            ContextCompat.getColor(
                chart.context,
                R.color.color_leg_blue_opacity_10
            )
        )

        set1.setCircleColor(
            ContextCompat.getColor(
                chart.context,
                R.color.color_leg_blue_opacity_100
            )
        )
        set1.setLineWidth(1f)
        set1.setCircleRadius(1f)
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        set1.setCubicIntensity(cubicIntensityLeft) // Here you can change the curve of the line
        // (0f - 1f)
        set1.setDrawCircleHole(false)
        set1.setColor(
            ContextCompat.getColor(
                chart.context,
                R.color.color_leg_blue_opacity_100
            )
        )

        set1.setFillFormatter { _, _ ->
            y0.toFloat()
        }
        set1.valueFormatter = object : ValueFormatter() {
            override fun getPointLabel(entry: Entry): String {
                return entry.data?.toString() ?: super.getPointLabel(entry)
            }
        }
        // Sets draw in list order, so this blue fill and line are drawn over the red ones added
        // earlier.
        dataSets.add(set1)


        // Left leg peak marker with label
        val fillSet2 = ArrayList<Entry>()
        // The blue marker is always present, since lY is a required argument.
        fillSet2.add(Entry(peakX, lPeakY, peak))
        val set3 = LineDataSet(fillSet2, "MAGNITUDE")
        val color3 = ContextCompat.getColor(chart.context, R.color.color_leg_blue_opacity_100)

        set3.setDrawFilled(false)
        set3.setFillColor(
            ContextCompat.getColor(
                chart.context,
                R.color.color_leg_blue_opacity_10
            )
        )

        set3.setCircleColor(color3)
        set3.setLineWidth(1f)
        set3.setCircleRadius(4f)
        set3.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        set3.setCubicIntensity(cubicIntensityLeft) // Here you can change the curve of the line

        set3.setDrawCircleHole(false)
        set3.setValueTextColor(color3)
        set3.setColor(color3)

        set3.setFillFormatter { _, _ ->
            y0.toFloat()
        }
        set3.valueFormatter = object : ValueFormatter() {
            override fun getPointLabel(entry: Entry): String {
                return entry.data?.toString() ?: super.getPointLabel(entry)
            }

        }
        dataSets.add(set3)

        if (peakY != null) {
            val pLine7 = ArrayList<Entry>()

            // Dashed red level line from 12 left of the peak (x 40) to 110, past the right edge,
            // with its values hidden.
            pLine7.add(Entry(peakX - 12, peakY))
            pLine7.add(Entry(110f, peakY))

            val set7 = LineDataSet(pLine7, "PEAKY")
            set7.setLineWidth(1f)
            set7.setCircleRadius(1f)
            set7.setDrawValues(false)
            set7.setMode(LineDataSet.Mode.LINEAR);
            set7.setDrawCircleHole(false);
            set7.setCircleColor(
                ContextCompat.getColor(
                    chart.context,
                    R.color.color_leg_red_opacity_100
                )
            )
            set7.setColor(
                ContextCompat.getColor(
                    chart.context,
                    R.color.color_leg_red_opacity_100
                )
            )
            set7.enableDashedLine(3f, 5f, 0f)
            dataSets.add(set7)
        }

        val lPLine7 = ArrayList<Entry>()

        // Entries are added in ascending x, as the chart needs; the blue guide extends left from
        // the peak while the red one extends right.
        lPLine7.add(Entry(0f, lPeakY))
        // The blue guide runs from 0 to 12 past the peak (x 64).
        lPLine7.add(Entry(peakX + 12, lPeakY))

        val set8 = LineDataSet(lPLine7, "LPEAKY")
        set8.setLineWidth(1f)
        set8.setCircleRadius(1f)
        set8.setDrawValues(false)
        set8.setMode(LineDataSet.Mode.LINEAR);
        set8.setDrawCircleHole(false);
        set8.setCircleColor(
            ContextCompat.getColor(
                chart.context,
                R.color.color_leg_blue_opacity_100
            )
        )
        set8.setColor(ContextCompat.getColor(chart.context, R.color.color_leg_blue_opacity_100))
        set8.enableDashedLine(3f, 5f, 0f)
        dataSets.add(set8)


        // The new LineData replaces whatever the previous call set, so no sets from earlier calls
        // remain.
        val data = LineData(dataSets)
        try {
            chart.data = data
            val dataProcess = chart.data
            // Data bounds are recomputed first, then the chart recomputes its axes and layout from
            // them, and invalidate schedules the redraw.
            dataProcess.notifyDataChanged()
            chart.notifyDataSetChanged()
            chart.invalidate()
        } catch (e: Exception) {
            // Failures are only printed, so callers get no exception and no signal that the update
            // failed.
            e.printStackTrace()
        }
    }
}
