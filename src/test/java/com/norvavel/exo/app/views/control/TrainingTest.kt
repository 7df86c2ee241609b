package com.norvavel.exo.app.views.control

import android.os.Environment
import android.os.Looper
import org.robolectric.shadows.ShadowStatFs
import android.util.Half
import com.google.protobuf.ByteString
import com.norvavel.cpp.app.data.ExoData
import com.norvavel.cpp.app.data.streaming.LegDataRecord
import com.norvavel.cpp.jni.JniAppData
import com.norvavel.cpp.app.data.ProtoBuf
import com.norvavel.cpp.app.data.streaming.YrApi
import com.norvavel.cpp.ble.BleScanner
import com.norvavel.cpp.ble.BlePeripheral
import com.norvavel.cpp.ble.StandInUartDevice
import com.norvavel.cpp.lib.db.loginAccountId
import com.norvavel.cpp.lib.db.loginDeptId
import com.norvavel.cpp.lib.db.loginLoginId
import com.norvavel.cpp.lib.db.loginPadId
import com.norvavel.exo.AppRule
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.MainActivity
import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.lib.model.local.entity.Login
import com.norvavel.exo.lib.model.local.entity.User
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.view.View
import android.widget.TextView
import com.norvavel.exo.R
import com.norvavel.cpp.lib.db.devForceTime
import com.norvavel.cpp.lib.db.devPeakY
import com.norvavel.cpp.lib.db.devPeakY_L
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
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.cos
import kotlin.math.sin

