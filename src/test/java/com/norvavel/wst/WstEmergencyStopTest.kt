package com.norvavel.wst

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.norvavel.cpp.app.data.ProtoBuf
import com.norvavel.cpp.ble.StandInUartDevice
import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import com.norvavel.exo.AppRule
import com.norvavel.exo.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The wst main screen's header, behind a granted pad login: a linked WST
 * stand-in reports its emergency stop and its battery while charging.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class WstEmergencyStopTest {
    @get:Rule
    val app = AppRule()

    /**
     * Each poll moves the main looper's clock forward 20 ms and runs what falls due before it
     * checks; app.waitFor repeats this until done returns true.
     */
    private fun waitClock(done: () -> Boolean) = app.waitFor {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    }

    @Test
    fun anEmergencyStopIsShownUntilItClearsAndTheBatteryShowsCharging() {
        app.grantedLogin()
        app.readyToConnect()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // the WST links (the scan is the scan dialog's job) and streams
        val device = StandInUartDevice("C0:FF:EE:00:19:05", StandInUartDevice.NAME_WST)
        device.advertise(-50)
        app.link(main.mScannerViewModel, device)
        waitClock { device.isNotifying }
        device.startStream()
        // The wait takes btnWrap turning selected as the sign that the header has seen the stream.
        waitClock { main.findViewById<View>(R.id.btnWrap).isSelected }

        // the stop button is pressed (button state 2 in bits 8-9); the battery charges at 64 %
        device.wst.setStatusBitfield(ProtoBuf.StatusBitfield.newBuilder().setBitfield(2 shl 8))
            .setBatteryPacket(ProtoBuf.BatteryPacket.newBuilder().setSoc(64).setCharging(true))
        val fm = main.supportFragmentManager
        // A YesOrNoDialog counts only once it is added; an instance that exists but is not yet
        // attached does not end the wait.
        waitClock { fm.fragments.any { it is YesOrNoDialog && it.isAdded } }
        val menu = main.findViewById<View>(R.id.mainMenuInclude)
        // The battery text is the packet's soc followed by a percent sign, so soc 64 is shown as
        // "64%".
        waitClock { menu.findViewById<TextView>(R.id.tvBattery).text.toString() == "64%" }
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.mMenuBatteryChargingIcon).visibility)

        // released (state 1): the dialog goes
        device.wst.setStatusBitfield(ProtoBuf.StatusBitfield.newBuilder().setBitfield(1 shl 8))
        // The wait ends only when no added YesOrNoDialog is left, so any other such dialog on
        // screen would also hold it.
        waitClock { fm.fragments.none { it is YesOrNoDialog && it.isAdded } }
    }
}
