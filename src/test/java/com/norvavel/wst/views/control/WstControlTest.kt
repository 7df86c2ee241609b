package com.norvavel.wst.views.control

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.norvavel.cpp.ble.StandInUartDevice
import com.norvavel.cpp.lib.db.wst_peak_y
import com.norvavel.exo.AppRule
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.lib.model.local.entity.Login
import com.norvavel.exo.lib.model.local.entity.User
import com.norvavel.wst.MainActivity
import com.norvavel.wst.R
import com.norvavel.wst.proto.ProtoWstBuf
import com.tencent.mmkv.MMKV
import com.yr.lib.cli.demo.YrClinometer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The wst control page behind the licence check: a granted login and a
 * selected patient are seeded, the wst MainActivity connects a WST stand-in that streams back
 * angle, load cell and assist stats, and the user works the page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
abstract class WstControlCase {
    @get:Rule
    val app = AppRule()

    /**
     * These are getters rather than stored values, so every access uses the Koin context that is
     * current at the call.
     */
    protected val koin get() = GlobalContext.get()
    protected val db get() = koin.get<AppDatabase>()
    protected lateinit var device: StandInUartDevice
    protected lateinit var main: MainActivity

    @Before
    fun setUp() {
        val login = app.grantedLogin(Login(padId = "pad-1", hospitalName = "H", deptId = 7, deptName = "D", type = 0, ownerId = 3))
        YRApp.instance.cur.value = app.patient(User(uid = 11, loginId = login.id, name = "Ann", initials = "AN", diseaseId = "D-1"))
        app.readyToConnect()
        device = StandInUartDevice("C0:FF:EE:00:25:11", StandInUartDevice.NAME_WST)
        // the back carries 40 N; the device reports constant-force stats: 3 s assisted, mean 35 N, max 52 N
        device.wst.setUpSpinePacket(device.wst.upSpinePacket.toBuilder().setLoadcellNewton(40f))
        // The first stats entry is left empty and the second carries the figures; 600 ticks at 200
        // Hz is 600 / 200 = 3 s.
        device.wst.setAssistStatsPacket(ProtoWstBuf.AssistStatsPacket.newBuilder()
            .setModeIdx(ProtoWstBuf.WstAssistMode.MODE_F_const)
            .addAssistanceStats(ProtoWstBuf.AssistanceStats.newBuilder())
            .addAssistanceStats(ProtoWstBuf.AssistanceStats.newBuilder().setMeanAssistanceForce(35f)
                .setMaxAssistanceForce(52f).setAssistanceDuration200HzCt(600)))
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        device.advertise(-50)
    }

    @After
    fun tearDown() {
        // the activity is left alive: the wst MainActivity ends the process when destroyed
        device.stopStream()
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task that falls due in that span.
     */
    protected fun run(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    protected fun connect() {
        app.link(main.mScannerViewModel, device)
        app.waitFor { run(20); device.isNotifying && device.mtu >= 250 } // the WST packet only fits once the MTU is raised
        device.startStream()
        // connected may be null or may hold null entries; comparing to true treats both as not
        // connected yet.
        app.waitFor { run(20); YrClinometer.connected.value?.any { it?.isWst == true } == true }
    }

    /**
     * This getter looks up the first ControlFragment on every access, so it always reflects the
     * fragment that is currently attached.
     */
    protected val control get() = main.supportFragmentManager.fragments.filterIsInstance<ControlFragment>().first()

}

/** Mode and force level, a recorded segment and its report. */
class WstControlTest : WstControlCase() {
    private fun param30() = ProtoWstBuf.WstControlParams.parseFrom(device.getParam(30))

    @Test
    fun modeAndForceReachTheDeviceASegmentIsRecordedLiveAndItsReportKeepsTheRemark() {
        connect()
        val mmkv = koin.get<MMKV>()

        // gravity compensation picked in the mode drop-down is set on the device (param 30)
        val spinner = control.mBinding.tvDescription1
        spinner.performClick()
        // Builds the drop-down's first item view and clicks it; the assertion below expects that
        // item to be gravity compensation.
        spinner.adapter.getView(0, null, spinner.parent as android.view.ViewGroup).performClick()
        app.waitFor { run(20); device.getParam(30) != null }
        assertEquals(ProtoWstBuf.WstAssistMode.MODE_G_comp, param30().wstAssistMode)

        // the force level applied reaches the device for the device's current mode
        val profile = control.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().first()
        app.waitFor { run(20); profile.mode == ProtoWstBuf.WstAssistMode.MODE_F_const }
        val bar = profile.mBinding.seekBarProfile5
        // The drag goes to 60 % of the bar, and the check below accepts any progress strictly
        // between 50 % and 70 % of max.
        app.drag(bar, 0.6f)
        assertTrue("${bar.progress} of ${bar.max}", bar.progress > 0.5f * bar.max && bar.progress < 0.7f * bar.max)
        // The bubble shows the progress as plain integer text.
        assertEquals("${bar.progress}", profile.mBinding.tvBubbleLeft.text.toString())
        assertTrue(with(profile.mBinding) { listOf(btnRecalibrate, btnCancel, btnApply).all { app.onScreen(it) } })
        app.picture(main.window.decorView, "wst-control-profile")
        profile.mBinding.btnApply.performClick()
        // Once the device's fConst equals the bar's float value, the same value must also be
        // stored in MMKV as wst_peak_y.
        app.waitFor { run(20); param30().fConst == bar.progressFloat }
        assertEquals(ProtoWstBuf.WstAssistMode.MODE_F_const, param30().wstAssistMode)
        assertEquals(bar.progressFloat, mmkv.wst_peak_y)

        // a segment is started on the device (param 120), its stats run live, stop shows the report
        app.waitFor { run(100); control.mBinding.recording!!.value == false && control.mBinding.btnRecordSession.isEnabled }
        control.mBinding.btnRecordSession.performClick()
        app.waitFor { run(20); control.mBinding.recording!!.value == true }
        // Exactly one request with key 120 and request type 1 must reach the device.
        assertEquals(1, device.getRequests().count { it.key == 120 && it.requestType == 1 })
        run(1500)
        assertEquals(1, control.mBinding.count!!.value)
        assertTrue(control.mBinding.time!!.value!!.isNotEmpty())
        assertEquals(52, control.mBinding.stats!!.value!!.max)
        control.mBinding.btnRecordSession.performClick()
        app.waitFor { run(20); main.supportFragmentManager.fragments.any { it is WstReportFragment && it.isResumed } }
        val report = main.supportFragmentManager.fragments.filterIsInstance<WstReportFragment>().first()
        assertEquals(35, report.mBinding.report!!.value!!.mean)
        report.requireView().findViewById<EditText>(R.id.et).setText("steady")
        report.requireView().findViewById<View>(R.id.btnOk).performClick()
        // The report counts as closed once it is either removed or hidden.
        app.waitFor { run(20); !report.isAdded || report.isHidden }
        // The query runs through app.offMain because Room refuses main-thread queries by default.
        assertEquals(listOf("steady"), app.offMain { db.wstDao().findAll().map { it.remark } })
    }
}
