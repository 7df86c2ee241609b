/*
 * Stores one session record and two segments with different assist stats, then opens the data
 * page. It checks that the max-force and duration bar charts each hold one data set with one bar
 * per segment. It then opens a help tip and captures the page and the tip as pictures.
 */
package com.norvavel.wst.views.data

import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.github.mikephil.charting.charts.BarChart
import com.norvavel.exo.lib.model.local.entity.WstSessionRecord
import com.norvavel.exo.lib.model.local.entity.WstSessionSegment
import com.norvavel.wst.MainActivity
import com.norvavel.wst.R
import com.norvavel.wst.proto.ProtoWstBuf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * A patient's two segments fill the data page's two slots and are compared in the summary's bar charts: one bar per segment, side by side on one
 * data set (ChartData.updateBarChartData puts each segment's first value in set "0").
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SummaryCompareTest : SummaryExportCase() {
    private fun segment(now: Long, at: Long, mean: Float, max: Float, ticks: Int) = WstSessionSegment(0, now, 0, 0, 1,
        startTime = at, endTime = at + 3000, report = ProtoWstBuf.AssistStatsPacket.newBuilder()
            .setModeIdx(ProtoWstBuf.WstAssistMode.MODE_F_const)
            .addAssistanceStats(ProtoWstBuf.AssistanceStats.newBuilder())
            .addAssistanceStats(ProtoWstBuf.AssistanceStats.newBuilder().setMeanAssistanceForce(mean)
                .setMaxAssistanceForce(max).setAssistanceDuration200HzCt(ticks)).build())

    @Test
    fun twoPickedSegmentsStandSideBySideInTheBarCharts() {
        // now is set one minute in the past, so both the record and its segments lie before the
        // current time.
        val now = System.currentTimeMillis() - 60_000
        val segments = listOf(segment(now, now + 50, 35f, 52f, 600), segment(now, now + 10_000, 20f, 31f, 1000))
        app.offMain {
            db.wstDao().insert(WstSessionRecord(now, "C0:FF:EE:00:25:02", count = 0, patientId = 11, userId = 11))
            // insert returns the new row id, which is kept in ssid so each segment carries its
            // stored id.
            segments.forEach { it.ssid = db.wstDao().insert(it) }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btn_menu_data).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // both slots start open (DataViewModel.groupSelect), so the patient's two segments fill them
        val max = main.findViewById<BarChart>(R.id.chartForceMax)
        app.waitFor { max.data?.entryCount == 2 }
        assertEquals(1, max.data.dataSetCount)
        val bars = max.data.getDataSetByIndex(0).let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it) } }
        assertEquals(listOf(1.0f, 3.2f), bars.map { it.x })
        // The values are compared as sets, because the order of the bars is not part of the check.
        assertEquals(setOf(52f, 31f), bars.map { it.y }.toSet())
        val duration = main.findViewById<BarChart>(R.id.chartForceDuration).data.getDataSetByIndex(0)
        // Durations come from the ticks at 200 Hz: 600 / 200 = 3 s and 1000 / 200 = 5 s.
        assertEquals(setOf(3f, 5f), (0 until duration.entryCount).map { duration.getEntryForIndex(it).y }.toSet())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the session count shows for 600 ms first
        app.picture(main.window.decorView, "wst-data")
        // a help icon opens its tip and shows that it is open
        val help = main.findViewById<ImageView>(R.id.ivForceMaxHelp)
        // The current drawable is compared by identity, so the tip must switch the icon to a
        // different drawable.
        val closed = help.drawable.current
        help.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(help.drawable.current !== closed)
        app.picture(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.rootView, "wst-data-help-tip")
    }
}
