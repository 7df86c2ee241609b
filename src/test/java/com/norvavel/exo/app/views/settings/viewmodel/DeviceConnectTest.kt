package com.norvavel.exo.app.views.settings.viewmodel

import android.os.Looper
import com.norvavel.cpp.app.data.ExoData
import com.norvavel.cpp.ble.BleScanner
import com.norvavel.cpp.ble.StandInUartDevice
import com.norvavel.cpp.lib.db.boundBleMacs
import com.norvavel.cpp.lib.db.loginPadId
import com.norvavel.exo.AppRule
import com.norvavel.exo.YRApp
import com.norvavel.stub.server.StubServer
import com.tencent.mmkv.MMKV
import com.yr.lib.cli.demo.Product
import com.yr.lib.cli.demo.YrClinometer
import com.yr.lib.cli.smf.YrBleData
import org.junit.After
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import androidx.fragment.app.FragmentActivity
import com.norvavel.cpp.app.data.ProtoBufApi
import org.robolectric.Robolectric
import org.junit.Assert.assertTrue
import org.junit.Assert.assertArrayEquals
import java.nio.file.Files
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Scan and connect behind the licence check: the tablet
 * holds what a granted pad login leaves (its pad id), the stand-in devices advertise, and the
 * app's YScannerViewModel scans, links and ExoData tells the products apart by their streams.
 * Each job is a class of its own, so each runs in a JVM of its own: the Bluetooth and device data
 * are process-wide singletons.
 */
@RunWith(RobolectricTestRunner::class)
abstract class DeviceConnectJobs {
    @get:Rule
    val app = AppRule()

    protected lateinit var mmkv: MMKV
    protected lateinit var vm: YScannerViewModel

    @Before
    fun setUp() {
        mmkv = GlobalContext.get().get()
        // The pad id the server's bindings are keyed by; bindings.json below uses the same PAD-1.
        mmkv.loginPadId = "PAD-1"
        StandInUartDevice.enableBluetooth()
        // what the main screen leaves: storage checked (the pad has room), the products it connects
        YRApp.instance.space.value!!.apply { padFreeSpace = 8L shl 30 }.init()
        YrClinometer.conf().relinkWithMi()
        // The view model comes from the Koin scope whose id and qualifier are ScopeBleScan,
        // created here if it does not exist yet.
        vm = GlobalContext.get().getOrCreateScope("ScopeBleScan", named("ScopeBleScan")).get()
    }

    /**
     * Every device made here, so tearDown can disconnect each one.
     */
    protected val devices = ArrayList<StandInUartDevice>()

    protected fun device(address: String, name: String) = StandInUartDevice(address, name).also { devices += it }

    /** The tablet scans; the devices around advertise (again) while it does. */
    protected fun scan() {
        // Scanning starts first, so the advertisements below arrive while the scanner listens; -50
        // is the advertised signal strength in dBm.
        vm.start()
        devices.forEach { it.advertise(-50) }
    }

    @After
    fun tearDown() {
        // The scanner stops before the devices disconnect, so no scan result can start a new link
        // during teardown.
        BleScanner.getInstance().stop()
        devices.forEach { it.disconnect() }
        // Idling for 100 ms of clock time lets the disconnect callbacks run before the scan
        // results are cleared.
        idle()
        BleScanner.getInstance().clearScanResults()
        // the view model goes with its screen: no rescan of it reaches the next test
        vm.viewModelScope.cancel()
    }

