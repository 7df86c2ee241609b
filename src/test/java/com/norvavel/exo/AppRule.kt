/*
 * A JUnit rule that sets up a server for the app to talk to, a network that counts as connected
 * and a fresh WorkManager before each test, and tears them all down afterwards. Tests then call
 * its helpers. grantedLogin and patient write the state of a logged-in pad, readyToConnect and
 * link prepare and start a BLE link, waitFor runs the main looper until a condition holds, and
 * drag and picture act on views. Database writes go through offMain because Room refuses the main
 * thread.
 */
package com.norvavel.exo

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import android.os.Environment
import com.norvavel.cpp.ble.BlePeripheral
import com.norvavel.cpp.ble.BleScanner
import com.norvavel.cpp.ble.StandInUartDevice
import com.norvavel.exo.app.views.settings.viewmodel.YScannerViewModel
import com.norvavel.cpp.lib.db.loginAccountId
import com.norvavel.cpp.lib.db.loginDeptId
import com.norvavel.cpp.lib.db.loginLoginId
import com.norvavel.cpp.lib.db.loginPadId
import com.norvavel.cpp.lib.db.wst_app
import com.norvavel.exo.lib.model.local.dao.LoginDao
import com.norvavel.exo.lib.model.local.dao.PatientDao
import com.norvavel.exo.lib.model.local.entity.Login
import com.norvavel.exo.lib.model.local.entity.User
import com.tencent.mmkv.MMKV
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowStatFs
import com.norvavel.stub.server.HttpProtoDecoder
import com.norvavel.stub.server.StubServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

/**
 * What the app needs around it in a test or a run: the stand-in server on 127.0.0.1 as its API
 * server, and WorkManager (this build merges no library manifests, so nothing starts it) on a
 * network WorkManager takes as connected.
 */