/**
 * Training on the exo main screen (code-views.md jobs 15-18), behind the licence check: the test
 * seeds what a granted pad login leaves and a selected patient, starts MainActivity, connects a
 * RELINK stand-in through the scanner view model and streams walking legs from it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class TrainingTest {
    companion object {
        /** ExoData and YrBleData outlive a test: each test's device has its own address. */
        var devices = 0
    }

    @get:Rule
    val app = AppRule()

    private lateinit var device: StandInUartDevice
    private lateinit var main: MainActivity
    private var deviceMs = 1000
    private val params = HashMap<Int, ByteString>()

    private val koin get() = GlobalContext.get()
    private val db get() = koin.get<AppDatabase>()

    @Before
    fun setUp() {
        val mmkv = koin.get<MMKV>()
        val login = Login(padId = "pad-1", hospitalName = "H", deptId = 7, deptName = "D", type = 0, ownerId = 3)
        login.id = io { db.loginDao().insert(login) }
        YRApp.instance.login.value = login
        mmkv.loginPadId = login.padId
        mmkv.loginLoginId = login.id
        mmkv.loginDeptId = 7
        mmkv.loginAccountId = 3
        val user = User(uid = 11, loginId = login.id, name = "Ann", initials = "AN", diseaseId = "D-1")
        user.id = io { db.patientDao().insert(user) }
        YRApp.instance.cur.value = user

        // a tablet with 32 GB of 64 free (Robolectric's starts with none, which blocks connecting)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16_000_000, 8_000_000, 8_000_000)
        StandInUartDevice.enableBluetooth()
        device = StandInUartDevice("C0:FF:EE:00:20:%02X".format(++devices), StandInUartDevice.NAME_RELINK)
        device.setFrameHandler { d, frame -> if (frame[0].toInt() == 5) d.notify(answer(frame)) }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        device.advertise(-50)
    }

    /** Room keeps the main thread off the database; the test reads and writes it from another. */
    private fun <T> io(block: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().submit(block).get()

    @After
    fun tearDown() {
        BleScanner.getInstance().stop()
        BleScanner.getInstance().disconnectFromAll()
    }

    /** The stand-in's key-5 answer: a key-8 Response echoing the request; a set is kept, a get reads it back. */
    private fun answer(frame: ByteArray): ByteArray {
        val request = ProtoBuf.Request.parseFrom(frame.copyOfRange(3, frame.size))
        if (request.requestType == 1) params[request.key] = request.data
        val data = params[request.key] ?: ByteString.EMPTY
        val response = ProtoBuf.Response.newBuilder().setKey(request.key).setRequestType(request.requestType)
            .setMsgId(request.msgId).setDataLength(data.size()).setData(data).build()
        return YrApi.addPacketHeader(8.toByte(), response.toByteArray())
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

    /** One key-64 frame: two comm packets 10 ms apart of legs swinging ±20° once a second, motors on. */
    private fun streamFrame(): ByteArray {
        val packet = ProtoBuf.TransmissionPacket.newBuilder().setTimestamp(deviceMs)
        for (i in 0..1) {
            val t = (deviceMs + i * 10) / 1000.0
            val p = 20 * sin(2 * Math.PI * t)
            val rate = 40 * Math.PI * cos(2 * Math.PI * t)
            packet.addCommPackets(ProtoBuf.CommPacket.newBuilder().setTimestamp(i * 10)
                .setLegBoardPacket(ProtoBuf.LegBoardPacket.newBuilder().addLegBoard(leg(p, rate, 100)).addLegBoard(leg(-p, -rate, 90)))
                .setStatusBitfield(ProtoBuf.StatusBitfield.newBuilder().setBitfield(0x3)))
        }
        deviceMs += 20
        return YrApi.addPacketHeader(64.toByte(), packet.build().toByteArray())
    }

    /** The device streams [seconds] of data at its 50 frames a second while the test clock runs along. */
    private fun stream(seconds: Double) {
        repeat((seconds * 50).toInt()) {
            device.notify(streamFrame())
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(2)
        }
    }

    private fun connect() {
        // the scan itself is the scan dialog's job (issue 19): here the scanner finds the device directly
        BleScanner.getInstance().start(main, object : BleScanner.BleScannerListener {
            override fun onScanPeripheralsUpdated(blePeripherals: List<BlePeripheral>) {}
            override fun onScanPeripheralsFailed(errorCode: Int) {}
        })
        main.mScannerViewModel.connectToDevice(BleScanner.getInstance().getPeripheralWithIdentifier(device.address), false)
        app.waitFor { device.isNotifying && device.mtu >= 250 } // a stream frame only fits once the MTU is raised
        stream(0.5)
        app.waitFor { YRApp.instance.connecting.value == true }
    }

    private fun count(table: String): Int = io {
        db.openHelper.readableDatabase.query("select count(*) from $table").use { it.moveToFirst(); it.getInt(0) }
    }

    private val control get() = main.supportFragmentManager.fragments.filterIsInstance<ControlFragment>().first()

    private fun click(id: Int) {
        main.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aForceProfileAppliedThenAFreeSessionRecordedFromTheStreamEndsOnTheResultPage() {
        connect()
        // job 15: the profile reaches the device and MMKV
        val mmkv = koin.get<MMKV>()
        click(R.id.btn_apply)
        app.waitFor { params.containsKey(13) && mmkv.devForceTime == 0L }
        val sent = ProtoBuf.ForceProfilePacket.parseFrom(params[13])
        assertEquals(ProtoBuf.ForceProfilePacket.Mode.MODE_AUTO, sent.mode)
        assertEquals(sent.yPeakL, mmkv.devPeakY_L)
        assertEquals(sent.yPeakR, mmkv.devPeakY)

        // jobs 16-18: record, stop, the result page
        control.avm.mLastConfirmTime = System.currentTimeMillis() // the patient was just confirmed
        click(R.id.btn_record_session)
        assertTrue(ExoData.getInstance().isRecording)
        stream(3.0)
        // issue 11: the gait stand-in turns the streamed legs into joint angles and steps in the app's data
        val exo = ExoData.getInstance()
        val angles = { exo.dataContainer.legData.map { leg ->
            listOf(LegDataRecord.DATA_HIP_ANGLE, LegDataRecord.DATA_KNEE_ANGLE, LegDataRecord.DATA_ANKLE_ANGLE).map { leg.getDataConfig(it).mVal }
        } }
        assertTrue("${angles()}", angles().flatten().all { it != 0f })
        assertTrue("${exo.mJniManager.appData.getData(0, JniAppData.IDX_STEP_NUMBER)}",
            exo.mJniManager.appData.getData(0, JniAppData.IDX_STEP_NUMBER) >= 1)
        app.waitFor { count("SessionDataRecord") > 0 && count("data_conf") > 0 }
        click(R.id.btn_record_session)
        app.waitFor { main.supportFragmentManager.fragments.any { it is TrainingResultFragment && it.isResumed } }
        assertEquals(1, count("SessionRecord"))
        assertEquals(1, count("session_segment"))
        // the page's numbers come from the recorded stream's gait analysis: a stride a second is a step rate above 0
        val frequency = main.findViewById<TextView>(R.id.tvFrequency)
        app.waitFor { (Regex("[0-9.]+").findAll(frequency.text).lastOrNull()?.value?.toFloatOrNull() ?: 0f) > 0f }
        app.picture(main.window.decorView, "j20-training-result")
    }
}
