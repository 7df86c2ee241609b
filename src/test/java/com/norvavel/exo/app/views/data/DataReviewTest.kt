/*
 * Robolectric UI tests for the Data page of the main screen. Each test seeds the same data through
 * the app's Koin-held database and MMKV: a granted login and one patient with two sessions whose
 * gait reports hold different speeds. It then opens MainActivity, confirms the patient, switches
 * to the Data page and waits until the walking-speed bar chart has both sessions. The tests then
 * check the summary's layout, the replay's play, pause, scrub and rewind over saved frames, and
 * the PDF report with its share intent. Replay and report act on one session, so those tests first
 * clear the second slot. Waiting helpers advance the main looper's clock because the screens post
 * delayed work.
 */
package com.norvavel.exo.app.views.data

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import androidx.navigation.fragment.NavHostFragment
import com.github.mikephil.charting.charts.LineChart
import com.norvavel.cpp.app.data.DataConfBufApi
import com.norvavel.cpp.lib.utils.MathUtil
import com.norvavel.cpp.lib.view.SurfaceView2D
import com.norvavel.cpp.lib.view.bubble.BubbleSeekBar
import com.norvavel.exo.lib.model.local.entity.DataConf
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSurfaceView
import java.io.File
import java.time.Duration
import com.norvavel.cpp.lib.utils.FileUtil
import kotlin.math.PI
import kotlin.math.roundToInt
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.github.mikephil.charting.charts.BarChart
import com.norvavel.cpp.jni.JniGaitData
import com.norvavel.cpp.lib.db.app_r_time
import com.norvavel.exo.AppRule
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.MainActivity
import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.app.db.SessionMetricsRecord
import com.norvavel.exo.app.db.SessionRecord
import com.norvavel.exo.lib.model.local.entity.Login
import com.norvavel.exo.lib.model.local.entity.SessionSegment
import com.norvavel.exo.lib.model.local.entity.User
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Data review behind the licence check: the test seeds what a granted pad login leaves and two
 * recorded sessions of one patient (as recording stores them), then opens the Data page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class DataReviewTest {
    @get:Rule
    val app = AppRule()

    /**
     * Both are getters, so every use resolves from Koin's global context at that moment instead of
     * holding a value captured when the test object was built.
     */
    private val db get() = GlobalContext.get().get<AppDatabase>()
    private val mmkv get() = GlobalContext.get().get<MMKV>()

    /** One recorded session: its record, a type-0 segment and the metrics the gait analysis left. */
    private fun recorded(uid: Long, sessionId: Long, speed: Float, stride: Float, frames: Int = 0): Long {
        // The record's userId and patientId are both set to the same uid.
        db.sessionRecordDao().insert(SessionRecord(sessionId).apply { userId = uid; patientId = uid })
        // Replay rows are written only when frames is positive. With the default 0, endIndex below
        // becomes -1. With 300 it becomes 299, the last row's index.
        if (frames > 0) replayRows(sessionId, frames)
        // startTime is the session id itself, used as epoch milliseconds. The segment spans 60 s,
        // matching walkDurationTimeMs in the report.
        val segment = SessionSegment(sessionId = sessionId, type = 0, trainingType = 0,
            startTime = sessionId, endTime = sessionId + 60_000, endIndex = frames - 1L)
        // insert returns the generated row id. It becomes ssid and is copied into index, which
        // needs the second write through update because the id is known only after the insert.
        segment.ssid = db.sessionSegmentDao().insert(segment)
        segment.index = segment.ssid
        db.sessionSegmentDao().update(segment)
        val metrics = SessionMetricsRecord(sessionId)
        metrics.ssid = segment.ssid
        metrics.index = segment.ssid
        // The stored report holds the shown walking speed and the same stride mean for both legs.
        // The summary test reads the speed back from the bar chart.
        metrics.metricsData.setReport(JniGaitData().apply {
            walkDurationTimeMs = 60_000
            gaitNumericalIndex.walk_speed_show = speed
            gaitNumericalIndex.stride_length[0].mean = stride
            gaitNumericalIndex.stride_length[1].mean = stride
        })
        db.sessionMetricsRecordDao().insert(metrics)
        return segment.ssid
    }

    /** The replay rows recording keeps of a session: one every 10 ms, with both legs' angles. */
    private fun replayRows(sessionId: Long, count: Int) {
        // Row i is stamped sessionId + 10·i ms and i/100 s. For i = 120 that is 1.2 s, and the
        // first leg holds hip 12, knee 24 and ankle 6. The second leg holds the same angles
        // negated.
        db.dataConfDao().insertAll((0 until count).map { i ->
            DataConf().apply {
                this.sessionId = sessionId
                index = i.toLong()
                timestamp = sessionId + 10L * i
                timestampSecond = i / 100f
                data = DataConfBufApi.DataConf.newBuilder()
                    .addLeg(DataConfBufApi.DLeg.newBuilder().setHip(hip(i)).setKnee(2 * hip(i)).setAnkle(ankle(i)))
                    .addLeg(DataConfBufApi.DLeg.newBuilder().setHip(-hip(i)).setKnee(-2 * hip(i)).setAnkle(-ankle(i)))
                    .build()
            }
        })
    }

    /**
     * Angles in degrees, derived from the frame index, so the replay test can recompute what any
     * frame must show.
     */
    private fun hip(frame: Int) = frame / 10f
    private fun ankle(frame: Int) = frame / 20f

    private fun seedPatientWithTwoSessions(frames: Int = 0): User {
        // The server comes from the exo.api_server system property, and the !! fails the test when
        // it is unset.
        val login = app.grantedLogin(Login(padId = "pad-1", hospitalName = "H", deptId = 2L, type = 0, ownerId = 3L)
            .apply { server = System.getProperty("exo.api_server")!! }, wstApp = false)
        mmkv.app_r_time = login.loginTime.toInt()
        // Database writes run through app.offMain rather than on the main thread.
        return app.offMain { seedPatient(login, frames) }
    }

    private fun seedPatient(login: Login, frames: Int): User {
        val patient = User(uid = 11L, loginId = login.id, id = 21L, name = "Li Lei")
        db.patientDao().insert(patient)
        // The first session starts three hours ago and the second an hour later. The later one, at
        // speed 1.1, is the one listed first on the chart, which gives the expected [1.1, 0.8].
        val day = System.currentTimeMillis() - 3 * 3600_000L
        recorded(patient.uid, day, 0.8f, 0.9f)
        // Only the later session gets replay rows. The replay test expects 300 chart entries after
        // clearing the second slot, so this is the session that stays.
        recorded(patient.uid, day + 3600_000L, 1.1f, 1.2f, frames)
        return patient
    }

    /** The Data page of the main screen, once the summary shows both auto-selected sessions. */
    private fun openDataPage(frames: Int = 0): MainActivity {
        val patient = seedPatientWithTwoSessions(frames)
        // The activity is built only after the login LiveData holds a value.
        app.waitFor { YRApp.instance.login.value != null }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The user picks the patient from the main screen's patient list once it has loaded.
        app.waitFor { main.confirmPatient2(patient); YRApp.instance.cur.value != null }
        main.findViewById<View>(R.id.btn_menu_data).performClick()
        // The page counts as open once the speed chart's first dataset has one entry per session.
        app.waitFor { speedChart(main)?.data?.dataSets?.firstOrNull()?.entryCount == 2 }
        return main
    }

    private fun speedChart(main: MainActivity) = main.findViewById<BarChart>(R.id.chart_walking_speed)

    @Test
    fun theSummaryComparesTheTwoLatestSessionsOfThePatient() {
        val main = openDataPage()
        val chart = { speedChart(main) }
        // Reads the y value of both bars, in chart order.
        val speeds = chart()!!.data.dataSets[0].let { set -> (0 until 2).map { set.getEntryForIndex(it).y } }
        assertEquals(listOf(1.1f, 0.8f), speeds)
        // the session count shows for 300 ms before the page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // each slot shows its session's date and time whole, a line each
        for (slot in listOf(R.id.tvCompleteDateTrain1, R.id.tvCompleteDateTrain2).map { main.findViewById<TextView>(it) }) {
            assertTrue((slot.parent as View).isShown) // (the slot's own isShown tells its drop-down)
            // Equal counts mean no date or time line wraps.
            assertEquals("${slot.text}", slot.text.lines().size, slot.lineCount)
            // The text layout must fit the view's inner height, so no line is clipped.
            assertTrue("${slot.text}", slot.layout.height <= slot.height - slot.compoundPaddingTop - slot.compoundPaddingBottom)
        }
        app.picture(main.window.decorView, "data-summary")
    }

    /** Runs the main looper, its clock moving too (the replay loads 300 ms after each change), until [done]. */
    private fun runUntil(done: () -> Boolean) = app.waitFor(60_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    }

    /**
     * single() requires exactly one DataFragment. Its child NavHostFragment hosts the summary and
     * the replay.
     */
    private fun dataGraph(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<DataFragment>().single()
        .childFragmentManager.findFragmentById(R.id.nav_data_container_fragment) as NavHostFragment

    /** The summary's replay button opens the data graph's fragment_replay, its stick figure's surface created. */
    private fun openReplay(main: MainActivity): ReplayFragment {
        val host = dataGraph(main)
        main.findViewById<View>(R.id.btn_replay).performClick()
        // The replay counts as open once it is the nav host's first child fragment.
        runUntil { host.childFragmentManager.fragments.firstOrNull() is ReplayFragment }
        val replay = host.childFragmentManager.fragments.first() as ReplayFragment
        // The test fires surfaceCreated on each registered callback itself, so the stick figure
        // starts as it would on a created surface. The cast works because ShadowStickSurfaceView's
        // holder extends FakeSurfaceHolder.
        val holder = stick(replay).holder as ShadowSurfaceView.FakeSurfaceHolder
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        return replay
    }

    private fun stick(replay: ReplayFragment) = replay.requireView().findViewById<SurfaceView2D>(R.id.stick_model)

    /** Once played or scrubbed to [ReplayFragment.toX], the stick figure stands as the saved frame at that time. */
    private fun assertFigureAtSavedFrame(replay: ReplayFragment) {
        // Rows are 10 ms apart, so the time in seconds times 100, rounded, is the frame index. For
        // example, 1.23 s gives frame 123 and a hip angle of 12.3°.
        val frame = (MathUtil.decimalFloat(replay.toX) * 100).roundToInt()
        val figure = stick(replay)
        // Converts degrees to radians.
        val rad = (PI / 180).toFloat()
        // Index [0][0] is the first leg and [0][1] the second, whose hip angle is negated.
        assertEquals(hip(frame) * rad, figure.mHipAngles[0][0], 1e-4f)
        assertEquals(2 * hip(frame) * rad, figure.mKneeAngles[0][0], 1e-4f)
        // The figure's ankle angle carries a π/2 offset on top of the saved angle.
        assertEquals((PI / 2).toFloat() + ankle(frame) * rad, figure.mAnkleAngles[0][0], 1e-4f)
        assertEquals(-hip(frame) * rad, figure.mHipAngles[0][1], 1e-4f)
    }

    private fun pause(main: MainActivity, replay: ReplayFragment) {
        // The play button toggles, so this click pauses.
        main.findViewById<View>(R.id.btn_replay_play).performClick()
        // a tick already under way may still post the player once
        Thread.sleep(100)
        // The sleep lets a pending tick post, and this looper run then executes it before the
        // position is read.
        runUntil { true }
        val at = replay.toX
        // A further 200 ms and looper run must leave toX unchanged, proving the replay has
        // stopped.
        Thread.sleep(200)
        runUntil { true }
        assertEquals(at, replay.toX)
    }

    @Test
    @Config(shadows = [ShadowStickSurfaceView::class])
    fun theReplayOfOneSessionPlaysPausesAndScrubsThroughItsSavedFrames() {
        // 300 rows at 10 ms give 3 s of replay.
        val main = openDataPage(frames = 300)
        // one session in the comparison: its saved frames are replayed
        main.findViewById<View>(R.id.ivClearTrain2).performClick()
        // The test waits for the report button to show after the clear before opening the replay.
        app.waitFor { main.findViewById<View>(R.id.btn_generate_report).visibility == View.VISIBLE }
        val replay = openReplay(main)
        val ankleChart = { replay.requireView().findViewById<LineChart>(R.id.chart_3) }
        // One ankle-chart entry per saved row.
        runUntil { (ankleChart().data?.getDataSetByIndex(0)?.entryCount ?: 0) == 300 }
        // Entry 120 holds ankle(120) = 6.
        assertEquals(ankle(120), ankleChart().data.getDataSetByIndex(0).getEntryForIndex(120).y)

        // play: it starts by itself and moves on in time
        runUntil { replay.toX > 0.3f }
        pause(main, replay)
        assertFigureAtSavedFrame(replay)

        // scrub: a tap two thirds along the seek bar jumps there and plays on from it
        val seek = replay.requireView().findViewById<BubbleSeekBar>(R.id.seekbar_replay)
        // Two thirds of the track between the paddings. Over 3 s of data this lands near 2.0 s,
        // checked with a 0.1 tolerance.
        val x = seek.paddingLeft + (seek.width - seek.paddingLeft - seek.paddingRight) * 2f / 3
        // Arguments are downTime, eventTime, action, x, y and metaState.
        seek.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, seek.height / 2f, 0))
        seek.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, seek.height / 2f, 0))
        val jumped = replay.toX
        assertEquals(2.0f, jumped, 0.1f)
        // Playback must continue past the jump point.
        runUntil { replay.toX > jumped + 0.1f }
        pause(main, replay)
        assertFigureAtSavedFrame(replay)
        app.picture(main.window.decorView, "data-replay")

        // play on: at the end of the session the replay stops and rewinds
        main.findViewById<View>(R.id.btn_replay_play).performClick()
        // A position under 0.1 s after playing past the end shows that it rewound to the start.
        runUntil { replay.toX < 0.1f }
        // (a tick queued before the stop may still step it once)
        runUntil { true }
        // The rewound position must hold across 300 ms and another looper run, so the replay has
        // stopped.
        val rewound = replay.toX
        Thread.sleep(300)
        runUntil { true }
        assertEquals(rewound, replay.toX)

        // its summary button leads back to the summary
        main.findViewById<View>(R.id.btn_replay_summary).performClick()
        // The summary counts as back once it is again the nav host's first child fragment.
        runUntil { dataGraph(main).childFragmentManager.fragments.firstOrNull() is SummaryFragment }
    }

    /** The next activity [from] (or the app before it) started that [matches]. */
    private fun started(from: Activity, matches: (Intent) -> Boolean): Intent =
        generateSequence { shadowOf(from).nextStartedActivity }.first(matches)

    /** On the page the PDF is drawn from, each label stands just before its value and each chart title just above its chart. */
    private fun assertLabelsBesideValuesAndTitlesOverCharts(report: Activity) {
        // Walks the view tree depth-first, the root first.
        fun all(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.children?.flatMap { all(it) } ?: emptySequence())
        // single() fails unless exactly one shown TextView has this text.
        fun shown(text: String) = all(report.findViewById(R.id.container)).filterIsInstance<TextView>().single { it.isShown && it.text.toString() == text }
        // Returns the view's bounds in window coordinates.
        fun at(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        for ((label, value) in listOf(R.string.patient_name to R.id.tvName, R.string.gender to R.id.tvSex, R.string.age to R.id.tvAge,
                R.string.injure_type to R.id.tvInjuryType, R.string.height to R.id.tvHeight, R.string.side to R.id.tvSide,
                R.string.injure_date2 to R.id.tvInjuryDay, R.string.weight to R.id.tvWeight, R.string.clinician to R.id.etClinician)) {
            // Labels are rendered through label_value_with_unit with an empty unit, so the test
            // matches that exact text.
            val l = at(shown(report.getString(R.string.label_value_with_unit, report.getString(label), "")))
            val v = at(report.findViewById(value))
            // The value must start 0 to 16 px right of the label, with centres within 8 px
            // vertically.
            assertTrue("${report.getString(label)} $l $v", v.left - l.right in 0..16 && v.centerY() - l.centerY() in -8..8)
        }
        // Chart titles are the name formatted with its unit through value_with_unit.
        fun titled(name: Int, unit: String) = report.getString(R.string.value_with_unit, report.getString(name), unit)
        for ((title, chart) in listOf(titled(R.string.data_standard, "0-100") to R.id.chart_step_standard,
                titled(R.string.data_percentage_of_standing_swing_phase, "%") to R.id.chart_standing_phase,
                titled(R.string.data_stride_length, report.getString(R.string.unit_m)) to R.id.chart_step_length)) {
            val t = at(shown(title))
            val c = at(report.findViewById(chart))
            // The chart's top must sit 0 to 16 px below the title, and the title's left edge must
            // lie between the chart's left edge and its centre.
            assertTrue("$title $t $c", c.top - t.bottom in 0..16 && t.left in c.left..c.centerX())
        }
    }

    @Test
    @Config(shadows = [ShadowPdfDocument::class])
    fun theReportOfOneSessionIsWrittenAsPdfAndSharedThroughTheFileProvider() {
        val main = openDataPage()
        main.findViewById<View>(R.id.ivClearTrain2).performClick()
        val button = { main.findViewById<View>(R.id.btn_generate_report) }
        app.waitFor { button().visibility == View.VISIBLE }
        button().performClick()
        // The report activity is built from the very intent the main screen started.
        val report = Robolectric.buildActivity(GenerateReportActivity::class.java,
            started(main) { it.component?.className == GenerateReportActivity::class.java.name }).setup().get()
        // Storage permissions are granted before Generate is clicked.
        shadowOf(main.application).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        report.findViewById<View>(R.id.btnGenerate).performClick()
        // The share icon showing marks that the PDF has been written.
        app.waitFor { report.findViewById<View>(R.id.ivShare).visibility == View.VISIBLE }
        app.picture(report.window.decorView, "data-report")
        assertLabelsBesideValuesAndTitlesOverCharts(report)
        app.picture(report.findViewById(R.id.container), "data-report-page")

        report.findViewById<View>(R.id.ivShare).performClick()
        val share = started(report) { it.action == Intent.ACTION_SEND }
        assertEquals("application/pdf", share.type)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The URI's authority is the package name plus ".ank_provider".
        assertEquals("${report.packageName}.ank_provider", uri.authority)
        // Exactly one .pdf file must exist in the PDF directory, and it must be the shared one.
        val file = File(FileUtil.pdfDir).listFiles()!!.single { it.name.endsWith(".pdf") }
        assertEquals(file.name, uri.lastPathSegment)
        val pdf = file.readBytes()
        assertTrue(String(pdf, 0, 8).startsWith("%PDF-"))
        // ShadowPdfDocument ends the file with "%%EOF\n", six bytes, so the last six bytes begin
        // with %%EOF.
        assertTrue(String(pdf, pdf.size - 6, 6).startsWith("%%EOF"))
    }
}
