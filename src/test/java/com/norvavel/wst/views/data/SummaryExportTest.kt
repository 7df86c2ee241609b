/*
 * SummaryExportCase seeds a login, selects patient 11 and grants storage permissions. seedSegment
 * writes a 1200-frame session with one segment, and export opens the data page, presses export and
 * reads back the CSV that was written. SummaryExportTest checks that a segment over frames 10 to
 * 510 exports every frame, both ends included.
 */
package com.norvavel.wst.views.data

import android.Manifest
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.fragment.app.findFragment
import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import com.norvavel.exo.AppRule
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.lib.model.local.entity.Login
import com.norvavel.exo.lib.model.local.entity.User
import com.norvavel.exo.lib.model.local.entity.WstFrameData
import com.norvavel.exo.lib.model.local.entity.WstSessionRecord
import com.norvavel.exo.lib.model.local.entity.WstSessionSegment
import com.norvavel.wst.MainActivity
import com.norvavel.wst.R
import com.norvavel.wst.proto.ProtoWstBuf
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Base64

/**
 * The wst data page, behind the licence check: a patient's recorded segment
 * is picked on the data page and exported to CSV through the summary's export button. Each case
 * is its own class, so runs in its own JVM (the wst pages keep state between tests of one class).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
abstract class SummaryExportCase {
    @get:Rule
    val app = AppRule()

    private val koin get() = GlobalContext.get()
    protected val db get() = koin.get<AppDatabase>()

    @Before
    fun setUp() {
        val login = app.grantedLogin(Login(padId = "pad-1", hospitalName = "H", deptId = 7, deptName = "D", type = 0, ownerId = 3))
        YRApp.instance.cur.value = app.patient(User(uid = 11, loginId = login.id, name = "Ann", initials = "AN", diseaseId = "D-1"))
        // The export writes into the public Downloads folder, so both storage permissions are
        // granted beforehand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /** A recorded session of 1200 frames, one comm packet each at 5 ms, with a segment of frames [from]..[to]. */
    protected fun seedSegment(from: Int, to: Int): WstSessionSegment {
        val now = System.currentTimeMillis() - 60_000
        val dao = db.wstDao()
        // The segment points at record now and at frames from to to, both included, as the export
        // tests' row counts show.
        val segment = WstSessionSegment(0, now, from, to, 0, startTime = now + 50, endTime = now + 3050)
        app.offMain {
            dao.insert(WstSessionRecord(now, "C0:FF:EE:00:25:01", count = 1200, patientId = 11, userId = 11))
            // Frame i carries timestamp i × 5 ms, so frame 10 is 50 and frame 510 is 2550, which
            // is what the first CSV column shows.
            dao.insert((0 until 1200).map { i ->
                val packet = ProtoWstBuf.WstTransmissionPacket.newBuilder()
                    .addCommPackets(ProtoWstBuf.WstCommPacket.newBuilder().setTimestampMs(i * 5)).build()
                // The frame column stores text, so each packet's bytes are Base64-encoded.
                WstFrameData(0, now, i, i / 200f, Base64.getEncoder().encodeToString(packet.toByteArray()))
            })
            segment.ssid = dao.insert(segment)
        }
        return segment
    }

    /** Picks the patient's one segment on the data page, exports it and returns the file's data rows. */
    protected fun export(): List<String> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btn_menu_data).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val export = main.findViewById<View>(R.id.btn_export_report)
        app.waitFor { export.visibility == View.VISIBLE }
        export.performClick()
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).resolve("NorvaVelWst/export")
        // the export ends on its result dialog, shown in the summary's own fragment manager
        val summary = export.findFragment<SummaryFragment>()
        // The export is finished once its result dialog appears in the summary's parent fragment
        // manager.
        app.waitFor { summary.parentFragmentManager.fragments.any { it is YesOrNoDialog } }
        // single() requires exactly one file in the export folder; drop(1) removes the header line
        // so that only data rows are returned.
        return dir.listFiles()!!.single().readLines(Charsets.UTF_8).drop(1)
    }
}

/** The last window holds one frame: the loop reads it too. */
class SummaryExportTest : SummaryExportCase() {
    @Test
    fun aSegmentOfOneWindowAndOneFrameIsExportedFromItsFirstToItsLastFrame() {
        seedSegment(10, 510)
        val rows = export()
        // Frames 10 to 510 inclusive give 510 − 10 + 1 = 501 rows.
        assertEquals(501, rows.size)
        assertEquals("50", rows.first().substringBefore(','))
        assertEquals("2550", rows.last().substringBefore(','))
    }
}
