/*
 * Feeds one session's summary metrics into ChartData and checks the data sets and axis that it
 * builds on real chart views. Each test first fills a chart and then calls the matching config
 * update, so the visibility, side and fill flags are checked on the same data-set objects.
 */
package com.norvavel.exo.app.chart

import androidx.test.core.app.ApplicationProvider
import com.norvavel.cpp.lib.view.chart.FillEntry
import com.norvavel.cpp.lib.view.chart.FillLineChart
import com.norvavel.cpp.lib.view.chart.FillLineDataSet
import com.norvavel.cpp.lib.view.chart.StdChart
import com.norvavel.cpp.lib.view.chart.StdDataSet
import com.norvavel.cpp.lib.view.chart.StdEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One session's metrics as the summary hands them to ChartData: mean ± std bars per side, gait-cycle bands. */
@RunWith(RobolectricTestRunner::class)
class ChartDataTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * Builds a bar at x that stands on 0 with its top at the mean and whiskers at mean ± std; 0.58
     * ± 0.2 gives whiskers 0.38 and 0.78.
     */
    private fun bar(x: Float, mean: Float, std: Float) = StdEntry(x, 0f, mean, floatArrayOf(mean - std, mean + std))

    @Test
    fun stepBarsOfOneSessionBecomeOneSetPerSideSpanningTheirWhiskers() {
        val chart = StdChart(context)
        // left leg 0.62 ± 0.05 m, right leg 0.58 ± 0.2 m
        ChartData.initStdChartData(chart, arrayOf(arrayOf(bar(0.8f, 0.62f, 0.05f), bar(1.18f, 0.58f, 0.2f)), null))
        val sets = chart.data.dataSets.map { it as StdDataSet }
        // The null second session adds no sets, so there are exactly two sets, labelled by side as
        // "0" and "1".
        assertEquals(listOf("0", "1"), sets.map { it.label })
        // The set's maximum is the top whisker, 0.58 + 0.2 = 0.78, not the mean.
        assertEquals(0.78f, sets[1].yMax, 1e-5f)
        assertEquals(0f, sets[1].yMin, 0f) // the bar stands on 0

        // the side switches show one side only
        ChartData.updateStdChartConfig(chart, animate = false, left = true, right = false)
        assertTrue(sets[0].isVisible)
        assertFalse(sets[1].isVisible)
    }

    @Test
    fun gaitCycleBandsGetOneSetPerSideAndGroupAndARoundedAxis() {
        val chart = FillLineChart(context)
        // The left band climbs with x: at x = 100 its low is 0.1 + 2 = 2.1 and its high 0.3 + 2 =
        // 2.3.
        val left = (0..100).map { FillEntry(it, 0.2f + it / 50f, 0.3f + it / 50f, 0.1f + it / 50f) }
        val right = (0..100).map { FillEntry(it, 1f, 1.2f, 0.8f) }
        val reference = (0..100).map { FillEntry(it, 2f, 2.4f, 1.6f) }
        ChartData.updateSummaryFillLineChart(chart, arrayOf(arrayOf(left, right), null, arrayOf(reference, null)))

        val sets = chart.data.dataSets.map { it as FillLineDataSet }
        // Null entries add no sets. The right side, label "1", comes before the left in group f0,
        // and the reference group adds one set tagged f2.
        assertEquals(listOf("1/f0", "0/f0", "0/f2"), sets.map { "${it.label}/${it.tag}" })
        // the band's low 0.1 and high 2.3 round outwards to 0..3
        assertEquals(0f, chart.axisLeft.axisMinimum)
        assertEquals(3f, chart.axisLeft.axisMaximum)

        // the reference follows its own switch, not the side switches
        ChartData.updateFillLineChartConfig(chart, animate = false, left = false, reference = true, filled = true)
        // With left off, the left set's side flag goes false, while the reference set stays open.
        assertFalse(sets[1].side)
        assertTrue(sets[2].open)
        assertTrue(sets.all { it.isDrawFilledEnabled })
    }
}
