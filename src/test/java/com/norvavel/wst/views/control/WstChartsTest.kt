package com.norvavel.wst.views.control

import com.norvavel.exo.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** The three live charts of the control page (assist force, spine pitch, scoliosis roll) fill from the stream. */
class WstChartsTest : WstControlCase() {
    @Test
    fun theThreeChartsFillWhileTheWstStreams() {
        connect()
        // One simulated second on the main looper lets stream packets reach the charts.
        run(1000)
        val chart = control.childFragmentManager.fragments.filterIsInstance<ChartFragment>().first()
        // The order of the charts is significant: it is matched by position against both the title
        // list and the value list below.
        val charts = listOf(chart.mBinding.chartLeg, chart.mBinding.chartLegImu, chart.mBinding.chartGaitPercent)
        assertEquals(listOf(R.string.data_assist_force, R.string.data_spine_angle, R.string.data_scoliosis_angle)
            .map { main.getString(it) }, listOf(chart.mBinding.tvDescription1, chart.mBinding.tvDescription2,
            chart.mBinding.tvDescription3).map { it.text.toString() })
        // the stand-in's back: 40 N on the load cell, pitch 12°, roll -3°
        assertEquals(listOf(40f, 12f, -3f), charts.map { it.data.getDataSetByIndex(0).getEntryForIndex(it.data.getDataSetByIndex(0).entryCount - 1).y })
    }
}
