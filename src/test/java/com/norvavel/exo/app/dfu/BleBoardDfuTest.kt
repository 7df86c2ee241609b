/*
 * Drives the BLE board update from the main screen: a logged-in patient, a StandInUartDevice whose
 * main board reports 0.9.0, and a StubServer entry offering a newer BLE image. After connecting,
 * the test taps the control fragment's button and confirms the prompt, which opens
 * DialogDfuProcess. The dialog downloads the image and starts DfuService with the device address
 * and the file path. Since DfuService's protocol does not run here, the test sends its progress
 * and error broadcasts itself and follows the dialog's mLastError and progress bar. Time only
 * moves when the test idles the main looper, so every wait is a loop of short idles.
 */
package com.norvavel.exo.app.dfu

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norvavel.cpp.app.data.ProtoBuf
import com.norvavel.cpp.app.data.ProtoBufApi
import com.norvavel.cpp.ble.StandInUartDevice
import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import com.norvavel.exo.AppRule
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.MainActivity
import com.norvavel.exo.app.views.control.ControlFragment
import com.norvavel.exo.app.views.dialog.DialogDfuProcess
import com.norvavel.exo.lib.model.local.entity.Login
import com.norvavel.exo.lib.model.local.entity.User
import com.norvavel.stub.server.StubServer
import no.nordicsemi.android.dfu.DfuBaseService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * The BLE board's update through Nordic DFU on the exo main screen, behind the licence
 * check: a RELINK stand-in whose main board is below 1.0.0 (so the update is forced) and whose BLE
 * board the server has a newer image for. The tip's tap, the prompt and the progress dialog download
 * the image and start DfuService; the Nordic protocol itself is the library's, so its progress
 * broadcasts are sent here as the service sends them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class BleBoardDfuTest {
    @get:Rule
    val app = AppRule()

    /**
     * Idles the main looper while moving its clock forward by ms, so posted and delayed tasks due
     * in that span run.
     */
    private fun run(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The 100 ms idle lets the click's posted work, such as showing a dialog, finish before the
     * next lookup.
     */
    private fun tap(view: View) { view.performClick(); run(100) }

    /** What DfuBaseService broadcasts for [progress] (a percent or one of its PROGRESS_ states). */
    private fun dfuBroadcast(address: String, progress: Int) {
        // Sent through LocalBroadcastManager with part 1 of 1, the extras of a single-part upload,
        // so the dialog's receiver gets what the service would attach.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(
            Intent(DfuBaseService.BROADCAST_PROGRESS).putExtra(DfuBaseService.EXTRA_DATA, progress)
                .putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, address)
                .putExtra(DfuBaseService.EXTRA_PART_CURRENT, 1).putExtra(DfuBaseService.EXTRA_PARTS_TOTAL, 1))
        // 20 ms lets the receiver handle this broadcast before the next one is sent.
        run(20)
    }

    /** The tablet's own battery at [percent]. */
    private fun tabletBattery(main: MainActivity, percent: Int) {
        // Both the capacity property and the battery-changed broadcast carry the percent, so
        // either source the app reads agrees.
        shadowOf(main.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, percent)
        main.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, percent).putExtra(BatteryManager.EXTRA_SCALE, 100))
        run(20)
    }

    @Test
    fun theForcedUpdateSendsTheDownloadedBleImageToDfuServiceAndTheDialogFollowsItsProgressAndRetriesAFailure() {
        val login = app.grantedLogin(Login(padId = "pad-1", hospitalName = "H", deptId = 7, deptName = "D", type = 0, ownerId = 3), wstApp = false)
        YRApp.instance.cur.value = app.patient(User(uid = 11, loginId = login.id, name = "Ann", initials = "AN", diseaseId = "D-1"))
        app.readyToConnect()
        // a tablet with Bluetooth LE, location on and the permissions the main screen asks
        val context = RuntimeEnvironment.getApplication()
        // Bluetooth LE, location and the permissions are what the main screen checks before it
        // scans; without them it would not reach the device.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(context.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)
        // 2000 bytes whose values depend on their index, so the read-back below would catch a
        // truncated or reordered copy.
        val image = ByteArray(2000) { (it * 5).toByte() }
        Files.createDirectories(StubServer.dataDir().resolve("files/fw"))
        Files.write(StubServer.dataDir().resolve("files/fw/ble_board.zip"), image)
        // The entry points at the file written above, relative to files/, so the server offers
        // exactly those bytes as BLE image 2.1.0.
        Files.writeString(StubServer.dataDir().resolve("db/firmware.json"),
            """{"ble_duf": {"versionName": "2.1.0", "versionCode": 3, "file": "fw/ble_board.zip"}}""")
        // Board 0 reports firmware 0.9.0 build 1, below 1.0.0, which forces the update.
        val device = StandInUartDevice("C0:FF:EE:00:22:31", StandInUartDevice.NAME_RELINK)
            .board(0, "SN-0042", ProtoBufApi.BoardInfo.newBuilder().setFirmwareVersion(
                ProtoBufApi.SemanticVersion.newBuilder().setMajor(0).setMinor(9).setPatch(0).setBuildNum(1)).build())
        device.relink.setBatteryPacket(ProtoBuf.BatteryPacket.newBuilder().setSoc(80))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        device.advertise(-50)
        app.link(main.mScannerViewModel, device)
        // Streaming starts only once notifications are on and the MTU has reached at least 250.
        app.waitFor { run(20); device.isNotifying && device.mtu >= 250 }
        device.startStream()
        // the boards are read on connecting: the main board's 0.9 forces an update, the server offers the BLE board's
        app.waitFor(30_000) { run(20); main.mScannerViewModel.force.value && main.mScannerViewModel.versionModel.value.needUpdate() }

        val control = main.supportFragmentManager.fragments.filterIsInstance<ControlFragment>().first()
        // Taps the control fragment's v_disconnect button and confirms the newest YesOrNoDialog;
        // used for the low-battery try and the real start.
        val ask = {
            tap(control.requireView().findViewById(R.id.v_disconnect))
            tap(main.supportFragmentManager.fragments.filterIsInstance<YesOrNoDialog>().last().dialog!!.findViewById(R.id.btnOk))
        }
        // a tablet at 15 % is not updated
        tabletBattery(main, 15)
        // At 15 % the request ends in the low-battery toast and no DialogDfuProcess, so the
        // battery limit lies above 15.
        ask()
        assertEquals(main.getString(R.string.update_low_battery_pad), (ShadowToast.getLatestToast().view!!
            .findViewById<TextView>(com.norvavel.cpp.R.id.toast_tv)).text.toString())
        assertTrue(main.supportFragmentManager.fragments.none { it is DialogDfuProcess })
        tabletBattery(main, 60)
        // At 60 % the same taps go through and exactly one DialogDfuProcess is shown.
        ask()
        var dfu = main.supportFragmentManager.fragments.filterIsInstance<DialogDfuProcess>().single()

        // the image is downloaded, then DfuService is started for the device with that file
        app.waitFor { run(20); dfu.mLastError == 2 }
        // nextStartedService removes the oldest start from Robolectric's queue, so each call
        // consumes one.
        val started = shadowOf(context).nextStartedService
        assertEquals(DfuService::class.java.name, started.component!!.className)
        assertEquals(device.address, started.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS))
        // The file handed to DfuService must hold exactly the bytes written to the server.
        assertArrayEquals(image, File(started.getStringExtra(DfuBaseService.EXTRA_FILE_PATH)!!).readBytes())

        // the service fails: the dialog offers the update again, which asks and starts it over
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(DfuBaseService.BROADCAST_ERROR)
            .putExtra(DfuBaseService.EXTRA_DATA, DfuBaseService.ERROR_DEVICE_DISCONNECTED)
            .putExtra(DfuBaseService.EXTRA_ERROR_TYPE, DfuBaseService.ERROR_TYPE_OTHER)
            .putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, device.address))
        // After the disconnect error mLastError reads 300 and the OK button carries the re-update
        // label.
        app.waitFor { run(20); dfu.mLastError == 300 }
        val retry = dfu.dialog!!.findViewById<TextView>(R.id.btnOk)
        assertEquals(main.getString(R.string.settings_dfu_reupdate), retry.text.toString())
        tap(retry)
        // The retry passes through the same confirmation prompt before starting over.
        tap(main.supportFragmentManager.fragments.filterIsInstance<YesOrNoDialog>().last().dialog!!.findViewById(R.id.btnOk))
        // Looked up again so the assertions follow the DialogDfuProcess now showing.
        dfu = main.supportFragmentManager.fragments.filterIsInstance<DialogDfuProcess>().single()
        app.waitFor { run(20); dfu.mLastError == 2 }
        // A second start is queued; the first was consumed above.
        assertEquals(DfuService::class.java.name, shadowOf(context).nextStartedService.component!!.className)

        // the service's progress moves the dialog's bar (transfer share 2..95), 100 % starts the board's 25 s restart
        dfuBroadcast(device.address, DfuBaseService.PROGRESS_CONNECTING)
        dfuBroadcast(device.address, 50)
        val bar = dfu.dialog!!.findViewById<ProgressBar>(R.id.progress_bar)
        // 48 is 2 plus half of the 93-point span from 2 to 95, with the fraction dropped.
        app.waitFor { run(20); bar.progress == 48 }
        dfuBroadcast(device.address, 100)
        dfuBroadcast(device.address, DfuBaseService.PROGRESS_DISCONNECTING)
        // 100 %, disconnecting and completed arrive in the service's order; after them mLastError
        // reads 3.
        dfuBroadcast(device.address, DfuBaseService.PROGRESS_COMPLETED)
        app.waitFor { run(20); dfu.mLastError == 3 }
        // 1000 ms steps carry the clock through the 25 s restart in about 25 loops before
        // mLastError reads 200.
        app.waitFor { run(1000); dfu.mLastError == 200 }
        // The finished state shows a full bar.
        assertEquals(100, bar.progress)
    }
}
