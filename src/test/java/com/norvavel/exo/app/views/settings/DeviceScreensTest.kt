/*
 * Runs the exo main screen's device features against StandInUartDevice instances, with one
 * concrete test class per scenario built on the abstract DeviceScreens base. Before each test, the
 * base seeds a granted login, readies Bluetooth and starts MainActivity; after it, the base stops
 * scanning and disconnects everything. Its helpers move Robolectric's virtual clock while polling
 * (idle, waitClock, click). Others find rows and fragments at any depth, give a device its board
 * answers, link it as the scan dialog would and confirm yes/no dialogs. The scenarios cover the
 * scan dialog, Settings → Device, the header buttons and an OBD error report.
 */
package com.norvavel.exo.app.views.settings

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.norvavel.cpp.ble.BleScanner
import com.norvavel.cpp.app.data.ProtoBufApi
import com.norvavel.cpp.ble.StandInUartDevice
import com.norvavel.cpp.lib.db.boundBleMacs
import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import com.norvavel.exo.AppRule
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.MainActivity
import com.norvavel.exo.app.views.dialog.DialogScanFragment
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.JsonParser
import com.norvavel.cpp.app.data.ProtoBuf
import com.norvavel.exo.app.views.dialog.DialogObdErrorFragment
import com.norvavel.wst.views.settings.FragmentDeviceDetail as WstDeviceDetail
import com.norvavel.stub.server.StubServer
import java.nio.file.Files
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
 * The device screens as a user runs
 * them on the exo main screen, behind the licence check: the test seeds what a granted pad login
 * leaves, starts MainActivity and works the stand-in device through the scan dialog, Settings →
 * Device and the header buttons. One class per job: Bluetooth and device data are process-wide.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
abstract class DeviceScreens {
    @get:Rule
    val app = AppRule()

    /**
     * Both are set in grantedLogin before each test; reading them earlier throws.
     */
    protected lateinit var mmkv: MMKV
    protected lateinit var main: MainActivity

    /** What a granted pad login leaves (PadRepo.doLogin). */
    @Before
    fun grantedLogin() {
        app.grantedLogin(wstApp = false)
        mmkv = GlobalContext.get().get()
        // Bluetooth is made ready before MainActivity is built, so the activity starts with a link
        // possible.
        app.readyToConnect()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        BleScanner.getInstance().stop()
        BleScanner.getInstance().disconnectFromAll()
        // Lets the disconnects' main-thread callbacks run before the next test starts.
        idle()
    }

    /**
     * Advances the main looper's virtual clock by ms, running whatever falls due.
     */
    protected fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the app's main-thread work with the clock moving, until [done]. */
    protected fun waitClock(done: () -> Boolean) = app.waitFor {
        // Each poll moves the clock 20 ms, so app timers fire while waitFor keeps polling.
        idle(20)
        done()
    }

    /**
     * Idles 100 ms after the click so the work it posts has run before the caller checks anything.
     */
    protected fun click(view: View) {
        view.performClick()
        idle()
    }

    /**
     * The first fragment of type T that is still added to this manager, or null.
     */
    protected inline fun <reified T : Fragment> FragmentManager.shown(): T? =
        fragments.filterIsInstance<T>().firstOrNull { it.isAdded }

    /** The row of [list] that shows [text] (the list is laid out first if the window has not). */
    protected fun row(list: RecyclerView, text: String): View {
        // Fewer children than adapter items means the rows are not laid out yet; the list is
        // measured 800 px wide with an unspecified height (spec 0) and laid out 2000 px tall.
        // first throws if no row contains the text.
        if (list.childCount < (list.adapter?.itemCount ?: 0)) {
            list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), 0)
            list.layout(0, 0, 800, 2000)
        }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { hasText(it, text) }
    }

    /**
     * Substring match, searched depth first through ViewGroups.
     */
    protected fun hasText(v: View, text: String): Boolean = when (v) {
        is android.widget.TextView -> v.text.toString().contains(text)
        is android.view.ViewGroup -> (0 until v.childCount).any { hasText(v.getChildAt(it), text) }
        else -> false
    }

    /** The fragment of type [T] the screen shows now, at any depth (pages, nav hosts). */
    protected inline fun <reified T : Fragment> page(): T? =
        all(main.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed }

    /**
     * Flattens a fragment tree: each fragment is followed by everything under its child manager.
     */
    protected fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The boards' serial number and versions, as the device answers them (keys 61, 81, 18). */
    protected fun StandInUartDevice.withBoards() = apply {
        // Arguments are major, minor, patch and build number, so 1, 3, 0, 7 is what the detail
        // page shows as 1.3.0.7.
        fun version(vararg v: Int) = ProtoBufApi.SemanticVersion.newBuilder()
            .setMajor(v[0]).setMinor(v[1]).setPatch(v[2]).setBuildNum(v[3])
        param(61, ProtoBufApi.StringMessage.newBuilder().setVal("SN-0042").build())
        param(81, ProtoBufApi.BoardInfo.newBuilder().setFirmwareVersion(version(1, 3, 0, 7)).build())
        param(18, ProtoBufApi.DfuMetadata.newBuilder().setBleSwVersion(version(2, 1, 0, 3)).build())
    }

    /** Links [device] as TrainingTest does (the scan itself is the scan dialog's job) and streams from it. */
    protected fun link(device: StandInUartDevice) {
        device.advertise(-50)
        // AppRule hands the device straight to the app's scanner view model, bypassing the scan
        // dialog.
        app.link(main.mScannerViewModel, device)
        // Streaming starts only once notifications are on and the MTU has reached at least 250.
        waitClock { device.isNotifying && device.mtu >= 250 }
        device.startStream()
        // Returns only when the app reports connecting as true.
        waitClock { YRApp.instance.connecting.value == true }
    }

    /** Answers "yes" to the attention dialog the screen put up in [fm]. */
    protected fun confirm(fm: FragmentManager) {
        // The dialog is shown asynchronously, so it is awaited before its OK is clicked.
        app.waitFor { fm.shown<YesOrNoDialog>() != null }
        click((fm.shown<YesOrNoDialog>() as DialogFragment).dialog!!.findViewById(R.id.btnOk))
    }
}

