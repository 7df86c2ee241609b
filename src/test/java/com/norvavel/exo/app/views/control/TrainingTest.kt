package com.norvavel.exo.app.views.control

import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.util.Half
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.google.protobuf.ByteString
import com.norvavel.cpp.app.data.ExoData
import com.norvavel.cpp.app.data.streaming.LegDataRecord
import com.norvavel.cpp.jni.JniAppData
import com.norvavel.cpp.app.data.ProtoBuf
import com.norvavel.cpp.app.data.streaming.YrApi
import com.norvavel.cpp.ble.StandInUartDevice
import com.norvavel.cpp.lib.db.devForceTime
import com.norvavel.cpp.lib.db.devPeakY
import com.norvavel.cpp.lib.db.devPeakY_L
import com.norvavel.cpp.lib.view.VerticalSeekBar
import com.norvavel.exo.AppRule
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.MainActivity
import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.app.views.dialog.DialogConfirmFragment
import com.norvavel.exo.lib.model.local.entity.Login
import com.norvavel.exo.lib.model.local.entity.User
import com.tencent.mmkv.MMKV
import com.yr.lib.cli.smf.YrBleData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.widget.TextView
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
import org.robolectric.shadows.ShadowSystemClock
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlin.math.cos
import kotlin.math.sin

