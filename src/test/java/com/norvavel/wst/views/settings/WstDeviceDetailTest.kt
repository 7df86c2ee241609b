package com.norvavel.wst.views.settings

import android.content.Intent
import android.os.BatteryManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.norvavel.cpp.app.data.ProtoBuf
import com.norvavel.cpp.app.data.ProtoBufApi
import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import com.norvavel.exo.app.views.dialog.DialogDfuProcess
import com.norvavel.exo.app.views.settings.FragmentDevice
import com.norvavel.stub.server.StubServer
import com.norvavel.wst.R
import com.norvavel.wst.views.control.WstControlCase
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.nio.file.Files

/**
 * Settings → Device → the connected WST's detail on the wst main screen:
 * its serial and main board version show, the server offers a newer GD32
 * main board image, and the update sends it to the device with YModem on key 25 (the WST's boards
 * are written by address; ExoData's key-32 DFU speaks only to a linked RELINK).
 */
class WstDeviceDetailTest : WstControlCase() {
    /** The page on show in the settings pane. */
    private fun pane(): Fragment =
        (main.supportFragmentManager.fragments.filterIsInstance<FragmentSettings>().single()
            .childFragmentManager.findFragmentById(R.id.settings_detail_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Each tap advances the clock 100 ms, so that clicks and navigation take effect before the
     * next step.
     */
    private fun tap(view: View) { view.performClick(); run(100) }

    /**
     * Searches the view tree depth-first for any TextView whose text contains the given string.
     */
    private fun hasText(v: View, text: String): Boolean = when (v) {
        is TextView -> v.text.toString().contains(text)
        is android.view.ViewGroup -> (0 until v.childCount).any { hasText(v.getChildAt(it), text) }
        else -> false
    }

    /** The server offers [version] of the GD32 main board as a stand-in image (its version on the first line). */
    private fun offer(version: String, code: Int): ByteArray {
        val image = "$version\n".toByteArray() + ByteArray(3000) { (it * 7).toByte() }
        Files.createDirectories(StubServer.dataDir().resolve("files/fw"))
        Files.write(StubServer.dataDir().resolve("files/fw/main_board_gd32.bin"), image)
        // The catalogue entry names the file relative to the data folder's files directory and
        // gives versionCode 7.
        Files.writeString(StubServer.dataDir().resolve("db/firmware.json"),
            """{"main_board_gd32": {"versionName": "$version", "versionCode": $code, "file": "fw/main_board_gd32.bin"}}""")
        return image
    }

    @Test
    fun theDetailShowsTheConnectedWstAndItsGd32MainBoardIsUpdatedOverYModemOnKey25() {
        val image = offer("2.1.0.7", 7)
        device.board(0, "WST-0042", ProtoBufApi.BoardInfo.newBuilder()
            .setHardwareVersion(ProtoBufApi.HardwareVersion.newBuilder().setChipNum(20)).setFirmwareVersion(
            ProtoBufApi.SemanticVersion.newBuilder().setMajor(1).setMinor(3).setPatch(0).setBuildNum(7)).build())
        device.wst.setBatteryPacket(ProtoBuf.BatteryPacket.newBuilder().setSoc(40))
        connect()
        app.waitFor { run(20); main.findViewById<TextView>(R.id.tvBattery).text.toString() == "40%" }

        tap(main.findViewById(R.id.btn_menu_settings))
        tap(main.findViewById(R.id.vDevice))
        val devices = pane() as FragmentDevice
        // Finding paired devices can take longer, so this wait allows up to 30 s.
        app.waitFor(30_000) { run(20); devices.paired.any { it.linkId == device.address } }
        val list = devices.requireView().findViewById<RecyclerView>(R.id.lv_recycler_view)
        // The list is measured at an exact width of 800 with an unspecified height, then laid out
        // so that its rows exist to be searched and tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), 0); list.layout(0, 0, 800, 2000)
        tap((0 until list.childCount).map { list.getChildAt(it) }.first { hasText(it, device.address) })
        val detail = pane() as FragmentDeviceDetail
        app.waitFor { run(20); detail.device.value?.mainBoardVersion == "1.3.0.7" }
        listOf("WST-0042", "1.3.0.7", device.address).forEach { assertTrue(it, hasText(detail.requireView(), it)) }

        // the connected device's version is checked against the server: the red dot marks the update
        app.waitFor { run(20); detail.requireView().findViewById<View>(R.id.ivRedDot).visibility == View.VISIBLE }
        app.picture(main.window.decorView, "wst-device-detail")
        // a device at 40 % is not updated
        tap(detail.requireView().findViewById(R.id.vUpdateFirmware))
        // The lambda looks up the last YesOrNoDialog each time it is called, because every tap on
        // update opens a new prompt.
        val prompt = { main.supportFragmentManager.fragments.filterIsInstance<YesOrNoDialog>().last() }
        tap(prompt().dialog!!.findViewById(R.id.btnOk))
        // With the device at 40 %, confirming the prompt must not start the update.
        assertTrue(main.supportFragmentManager.fragments.none { it is DialogDfuProcess })

        device.wst.setBatteryPacket(ProtoBuf.BatteryPacket.newBuilder().setSoc(80))
        // The system battery broadcast reports level 60 on a scale of 100, which is 60 % for the
        // tablet itself.
        main.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 60)
            .putExtra(BatteryManager.EXTRA_SCALE, 100))
        app.waitFor { run(20); main.findViewById<TextView>(R.id.tvBattery).text.toString() == "80%" }
        tap(detail.requireView().findViewById(R.id.vUpdateFirmware))
        tap(prompt().dialog!!.findViewById(R.id.btnOk))
        val dfu = main.supportFragmentManager.fragments.filterIsInstance<DialogDfuProcess>().single()
        // the image is downloaded, then the main board restarts into its bootloader, whose receiver asks for it
        app.waitFor { run(20); dfu.mLastError == 2 }
        device.enterBootloader()
        // the file goes over, then the device's 25 s restart
        app.waitFor(60_000) { run(200); dfu.mLastError == 200 }
        app.picture(dfu.dialog!!.window!!.decorView, "wst-dfu-done")
        assertArrayEquals(image, device.getImage(0))
        // afterwards the device's board info is read again: the detail shows the new version
        app.waitFor { run(20); detail.device.value?.mainBoardVersion == "2.1.0.7" }
    }
}
