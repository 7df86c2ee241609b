/*
 * Sets up a tablet on which a StandInUartDevice is already bound to the pad, then starts
 * MainActivity and checks what the device receives and what ExoData holds once the device streams.
 * The binding is written both to MMKV and to the StubServer's bindings file before the activity is
 * built, and the device advertises beforehand so the scan can find it. runUntil moves
 * Robolectric's main-looper clock 20 ms per poll so that the app's timers keep pace with the
 * device's stream. tearDown stops the scanner singleton and disconnects the device so that neither
 * carries into another test.
 */
package com.norvavel.exo.app.views.control

import android.Manifest
import android.app.Application
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import android.os.Looper
import com.norvavel.cpp.app.data.ExoData
import com.norvavel.cpp.app.data.ProtoBufApi
import com.norvavel.cpp.ble.BleScanner
import com.norvavel.cpp.ble.StandInUartDevice
import com.norvavel.cpp.lib.db.boundBleMacs
import com.norvavel.exo.AppRule
import com.norvavel.exo.app.MainActivity
import com.norvavel.exo.lib.model.local.entity.Login
import com.norvavel.stub.server.StubServer
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import java.time.Duration

/**
 * A bound RELINK on the exo main screen, behind the licence check: the tablet
 * holds what a granted pad login leaves and the device among its bound ones; MainActivity scans as
 * it starts and links the stand-in, whose walking stream runs through the control screen's receive
 * loop into ExoData, DataContainer and the gait analysis. One job per class: ExoData and the
 * Bluetooth data are process-wide singletons.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
abstract class RelinkStreamJobs {
    @get:Rule
    val app = AppRule()

    protected lateinit var device: StandInUartDevice
    protected lateinit var main: MainActivity
    /**
     * A getter, so each read returns the current ExoData singleton.
     */
    protected val exo: ExoData get() = ExoData.getInstance()

    @Before
    fun setUp() {
        // The login's padId "pad-1" is the key used in the bindings file written below.
        app.grantedLogin(Login(padId = "pad-1", hospitalName = "H", deptId = 7, deptName = "D", type = 0, ownerId = 3))
        app.readyToConnect()
        // a tablet with location on and the permissions the main screen asks before it scans
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)
        // The device advertises before the activity is built, so the scan MainActivity starts can
        // already see it.
        device = StandInUartDevice("C0:FF:EE:00:30:01", StandInUartDevice.NAME_RELINK).advertise(-50)
        // the device is bound to this pad: on the tablet and on the server, which the main screen asks
        val mmkv = GlobalContext.get().get<MMKV>()
        mmkv.boundBleMacs = device.address
        // Maps pad "pad-1" to a list holding the device's address; it must exist before
        // buildActivity, because the main screen asks the server as it starts.
        java.nio.file.Files.writeString(StubServer.dataDir().resolve("db/bindings.json"),
            """{"pad-1": {"macs": ["${device.address}"]}}""")
        // setup() runs MainActivity through resume, which is where its start-up scan begins.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // Both are stopped so that the scanner singleton and the device link do not outlive the
        // test within the process.
        BleScanner.getInstance().stop()
        // Disconnecting the device ends its link with the app.
        device.disconnect()
    }

    /** The test clock runs on (the device streams every 20 ms) while the app's receive loop keeps up, until [done]. */
    protected fun runUntil(done: () -> Boolean) = app.waitFor(60_000) {
        // Each poll advances the main looper 20 ms, one stream interval, before it checks done;
        // waitFor gives up after 60 000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    }

    /** The main screen's scanner finds the bound device and links it; the device then streams. */
    protected fun linkAndStream() {
        // the scan the main screen starts (MainActivity.startScanning), here on the main thread
        main.mScannerViewModel.start()
        // Linked means notifying with an MTU of at least 250; only then does a stream frame fit,
        // so the stream starts after this point.
        runUntil { device.isNotifying && device.mtu >= 250 }
        device.startStream()
    }
}

/**
 * Holds the single job on the shared setup, as the base class's documentation requires.
 */
class TheMainScreenLinksABoundRelinkWhoseStartUpIsAnsweredTest : RelinkStreamJobs() {
    @Test
    fun theMainScreenLinksABoundRelinkWhoseStartUpIsAnswered() {
        linkAndStream()
        // Waits until humanData.codes[3] has been filled and param 51 has been written, the point
        // where start-up has run.
        runUntil { exo.humanData.codes[3] != 0 && device.getParam(51) != null }

        // ExoData's start-up: set 22 (load), get 10 (build info), get 18 (DFU metadata), set 51 (time)
        for (request in listOf(22 to 1, 10 to 0, 18 to 0, 51 to 1)) {
            // Each pair is key to requestType; the message prints the pair, for example "(22, 1)",
            // so a failure names the request that is missing.
            assertTrue("$request", device.requests.any { it.key to it.requestType == request })
        }
        // the tablet's local time in seconds (the app's clock is Robolectric's, so only its era is checked)
        assertTrue(ProtoBufApi.IntType.parseFrom(device.getParam(51)).`val` > 1_600_000_000)
        // what the app holds from the device's answers
        assertEquals(ProtoBufApi.BuildInfo.parseFrom(device.getParam(10)), exo.paramBuildInfo.message)
        // copyOf(6) compares only the first six codes, padding with zeros if fewer are held.
        assertArrayEquals(intArrayOf(2, 1, 0, 1, 3, 5), exo.humanData.codes.copyOf(6))
        // the stream reaches DataContainer: the left shank's accelerometer reads near 1 g down its z axis
        val shank = exo.dataContainer.legData[0].imu[0]
        // Index 2 of accelArray is the z axis, which the comment above expects to read near 1 g.
        assertTrue(shank.accelArray[2] > 0.9f)
        assertTrue(exo.dataContainer.legData[0].timestampMs > 0)
    }
}