/**
 * Training on the exo main screen, behind the licence check: the test
 * seeds what a granted pad login leaves and a selected patient, starts MainActivity, connects a
 * RELINK stand-in through the scanner view model and streams walking legs from it. Each job is a
 * class of its own below (ExoData and GoSessionRecord outlive a test; each class runs in its own JVM).
 * The stream's clock (TimeManager) reads the test's clock, as the device's timestamps do: sessions
 * last what the test streams, and six minutes pass without waiting.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi", instrumentedPackages = ["com.norvavel.cpp.app.data.streaming"])
abstract class TrainingJobs {
    @get:Rule
    val app = AppRule()

    protected lateinit var device: StandInUartDevice
    protected lateinit var main: MainActivity
    private var deviceMs = 1000
    /** The motor bits the device reports in its status bitfield (bit 0 left, bit 4 right enabled). */
    protected var motorBits = 0x3

    protected val koin get() = GlobalContext.get()
    protected val db get() = koin.get<AppDatabase>()
    protected val mmkv get() = koin.get<MMKV>()

    @Before
    fun setUp() {
        val login = app.grantedLogin(Login(padId = "pad-1", hospitalName = "H", deptId = 7, deptName = "D", type = 0, ownerId = 3))
        YRApp.instance.cur.value = app.patient(User(uid = 11, loginId = login.id, name = "Ann", initials = "AN", diseaseId = "D-1"))
        app.readyToConnect()
        device = StandInUartDevice("C0:FF:EE:00:20:01", StandInUartDevice.NAME_RELINK)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        device.advertise(-50)
    }

    /** Shank and foot of one leg at pitch [p] degrees turning at [rate] deg/s, as the gait stand-in reads them. */
    private fun leg(p: Double, rate: Double, load: Int): ProtoBuf.LegBoard {
        val buf = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN)
        for (imu in 0..1) {
            val pitch = Math.toRadians(if (imu == 0) p else p / 2)
            val vals = floatArrayOf(0f, (if (imu == 0) rate else rate / 2).toFloat(), 0f,
                sin(pitch).toFloat(), 0f, cos(pitch).toFloat())
            vals.forEach { buf.putShort(Half.toHalf(it)) }
        }
        return ProtoBuf.LegBoard.newBuilder().setLoadCell(load).setImuVals(ByteString.copyFrom(buf.array())).build()
    }

    /** One key-64 frame: two comm packets 10 ms apart of legs swinging ±20° once a second. */
    private fun streamFrame(): ByteArray {
        val packet = ProtoBuf.TransmissionPacket.newBuilder().setTimestamp(deviceMs)
        for (i in 0..1) {
            val t = (deviceMs + i * 10) / 1000.0
            val p = 20 * sin(2 * Math.PI * t)
            val rate = 40 * Math.PI * cos(2 * Math.PI * t)
            packet.addCommPackets(ProtoBuf.CommPacket.newBuilder().setTimestamp(i * 10)
                .setLegBoardPacket(ProtoBuf.LegBoardPacket.newBuilder().addLegBoard(leg(p, rate, 100)).addLegBoard(leg(-p, -rate, 90)))
                .setStatusBitfield(ProtoBuf.StatusBitfield.newBuilder().setBitfield(motorBits)))
        }
        deviceMs += 20
        return YrApi.addPacketHeader(64.toByte(), packet.build().toByteArray())
    }

    /**
     * The device streams [seconds] of data at its 50 frames a second while the test clock runs along;
     * returns once the app's receive loop (SessionTimerViewModel.startRxData, on IO) has taken them all.
     */
    protected fun stream(seconds: Double) {
        repeat((seconds * 50).toInt()) {
            device.notify(streamFrame())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(2)
        }
        app.waitFor { YrBleData.rxDataManager.size() == 0 }
    }

    protected fun connect() {
        // the user grants the Bluetooth permissions the main screen asked for as it started, location being on
        shadowOf(main.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // a tablet with Bluetooth LE (Robolectric's has none, which the main screen takes as Bluetooth unsupported)
        shadowOf(main.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val asked = shadowOf(main).lastRequestedPermission
        shadowOf(main.application).grantPermissions(*asked.requestedPermissions, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // the scan itself is the scan dialog's job: here the scanner finds the device directly
        app.link(main.mScannerViewModel, device)
        app.waitFor { device.isNotifying && device.mtu >= 250 } // a stream frame only fits once the MTU is raised
        stream(0.5)
        app.waitFor { YRApp.instance.connecting.value == true }
        control.avm.mLastConfirmTime = System.currentTimeMillis() // the patient was just confirmed
    }

    protected fun <T> query(sql: String, read: (android.database.Cursor) -> T): T = app.offMain {
        db.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); read(it) }
    }

    protected fun count(table: String): Int = query("select count(*) from $table") { it.getInt(0) }

    protected val control get() = main.supportFragmentManager.fragments.filterIsInstance<ControlFragment>().first()

    protected val result get() = main.supportFragmentManager.fragments.filterIsInstance<TrainingResultFragment>().firstOrNull()

    protected fun click(id: Int, root: View = main.window.decorView) {
        root.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the confirm dialog on screen: its OK button, or its cancel button. */
    protected fun answerDialog(ok: Boolean) {
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<DialogConfirmFragment>().last()
        click(if (ok) com.norvavel.wst.R.id.btnOk else R.id.btnCancel, dialog.dialog!!.window!!.decorView)
    }

    /** Picks a training (0 free, 1 six-minute, 2 ten-metre) from the control page's drop-down. */
    protected fun pickTraining(index: Int) {
        val spinner = control.requireView().findViewById<AutoCompleteTextView>(R.id.tvDescription1)
        spinner.showDropDown()
        spinner.adapter.getView(index, null, spinner.parent as ViewGroup).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun waitForResultPage() = app.waitFor { result?.isResumed == true }
}

/** The force profile and calibration reach the device and MMKV, as does a picked patient's saved force, which the snackbar undoes. */
class ForceProfileTest : TrainingJobs() {
    @Test
    fun theProfileIsAppliedOrCancelledAndCalibrationIsSentOnlyWithTheMotorOn() {
        motorBits = 0 // the motors are off
        connect()
        val profile = control.childFragmentManager.findFragmentById(R.id.profile_fragment)!!.requireView()
        val peakR = profile.findViewById<VerticalSeekBar>(R.id.seekBarProfile4)
        val peakL = profile.findViewById<VerticalSeekBar>(R.id.seekBarProfile5)

        // the user drags the left peak a third and the right two thirds up (0-100), their values show beside them
        app.drag(peakL, 0.3f)
        app.drag(peakR, 0.6f)
        assertTrue("${peakL.progress} ${peakR.progress}", peakL.progress in 20..40 && peakR.progress in 50..70)
        assertEquals(listOf(peakL.progress, peakR.progress).map { "$it" },
            listOf(R.id.tvBubbleLeft, R.id.tvBubbleRight).map { profile.findViewById<TextView>(it).text.toString() })
        app.picture(main.window.decorView, "control-profile")

        // apply: the device gets the sliders' profile, MMKV and the patient keep its peaks
        click(R.id.btn_apply)
        app.waitFor { device.getParam(13) != null && mmkv.devForceTime == 0L }
        val sent = ProtoBuf.ForceProfilePacket.parseFrom(device.getParam(13))
        assertEquals(ProtoBuf.ForceProfilePacket.Mode.MODE_AUTO, sent.mode)
        assertEquals(listOf(peakL.progressFloat, peakR.progressFloat), listOf(sent.yPeakL, sent.yPeakR))
        assertEquals(listOf(sent.yPeakL, sent.yPeakR), listOf(mmkv.devPeakY_L, mmkv.devPeakY))
        app.waitFor { app.offMain { db.patientDao().findById(11)?.force?.toList() } == listOf(sent.yPeakL, sent.yPeakR) }

        // cancel: the slider goes back to the stored peak
        peakR.setProgress(90f)
        click(R.id.btn_cancel)
        assertEquals(sent.yPeakR, peakR.progressFloat)

        // recalibrate with the motors off: nothing is sent; once they run, the device is asked
        click(R.id.btn_recalibrate)
        assertFalse(device.requests.any { it.key == 2 })
        motorBits = 0x3
        stream(0.2)
        click(R.id.btn_recalibrate)
        app.waitFor { device.requests.any { it.key == 2 && it.requestType == 1 } }

        // a patient whose saved force differs on the right only is picked: the device gets that force,
        // and the snackbar's undo puts the earlier right peak back
        val peaks = { ProtoBuf.ForceProfilePacket.parseFrom(device.getParam(13)).let { listOf(it.yPeakL, it.yPeakR) } }
        YRApp.instance.cur.value = app.patient(User(uid = 12, loginId = YRApp.instance.cur.value!!.loginId, name = "Bo",
            initials = "BO", diseaseId = "D-2", force = arrayOf(sent.yPeakL, sent.yPeakR + 10)))
        app.waitFor { peaks() == listOf(sent.yPeakL, sent.yPeakR + 10) }
        app.waitFor { main.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }
        click(com.google.android.material.R.id.snackbar_action)
        app.waitFor { peaks() == listOf(sent.yPeakL, sent.yPeakR) }
    }
}

/** A free session recorded from the stream, stopped by the user, its result page and remark. */
class TrainingTest : TrainingJobs() {
    @Test
    fun aFreeSessionRecordedFromTheStreamEndsOnTheResultPageWhereItsRemarkIsSaved() {
        connect()
        click(R.id.btn_record_session)
        assertTrue(ExoData.getInstance().isRecording)
        stream(3.0)
        // the gait stand-in turns the streamed legs into joint angles and steps in the app's data
        val exo = ExoData.getInstance()
        val angles = { exo.dataContainer.legData.map { leg ->
            listOf(LegDataRecord.DATA_HIP_ANGLE, LegDataRecord.DATA_KNEE_ANGLE, LegDataRecord.DATA_ANKLE_ANGLE).map { leg.getDataConfig(it).mVal }
        } }
        assertTrue("${angles()}", angles().flatten().all { it != 0f })
        // recording restarts the analysis at device time 1.5 s; a step is a leg's completed cycle (shank
        // rising past +5° after -5°): the left leg's cycles start at 2.05, 3.05, 4.05 s, the right's at
        // 2.55, 3.55 s, so the stream to 4.5 s holds 2 + 1 steps
        assertEquals(3f, exo.mJniManager.appData.getData(0, JniAppData.IDX_STEP_NUMBER))
        app.waitFor { count("SessionDataRecord") > 0 && count("data_conf") > 0 }
        click(R.id.btn_record_session)
        waitForResultPage()
        assertEquals(1, count("SessionRecord"))
        assertEquals(1, count("session_segment"))
        // the page's numbers come from the recorded stream's gait analysis: a stride a second is a step rate above 0
        val frequency = main.findViewById<TextView>(R.id.tvFrequency)
        app.waitFor { (Regex("[0-9.]+").findAll(frequency.text).lastOrNull()?.value?.toFloatOrNull() ?: 0f) > 0f }
        app.picture(main.window.decorView, "j20-training-result")

        val page = result!!.requireView()
        page.findViewById<EditText>(R.id.et).setText("walked well")
        click(com.norvavel.wst.R.id.btnOk, page)
        app.waitFor { result == null && control.isResumed }
        assertEquals("walked well", query("select remark from session_segment") { it.getString(0) })
    }
}

/** The six-minute walk asks before it starts and before an interruption, and ends by itself. */
class SixMinuteTrainingTest : TrainingJobs() {
    @Test
    fun aSixMinuteWalkEndsByItselfAfterSixMinutes() {
        connect()
        pickTraining(1)
        click(R.id.btn_record_session)
        assertFalse(ExoData.getInstance().isRecording)
        answerDialog(ok = true)
        assertTrue(ExoData.getInstance().isRecording)
        stream(1.0)
        click(R.id.btn_record_session) // the user asks to stop, is asked again and walks on
        answerDialog(ok = false)
        assertTrue(ExoData.getInstance().isRecording)

        ShadowSystemClock.advanceBy(Duration.ofMinutes(6))
        stream(1.0)
        waitForResultPage()
        assertEquals(listOf(2, 2), query("select type, trainingType from session_segment") { listOf(it.getInt(0), it.getInt(1)) })
        assertEquals(main.getString(R.string.training_6minute_title_report),
            result!!.requireView().findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())
    }
}

/** The ten-metre walk, timed by hand with its start/stop buttons, ends at the third stop. */
class TenMetreTrainingTest : TrainingJobs() {
    @Test
    fun aTenMetreWalkTimedWithItsButtonsEndsAtTheThirdStop() {
        connect()
        pickTraining(2)
        control.requireView().findViewById<TabLayout>(R.id.tabTen).let { it.selectTab(it.getTabAt(1)) } // by hand
        click(R.id.btn_record_session)
        answerDialog(ok = true)
        stream(0.5)
        // the stage buttons show while the walk is recorded by hand
        assertTrue(listOf(R.id.btnO1, R.id.btnO2, R.id.btnO3).all { main.findViewById<View>(it).isShown })
        for (button in listOf(R.id.btnO1, R.id.btnO1, R.id.btnO2, R.id.btnO2, R.id.btnO3)) {
            click(button)
            stream(0.5)
        }
        assertTrue(ExoData.getInstance().isRecording)
        app.picture(main.window.decorView, "control-10m-by-hand")
        click(R.id.btnO3)
        waitForResultPage()
        assertEquals(listOf(3, 3), query("select type, trainingType from session_segment") { listOf(it.getInt(0), it.getInt(1)) })
    }
}