/**
 * Picks a device from the scan dialog and checks that it links, that the header shows this, and
 * that the dialog closes.
 */
class TheScanDialogListsTheStandInAndATapConnectsItTest : DeviceScreens() {
    @Test
    fun theScanDialogListsTheStandInAndATapConnectsIt() {
        val device = StandInUartDevice("C0:FF:EE:00:19:01", StandInUartDevice.NAME_RELINK)
        mmkv.boundBleMacs = device.address // bound: it connects with no server check

        val scan = main.findViewById<ImageView>(R.id.btnWrap)
        // The drawable before linking, kept to compare by identity afterwards.
        val unlinked = scan.drawable.current
        click(scan)
        val dialog = main.supportFragmentManager.shown<DialogScanFragment>()!!
        idle(400) // the dialog starts its scan 300 ms after it is built
        device.advertise(-50)
        // Advertising starts only after the dialog's scan is running; the wait polls the dialog's
        // own list for the address.
        waitClock { dialog.listAnk.any { it.address == device.address } }
        app.picture(dialog.dialog!!.window!!.decorView, "scan-dialog")

        // The row tap asks for confirmation, which confirm answers.
        click(row(dialog.dialog!!.findViewById(R.id.lv_recycler_view), device.address))
        confirm(main.supportFragmentManager)
        // The device streams only after the app has subscribed to notifications.
        waitClock { device.isNotifying }
        device.startStream()
        waitClock { main.findViewById<View>(R.id.btnWrap).isSelected }
        // the header's scan button shows the linked state
        assertTrue(scan.drawable.current !== unlinked)
        // The scan dialog dismisses itself once the device is linked.
        app.waitFor { main.supportFragmentManager.shown<DialogScanFragment>() == null }
        assertTrue(YRApp.instance.bluetoothAddress.value == device.address)
    }
}

/**
 * Settings → Device. The settings graph (nav_graph_settings) opens the wst device detail, the app
 * being the wst flavour: it shows name, SN, main board version and address, and disconnects.
 */
class SettingsDeviceConnectsTheStandInAndItsDetailShowsAndDisconnectsItTest : DeviceScreens() {
    @Test
    fun settingsDeviceConnectsTheStandInAndItsDetailShowsAndDisconnectsIt() {
        // withBoards supplies the serial and versions that the detail page shows later.
        val device = StandInUartDevice("C0:FF:EE:00:19:02", StandInUartDevice.NAME_RELINK).withBoards()
        mmkv.boundBleMacs = device.address
        click(main.findViewById(R.id.btn_menu_settings))
        click(main.findViewById(R.id.vDevice))
        val devices = page<FragmentDevice>()!!
        device.advertise(-50)
        // Waits for the device page's list to show the newly advertised address.
        waitClock { devices.list.any { it.address == device.address } }

        // a tap on the new row connects it
        val list = devices.requireView().findViewById<RecyclerView>(R.id.lv_recycler_view)
        click(row(list, device.address))
        waitClock { device.isNotifying }
        device.startStream()
        // Connected state is read from the list's own entry for this address.
        waitClock { devices.list.single { it.address == device.address }.connected }

        // its boards are read and it is registered (relink_ank, pad/connected/relink): a tap opens its detail
        app.waitFor(30_000) { idle(20); devices.paired.any { it.linkId == device.address } }
        click(row(list, device.address))
        // Waits for the detail page's device model to hold the serial answered on key 61.
        waitClock { page<WstDeviceDetail>()?.device?.value?.mainBoardSn == "SN-0042" }
        val detail = page<WstDeviceDetail>()!!
        // One more idle so the detail's views are bound before they are read.
        idle()
        val shown = detail.requireView()
        // The serial, the firmware version and the address all appear on the page; each assertion
        // is labelled with the text it looks for.
        listOf("SN-0042", "1.3.0.7", device.address).forEach { assertTrue(it, hasText(shown, it)) }
        // The server's relinks.json holds the same serial under the device's address.
        assertEquals("SN-0042", server(device.address).get("mainBoardSn").asString)

        // disconnect, after the user says yes
        click(shown.findViewById(R.id.btnDisconnect))
        // The yes/no dialog is shown in the detail's parent fragment manager.
        confirm(detail.parentFragmentManager)
        waitClock { YRApp.instance.connecting.value == false }
        // The disconnect button hides once the link is gone.
        waitClock { shown.findViewById<View>(R.id.btnDisconnect).visibility == View.GONE }
    }