class AppRule(
    /** WorkManager's executor: the calling thread, or (for Room work in workers) one thread off the main one. */
    private val workers: Executor = SynchronousExecutor()
) : ExternalResource() {

    override fun before() {
        StubServer.setProtoDecoder(HttpProtoDecoder())
        StubServer.start(0)
        // Set from baseUrl after start and cleared in after, so no later run sees a stopped
        // server's address.
        System.setProperty("exo.api_server", StubServer.baseUrl())
        // a validated network, as WorkManager's CONNECTED constraint asks on API 26+
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        // The capabilities go on the currently active network.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().apply {
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // WorkManager's instance is static: each test (each new app) gets its own, as
        // work-testing's init helper does
        val config = Configuration.Builder().setExecutor(workers).build()
        // setDelegate replaces the static instance that WorkManager.getInstance returns until
        // after clears it.
        WorkManagerImpl.setDelegate(
            WorkManagerImpl(ApplicationProvider.getApplicationContext(), config, WorkManagerTaskExecutor(config.taskExecutor), true)
        )
    }

    override fun after() {
        // A scanner and links exist only when link ran in this test.
        if (linked) {
            BleScanner.getInstance().stop()
            BleScanner.getInstance().disconnectFromAll()
        }
        // An ExecutorService executor is then shut down; the default SynchronousExecutor has
        // nothing to stop.
        WorkManagerImpl.setDelegate(null)
        (workers as? ExecutorService)?.shutdownNow()
        StubServer.stop()
        System.clearProperty("exo.api_server")
    }

    /**
     * What a granted pad login leaves (PadRepo.doLogin, AppViewModel.checkDevice): the Login row, its
     * ids in MMKV and YRApp's login. Nothing here passes the licence check; tests begin behind it.
     * [wstApp] false is an exo install (this build's BuildConfig.FLAVOR is "wst").
     */
    fun grantedLogin(
        login: Login = Login(padId = "pad-1", hospitalName = "H", deptId = 5, deptName = "D", type = 1),
        wstApp: Boolean = true
    ): Login {
        // Seconds since the epoch; the expiry is one day (86400 s) later, stored as an Int.
        val now = System.currentTimeMillis() / 1000
        login.loginTime = now
        login.expiryTime = (now + 86400).toInt()
        // Inserted first, so the row id it returns is the id written to MMKV below.
        login.id = offMain { GlobalContext.get().get<LoginDao>().insert(login) }
        login.online = true
        val mmkv = GlobalContext.get().get<MMKV>()
        // A null id leaves the stored value as it was instead of clearing it.
        login.deptId?.let { mmkv.loginDeptId = it }
        login.ownerId?.let { mmkv.loginAccountId = it }
        mmkv.loginPadId = login.padId
        mmkv.loginLoginId = login.id
        mmkv.wst_app = wstApp
        YRApp.instance.login.value = login
        return login
    }

    /** [user] saved as a patient of the pad; its id becomes the row id the insert returns. */
    fun patient(user: User): User = user.also { it.id = offMain { GlobalContext.get().get<PatientDao>().insert(it) } }

    /** A tablet with 32 GB of 64 free (Robolectric's has none, which blocks connecting) and Bluetooth on. */
    fun readyToConnect() {
        // 16,000,000 blocks in all, 8,000,000 of them free and available.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16_000_000, 8_000_000, 8_000_000)
        StandInUartDevice.enableBluetooth()
    }

    /** Set by [link]: the scanner it started is stopped and its links dropped after the test. */
    private var linked = false

    /** The main screen's [scanner] links [device] as it is advertised (finding it is the scan dialog's job). */
    fun link(scanner: YScannerViewModel, device: StandInUartDevice) {
        // Set first, so after still stops the scanner if the connect throws.
        linked = true
        BleScanner.getInstance().start(ApplicationProvider.getApplicationContext(), object : BleScanner.BleScannerListener {
            override fun onScanPeripheralsUpdated(blePeripherals: List<BlePeripheral>) {}
            override fun onScanPeripheralsFailed(errorCode: Int) {}
        })
        // The peripheral is looked up right after start, so the device must already advertise.
        scanner.connectToDevice(BleScanner.getInstance().getPeripheralWithIdentifier(device.address), false)
    }

    /** Room refuses the main thread: [work] runs on another. */
    fun <T> offMain(work: () -> T): T {
        var result: Result<T>? = null
        // join makes the thread's write to result visible here; runCatching carries any exception
        // across, and getOrThrow rethrows it in the caller.
        kotlin.concurrent.thread { result = runCatching(work) }.join()
        return result!!.getOrThrow()
    }

    /** Runs the main looper until [done] holds, giving background work (network, database) time. */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Each pass runs the main looper, then sleeps 20 ms of real time so background threads
            // can progress; done is checked before the deadline, so the last pass still counts.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** All of [view] is on the screen: its visible part is the whole of it (also when it is turned). */
    fun onScreen(view: View): Boolean =
        Rect().let { view.getGlobalVisibleRect(it) && it.width() * it.height() == view.width * view.height }

    /**
     * A finger drags the upright seek bar [bar] (a VerticalSeekBar) on the screen: down at its lower end, up to
     * [part] of its length, lifted there. The whole bar must be on the screen.
     */
    fun drag(bar: View, part: Float) {
        check(onScreen(bar)) { "the bar is not all on the screen" }
        val r = Rect().also { bar.getGlobalVisibleRect(it) }
        val t = SystemClock.uptimeMillis()
        // Rect bottom is exclusive, hence bottom - 1. Example: a 200 px bar with bottom 600 and
        // part 0.75 gets the down event at 599, then the move and up events at 450.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to r.bottom - 1f, MotionEvent.ACTION_MOVE to r.bottom - part * r.height(),
                MotionEvent.ACTION_UP to r.bottom - part * r.height())) {
            // All three events share one timestamp and the bar's horizontal centre, and enter at
            // the root view, so normal hit testing delivers them.
            bar.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, r.exactCenterX(), y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Saves what [view] shows as target/screens/[name].png and prints where. */
    fun picture(view: View, name: String) {
        // The view must be laid out, because createBitmap rejects a zero width or height.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the test run's working directory.
        val file = File("target/screens/$name.png").absoluteFile
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality of 100 is ignored.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $file")
    }
}
