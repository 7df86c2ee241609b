/*
 * Covers the main board update over key 32: StubServer offers a forced main_board image, a
 * StandInUartDevice with three boards at 1.1.0 connects, and the record button's prompt opens
 * DialogDfuProcess. The test waits for the transfer to end, compares what the device received with
 * the served file, then steps through the restart to the dialog's done state. setUp seeds the
 * login, the current patient and the permissions before each test. device and main are created
 * inside the test after the server files exist. Waits either idle the looper in chosen steps
 * through run or poll app.waitFor directly.
 */
package com.norvavel.exo.app.dfu

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import com.norvavel.cpp.app.data.ProtoBufApi
import com.norvavel.cpp.ble.StandInUartDevice
import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import com.norvavel.exo.AppRule
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.MainActivity
import com.norvavel.exo.app.views.dialog.DialogDfuProcess
import com.norvavel.exo.lib.model.local.entity.Login
import com.norvavel.exo.lib.model.local.entity.User
import com.norvavel.stub.server.StubServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Files
import java.time.Duration

/**
 * The RELINK's NXP main board is updated over key 32 from the exo main screen:
 * the server offers a newer, forced main board image, the record button asks for
 * the update, and the image is downloaded and sent chunk by chunk as the stand-in asks for each.
 * Legacy graphics: the main screen's shapes cost nothing to draw, so the clock can run in long steps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class RelinkFirmwareUpdateTest {
    @get:Rule
    val app = AppRule()

    /**
     * lateinit because both are created only in the test body, after the server files are in
     * place.
     */
    private lateinit var device: StandInUartDevice
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        val login = app.grantedLogin(Login(padId = "pad-1", hospitalName = "H", deptId = 7, deptName = "D", type = 0, ownerId = 3), false)
        YRApp.instance.cur.value = app.patient(User(uid = 11, loginId = login.id, name = "Ann", initials = "AN", diseaseId = "D-1"))
        app.readyToConnect()
        // location on and the permissions the main screen asks before it scans
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)
    }

    /** Runs the main looper with the clock moving [stepMs] at a time until [done]. */
    private fun run(stepMs: Long = 100, timeoutMs: Long = 30_000, done: () -> Boolean) = app.waitFor(timeoutMs) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
        done()
    }

    /**
     * Board info with the given chip number, hardware board revision 1 and firmware 1.1.0 build 1.
     */
    private fun board(chip: Int) = ProtoBufApi.BoardInfo.newBuilder()
        .setHardwareVersion(ProtoBufApi.HardwareVersion.newBuilder().setChipNum(chip).setBoardVerNum(1))
        .setFirmwareVersion(ProtoBufApi.SemanticVersion.newBuilder().setMajor(1).setMinor(1).setPatch(0).setBuildNum(1))
        .build()

    @Test
    fun aForcedMainBoardImageIsDownloadedAndSentToTheRelinkOverKey32() {
        // the server offers a forced main board image (its version on the first line): 3 chunks of 240 bytes
        val image = "2.1.0.7\n".toByteArray() + ByteArray(600) { (it * 7).toByte() }
        Files.createDirectories(StubServer.dataDir().resolve("files/fw"))
        Files.write(StubServer.dataDir().resolve("files/fw/main_board.bin"), image)
        // forze true marks the offer forced; file is relative to files/ under the server's data
        // directory.
        Files.writeString(StubServer.dataDir().resolve("db/firmware.json"),
            """{"main_board": {"versionName": "2.1.0.7", "versionCode": 7, "forze": true, "file": "fw/main_board.bin"}}""")
        device = StandInUartDevice("C0:FF:EE:00:32:01", StandInUartDevice.NAME_RELINK)
            .board(0, "MB-1", board(1)).board(1, "LL-1", board(1)).board(2, "LR-1", board(1))
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the tablet at 60 % (the update needs more than 20)
        shadowOf(main.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 60)
        // The broadcast carries no level extras; the 60 % is held only by the capacity property
        // set above.
        main.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED))
        device.advertise(-50)
        app.link(main.mScannerViewModel, device)
        app.waitFor { device.isNotifying && device.mtu >= 250 }
        device.startStream()
        // 20 ms steps until the app reports connecting; the stream is then stopped.
        run(20) { YRApp.instance.connecting.value == true }
        device.stopStream()

        // the device's versions are read and checked against the server: the forced update blocks
        // recording, and the record button asks for it
        app.waitFor(30_000) { main.mScannerViewModel.force.value }
        main.findViewById<View>(R.id.btn_record_session).performClick()
        app.waitFor { main.supportFragmentManager.fragments.any { it is YesOrNoDialog } }
        main.supportFragmentManager.fragments.filterIsInstance<YesOrNoDialog>().last().dialog!!
            .findViewById<View>(R.id.btnOk).performClick()
        app.waitFor { main.supportFragmentManager.fragments.any { it is DialogDfuProcess } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<DialogDfuProcess>().single()

        // download, transfer, then the device's 25 s restart
        app.waitFor { dialog.mLastError == 3 }
        // Index 0 is the main board, and it holds the whole file, version line included.
        assertArrayEquals(image, device.getImage(0))
        // 1000 ms steps carry the clock through the 25 s restart.
        run(1000) { dialog.mLastError == 200 }
        // the dialog's done state: the full bar and its one button, OK
        val done = dialog.dialog!!
        assertEquals(100, done.findViewById<android.widget.ProgressBar>(R.id.progress_bar).progress)
        // The done state's only button is btnCancel, labelled OK.
        assertEquals(main.getString(R.string.ok), done.findViewById<android.widget.TextView>(R.id.btnCancel).text.toString())
    }
}