    /** Runs the app's main-thread work with the clock moving, until [done]. */
    protected fun waitLinked(done: () -> Boolean) = app.waitFor {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * The product the data container has recognised for this address.
     */
    protected fun product(address: String) = YrBleData.mDataContainer.checkProduct(address)


    /** The user picks [device] in the scan list: YScannerViewModel.tryToConnectDevice, as DialogScanFragment calls it. */
    protected fun pick(device: StandInUartDevice) {
        // one link per device here: the server's answer binds it, and a rescan would link it a second time
        vm.autoConnect = false
        scan()
        // A bare activity, only to provide the activity and fragment manager that
        // tryToConnectDevice takes.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The scan has to have seen the device first, or getPeripheralWithIdentifier gives null
        // and !! fails.
        vm.tryToConnectDevice(activity, activity.supportFragmentManager, vm.getPeripheralWithIdentifier(device.address)!!)
        // isNotifying means the app has subscribed; a stream started earlier would reach no one.
        waitLinked { device.isNotifying }
        device.startStream()
    }

    protected fun boundRelink(address: String): StandInUartDevice {
        val device = device(address, StandInUartDevice.NAME_RELINK)
        // A stored bound MAC lets the scan connect on its own, without a pick.
        mmkv.boundBleMacs = device.address
        scan()
        waitLinked { device.isNotifying }
        device.startStream()
        // Returns only once ExoData's current UART peripheral is this device.
        waitLinked { ExoData.getInstance().mBlePeripheralUart.value?.identifier == device.address }
        return device
    }





}

class ABoundRelinkIsFoundLinkedAndRecognisedOnItsOwnTest : DeviceConnectJobs() {
    @Test
    fun aBoundRelinkIsFoundLinkedAndRecognisedOnItsOwn() {
        val device = device("C0:FF:EE:00:01:01", StandInUartDevice.NAME_RELINK)
        mmkv.boundBleMacs = device.address

        scan()
        waitLinked { device.isNotifying }
        device.startStream()
        // The stream has started and ExoData has taken this device as its peripheral.
        waitLinked { ExoData.getInstance().mBlePeripheralUart.value?.identifier == device.address }

        assertEquals(Product.RELINK, product(device.address))
        // The app's bluetoothAddress follows the linked device.
        waitLinked { YRApp.instance.bluetoothAddress.value == device.address }
    }
}

class AnUnboundDeviceTheServerBindsToThisPadIsLinkedTest : DeviceConnectJobs() {
    @Test
    fun anUnboundDeviceTheServerBindsToThisPadIsLinked() {
        val device = device("C0:FF:EE:00:01:02", StandInUartDevice.NAME_RELINK)
        // The stub server lists this MAC for PAD-1, so its answer to the pick binds the device to
        // this pad.
        Files.writeString(
            StubServer.dataDir().resolve("db/bindings.json"),
            """{"PAD-1": {"macs": ["${device.address}"]}}"""
        )

        pick(device)
        waitLinked { product(device.address) == Product.RELINK }
        // the answer also leaves the bound list on the tablet, so it reconnects on its own later
        assertTrue(mmkv.boundBleMacs.contains(device.address))
    }
}

class AWstIsRecognisedByItsStreamTest : DeviceConnectJobs() {
    @Test
    fun aWstIsRecognisedByItsStream() {
        YrClinometer.conf().wst(true, true) // as the wst main screen sets it
        val device = device("C0:FF:EE:00:01:03", StandInUartDevice.NAME_WST)
        mmkv.boundBleMacs = device.address
        scan()
        waitLinked { device.isNotifying }
        device.startStream()
        // A bound WST link; with wst enabled, its stream is what identifies the product.
        waitLinked { product(device.address) == Product.WST }
    }
}

class MiSensorsAreRecognisedThroughTheSmfHandshakeTest : DeviceConnectJobs() {
    @Test
    fun miSensorsAreRecognisedThroughTheSmfHandshake() {
        // Not bound, so it is linked only through a pick.
        val device = device("C0:FF:EE:00:01:04", StandInUartDevice.NAME_MI)
        pick(device)
        waitLinked { product(device.address) == Product.MI }
    }
}

class CableRetractAsksTheDeviceAndShowsWhatItReportsTest : DeviceConnectJobs() {
    @Test
    fun cableRetractAsksTheDeviceAndShowsWhatItReports() {
        val device = boundRelink("C0:FF:EE:00:01:05")
        // The request is written to the device as parameter 63.
        vm.cableRetract()
        // Polls until the device has been given parameter 63.
        waitLinked { device.getParam(63) != null }
        assertTrue(ProtoBufApi.CableRetractor.parseFrom(device.getParam(63)).retractNow)
        // the retractor reports both cable levels as it works
        device.param(63, ProtoBufApi.CableRetractor.newBuilder().setSIsLbOnline(true)
            .setCableLevel1State(1).setCableLevel2State(2).build())
        waitLinked { vm.cableState.value!![0] == 1 }
        // The expected values are 1 for the online flag, then cable levels 1 and 2.
        assertArrayEquals(arrayOf(1, 1, 2), vm.cableState.value)
    }
}

class AnObdErrorIsShownAndItsDescriptorsAreAskedForTest : DeviceConnectJobs() {
    @Test
    fun anObdErrorIsShownAndItsDescriptorsAreAskedFor() {
        val device = boundRelink("C0:FF:EE:00:01:06")
        val shown = ArrayList<List<Int>>()
        // Records every non-null value the flow emits, so both reports are seen and not only the
        // latest.
        vm.viewModelScope.launch { vm.odbMsg.collect { codes -> codes?.let { shown += it.toList() } } }
        // Report 43 carries an ObdMsg; bitfield 0b101 (5) is expected as a single code.
        device.report(43, ProtoBufApi.ObdMsg.newBuilder().setBitfield(0b101).setPadNBytes(0).setNObdCounts(20).build())
        waitLinked { vm.odbMsg.value != null }
        assertArrayEquals(arrayOf(0b101), vm.odbMsg.value)
        // After the error, the app sends request 100 to the device.
        waitLinked { device.requests.any { it.key == 100 } }
        // the device's faults change: the new codes reach the screen too
        device.report(43, ProtoBufApi.ObdMsg.newBuilder().setBitfield(0b11).setPadNBytes(0).setNObdCounts(20).build())
        waitLinked { shown.size == 2 }
        assertEquals(listOf(listOf(0b101), listOf(0b11)), shown)
    }
}