    /** The stand-in server's record of the device. */
    private fun server(linkId: String) =
        JsonParser.parseString(Files.readString(StubServer.dataDir().resolve("db/relinks.json"))).asJsonObject.getAsJsonObject(linkId)
}

/**
 * Drives the motor, lamp and reset-line header buttons against a linked device and reads what the
 * device received.
 */
class TheHeaderButtonsDriveTheMotorLampAndLineAndShowTheBatteryTest : DeviceScreens() {
    @Test
    fun theHeaderButtonsDriveTheMotorLampAndLineAndShowTheBattery() {
        val device = StandInUartDevice("C0:FF:EE:00:19:03", StandInUartDevice.NAME_RELINK).withBoards()
        link(device)
        val menu = main.findViewById<View>(R.id.mainMenuInclude)
        val motor = menu.findViewById<FloatingActionButton>(R.id.floating_action_button)
        val lamp = menu.findViewById<FloatingActionButton>(R.id.btnLamp)
        assertEquals(View.VISIBLE, lamp.visibility)
        // the motor button knows the motor's state once the main board's version is read
        app.waitFor(30_000) { idle(20); motor.tag == false }
        // Background tints in the off state, kept to compare after both buttons turn on.
        val off = listOf(motor, lamp).map { it.backgroundTintList!!.defaultColor }
        app.picture(main.window.decorView, "header-motor-lamp-off")

        click(motor)
        // Each click writes one param on the device: 1 for the motor and 4 for the lamp, each
        // expected to hold the value 1.
        waitClock { device.getParam(1) != null }
        assertEquals(1, ProtoBufApi.IntType.parseFrom(device.getParam(1)).`val`)
        click(lamp)
        waitClock { device.getParam(4) != null }
        assertEquals(1, ProtoBufApi.IntType.parseFrom(device.getParam(4)).`val`)
        // the device reports both on and its battery at 37 %
        device.relink.setStatusBitfield(ProtoBuf.StatusBitfield.newBuilder().setBitfield(0x15))
            .setBatteryPacket(ProtoBuf.BatteryPacket.newBuilder().setSoc(37))
        // Both tags read true once the reported status has arrived.
        waitClock { motor.tag == true && lamp.tag == true }
        // both buttons show their art in the other state's colours
        assertTrue(motor.drawable != null && lamp.drawable != null)
        // Every button's tint now differs from its off tint.
        assertTrue(listOf(motor, lamp).map { it.backgroundTintList!!.defaultColor }.zip(off).none { (on, was) -> on == was })
        // The battery packet's 37 is shown as 37%.
        waitClock { menu.findViewById<TextView>(R.id.tvBattery).text.toString() == "37%" }
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.mMenuBatteryIcon).visibility)
        app.picture(main.window.decorView, "header-motor-lamp-on")

        // reset line: both peaks to -20, the button waits greyed for the answer
        val line = main.findViewById<MaterialButton>(R.id.btnResetLine)
        line.performClick()
        // Disabled straight after the click, before any idle has run.
        assertFalse(line.isEnabled)
        waitClock { line.isEnabled }
        // Param 13 holds the force profile the reset wrote, read after the button has been enabled
        // again.
        val profile = ProtoBuf.ForceProfilePacket.parseFrom(device.getParam(13))
        assertEquals(-20f, profile.yPeakL)
        assertEquals(-20f, profile.yPeakR)
    }
}

/**
 * Checks that an OBD report from the device opens an error dialog with its codes, and that learn
 * more brings the dialog back.
 */
class AnObdErrorFromTheDeviceShowsItsCodesInADialogTest : DeviceScreens() {
    @Test
    fun anObdErrorFromTheDeviceShowsItsCodesInADialog() {
        val device = StandInUartDevice("C0:FF:EE:00:19:04", StandInUartDevice.NAME_RELINK)
        link(device)
        // Reported on key 43 once the link is up and streaming.
        device.report(43, ProtoBufApi.ObdMsg.newBuilder().setBitfield(0b101).setPadNBytes(0).setNObdCounts(20).build())
        waitClock { main.supportFragmentManager.shown<DialogObdErrorFragment>() != null }
        val dialog = main.supportFragmentManager.shown<DialogObdErrorFragment>()!!
        assertTrue(hasText(dialog.dialog!!.window!!.decorView, "200, 202"))
        click(dialog.dialog!!.findViewById(R.id.btnOk))
        // After click's idle, OK has already removed the dialog.
        assertTrue(main.supportFragmentManager.shown<DialogObdErrorFragment>() == null)
        // "learn more" on the error tip brings it back
        click(main.findViewById(R.id.btnLearnMore))
        assertTrue(main.supportFragmentManager.shown<DialogObdErrorFragment>() != null)
    }
}
