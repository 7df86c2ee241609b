/*
 * Robolectric UI test of the MI page. setUp grants a login, prepares connecting, builds
 * MainActivity and starts two MI devices advertising. The test links each device through the
 * scanner view model and starts its stream once notifications are on. It goes on only when
 * YrClinometer lists two MI connections, then opens the page and works through it in order: lamps
 * and status, alias, CSV recording, reset and zero, then calibration. Each step relies on state
 * the previous one left. The test ends by polling mi_session_record for both devices' sessions.
 */
package com.norvavel.exo.app.views.mi

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.norvavel.cpp.app.data.ProtoBufApi
import com.norvavel.cpp.ble.StandInUartDevice
import com.norvavel.exo.AppRule
import com.norvavel.exo.R
import com.norvavel.exo.app.MainActivity
import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.lib.model.local.entity.Login
import com.yr.lib.cli.demo.YrClinometer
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
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/**
 * The MI page behind the licence check: two MI stand-ins stream,
 * the user opens the page from the main menu and works its two panels: lamps, battery status,
 * alias, recording to CSV under Downloads/emg/<date>/, reset, zero and the calibration dialog; the
 * MI sessions are kept for the sync.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class MiPageTest {
    @get:Rule
    val app = AppRule()

    private lateinit var main: MainActivity
    private val left = StandInUartDevice("C0:FF:EE:25:00:01", StandInUartDevice.NAME_MI)
    /**
     * The right device reports 15 % battery, which gives it the low-battery status checked below.
     */
    private val right = StandInUartDevice("C0:FF:EE:25:00:02", StandInUartDevice.NAME_MI).apply { battery = 15 }

    private val db get() = GlobalContext.get().get<AppDatabase>()

    @Before
    fun setUp() {
        app.grantedLogin(Login(padId = "pad-1", hospitalName = "H", deptId = 7, deptName = "D", type = 0, ownerId = 3), wstApp = false)
        app.readyToConnect()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        left.advertise(-50)
        right.advertise(-50)
    }

    /**
     * Advances the main looper's clock by ms, 20 by default, running every task that falls due.
     */
    private fun run(ms: Long = 20) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The main looper's clock moves (the devices stream on it) while [done] waits. */
    private fun waitFor(done: () -> Boolean) = app.waitFor { run(); done() }

    /**
     * The last DialogFragment is the one just opened, and the !! fails if its dialog is not built.
     */
    private fun dialog(manager: FragmentManager) = manager.fragments.filterIsInstance<DialogFragment>().last().dialog!!

    /**
     * Running the looper after the click lets the work it posts happen before the next step.
     */
    private fun click(view: View) {
        view.performClick()
        run()
    }

    @Test
    fun theMiPageShowsBothSensorsRecordsCsvAndResetsZeroesAndCalibrates() {
        for (device in listOf(left, right)) {
            app.link(main.mScannerViewModel, device)
            waitFor { device.isNotifying }
            device.startStream()
        }
        // Counts non-null connected entries flagged isMi.
        waitFor { YrClinometer.getConnected().value?.count { it?.isMi == true } == 2 }

        click(main.findViewById(R.id.btn_menu_param))
        val page = main.supportFragmentManager.fragments.filterIsInstance<FragmentMi>().single()
        val panels = listOf(R.id.frame1, R.id.frame2).map { page.childFragmentManager.findFragmentById(it) as FragmentSmf }
        waitFor { panels.all { it.mIdentifier != null } }
        // Each panel shows its device's address, the left device first.
        assertEquals(listOf(left.address, right.address), panels.map { it.mBinding.tvName.text.toString() })

        // the stream reaches the panels: three lamps lit of five, then after the 5 s of "connected"
        // the status follows the battery (the right sensor streams 15 %)
        val on = ContextCompat.getColor(main, R.color.light_on)
        // Lamp 3 lit and lamp 4 not means three lamps lit.
        waitFor { panels[0].mBinding.vL3.imageTintList?.defaultColor == on }
        assertTrue(panels[0].mBinding.vL4.imageTintList?.defaultColor != on)
        // Moves just past the 5 s that the status spends on the connected state.
        run(5200)
        // The right device, at 15 %, shows one status string and the left device the other.
        waitFor { panels[1].mBinding.tvStatus.text == "低电量运行" }
        assertEquals("正常运行", panels[0].mBinding.tvStatus.text)

        // alias: the edit dialog names the left sensor
        click(panels[0].mBinding.ivEdit)
        dialog(page.childFragmentManager).apply {
            findViewById<EditText>(R.id.tvTxt).setText("left arm")
            click(findViewById(R.id.btnOk))
        }
        assertEquals("left arm", panels[0].mBinding.tvRName.text.toString())

        // record: the switch writes each sensor's frames to its CSV file, with the alias in its header
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .resolve("emg/" + SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date()))
        click(page.mBinding.btnSwitch)
        // Waits for at least two files, each read as GBK with more than three lines.
        waitFor { (dir.listFiles()?.size ?: 0) >= 2 && dir.listFiles()!!.all { it.readText(charset("gbk")).lines().size > 3 } }
        // the saves every 1.5 s go on in the same file, one per sensor with one header
        val rows = { dir.listFiles()!!.sumOf { it.readText(charset("gbk")).lines().size } }
        val before = rows()
        run(3200)
        // 3.2 s covers two of the 1.5 s saves, so the row total must grow.
        waitFor { rows() > before }
        click(page.mBinding.btnSwitch)
        assertEquals(2, dir.listFiles()!!.size)
        // The left device's file name starts with its address without colons.
        val csv = dir.listFiles()!!.first { it.name.startsWith(left.address.replace(":", "")) }.readText(charset("gbk")).lines()
        assertTrue(csv[0], csv[0].contains("设备别名,left arm,设备地址,${left.address}"))
        assertEquals("time,seq,emg_data_t1,led_light_nums,battery_capacity,", csv[1])
        // The column header appears only once, however many saves were appended.
        assertEquals(1, csv.count { it == csv[1] })
        // By the header's column order, the last two values are led_light_nums 3.0 and
        // battery_capacity 80.0.
        assertTrue(csv[2], csv[2].endsWith(",3.0,80.0,"))

        // reset and zero each reach their sensor as a key-1 set (0 = reset, 1 = zero)
        fun sets(device: StandInUartDevice) = device.requests.filter { it.key == 1 && it.requestType == 1 }
            .map { ProtoBufApi.IntType.parseFrom(it.data).`val` }
        click(panels[0].mBinding.btnReset)
        click(dialog(page.childFragmentManager).findViewById(R.id.btnOk))
        click(panels[0].mBinding.btnZero)
        click(dialog(page.childFragmentManager).findViewById(R.id.btnOk))
        // Left must have received 0 and then 1, and the panel's reset and zero flags must be false
        // again.
        waitFor { sets(left) == listOf(0, 1) && panels[0].mReset.value == false && panels[0].mZero.value == false }
        // Nothing reached the right device.
        assertEquals(listOf<Int>(), sets(right))

        // calibration: the left sensor becomes the standard; its reset then resets both
        click(page.mBinding.btnPaired)
        dialog(page.childFragmentManager).apply {
            // Chooses v1 in the calibration dialog, and the left panel then shows the standard
            // tag.
            click(findViewById(R.id.v1))
            click(findViewById(R.id.btnOk))
        }
        assertEquals(View.VISIBLE, panels[0].mBinding.tvStandard.visibility)
        app.picture(main.window.decorView, "mi-page")
        // The other panel's reset button is hidden.
        assertEquals(View.INVISIBLE, panels[1].mBinding.btnReset.visibility)
        click(panels[0].mBinding.btnReset)
        click(dialog(page.childFragmentManager).findViewById(R.id.btnOk))
        // Resetting the standard sends 0 to both devices, giving left [0, 1, 0] and right [0].
        waitFor { sets(left) == listOf(0, 1, 0) && sets(right) == listOf(0) }

        // the MI sessions of both sensors are saved for the sync
        waitFor { app.offMain { db.openHelper.readableDatabase.query("select count(distinct mac) from mi_session_record").use { it.moveToFirst(); it.getInt(0) } } == 2 }
    }
}
