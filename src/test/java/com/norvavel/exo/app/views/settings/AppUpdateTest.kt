/*
 * Checks the settings page's app-update flow against StubServer. settingsWithOffer grants a login
 * and sets a pad number. Given a package, it also writes the package and an appVersions.json entry
 * offering version 9.9 (code 999) into the server's data directory. Only then does it start
 * MainActivity, open settings and tap the update row. An optional offer downloads with a progress
 * dialog and goes to the installer. A forced offer keeps its prompt open. With no offer, a toast
 * appears and the forced flag is cleared.
 */
package com.norvavel.exo.app.views.settings

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.norvavel.cpp.lib.db.app_version_force
import com.norvavel.cpp.lib.db.padNo
import com.norvavel.cpp.lib.utils.FileUtil
import com.norvavel.exo.AppRule
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.MainActivity
import com.norvavel.exo.app.views.dialog.DialogDownloadFragment
import com.norvavel.exo.app.views.dialog.DownloadYesOrNo
import com.norvavel.stub.server.StubServer
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * App self-update from the settings page, behind the licence check: the test
 * seeds what a granted pad login leaves; the server's back office offers a newer package.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class AppUpdateTest {
    @get:Rule
    val app = AppRule()

    /**
     * Looked up in Koin on every access, so it is always the instance the running app uses.
     */
    private val mmkv get() = GlobalContext.get().get<MMKV>()

    /** A granted login, the settings page open, and the server offering 9.9 ([forced] or not) of [apk]. */
    private fun settingsWithOffer(apk: ByteArray?, forced: Boolean): MainActivity {
        app.grantedLogin(wstApp = false)
        mmkv.padNo = "N-7"
        // With null, nothing is written and the server has no newer version to offer.
        if (apk != null) {
            val server = StubServer.dataDir()
            Files.createDirectories(server.resolve("files/apk"))
            Files.write(server.resolve("files/apk/app.apk"), apk)
            // The entry is keyed by this app's package name, and forze carries the forced flag
            // under the key this JSON uses.
            Files.writeString(server.resolve("db/appVersions.json"), """{"${YRApp.instance.packageName}": {"versionName": "9.9",
                "versionCode": 999, "file": "apk/app.apk", "forze": $forced, "tip": false, "tips": ""}}""")
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btn_menu_settings).performClick()
        // The settings page appears asynchronously, so the update row is awaited before it is
        // clicked.
        app.waitFor { main.findViewById<View>(R.id.vUpdate) != null }
        main.findViewById<View>(R.id.vUpdate).performClick()
        return main
    }

    /**
     * The update prompt if one has been added, otherwise null.
     */
    private fun MainActivity.prompt() = supportFragmentManager.fragments.filterIsInstance<DownloadYesOrNo>().firstOrNull()

    @Test
    fun anOptionalUpdateIsDownloadedWithProgressThenOfferedForInstall() {
        // 300 000 bytes of a repeating 0..250 pattern, so a truncated or reordered download fails
        // the byte comparison.
        val apk = ByteArray(300_000) { (it % 251).toByte() }
        val main = settingsWithOffer(apk, forced = false)
        app.waitFor { main.prompt() != null }
        val prompt = main.prompt()!!
        assertTrue(prompt.dialog!!.findViewById<TextView>(R.id.tvMessage).text.contains("(9.9)"))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tvUp).visibility)

        prompt.dialog!!.findViewById<View>(R.id.btnOk).performClick()
        // The file name is built from the offered versionName 9.9 and versionCode 999.
        val file = File(FileUtil.apkDir, "NorvaVel.v9.9.999.apk")
        app.waitFor { file.exists() }
        assertArrayEquals(apk, file.readBytes())
        val download = main.supportFragmentManager.fragments.filterIsInstance<DialogDownloadFragment>().single()
        // The download dialog's progress bar ends at 100.
        assertEquals(100, download.dialog!!.findViewById<android.widget.ProgressBar>(R.id.progress_bar).progress)

        // a second later the package goes to the system installer (the tablet lets the app install)
        shadowOf(YRApp.instance.packageManager).setCanRequestPackageInstalls(true)
        // Advancing the clock by one second lets the delayed install step start its intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val install = shadowOf(YRApp.instance).nextStartedActivity
        // The installer intent carries the APK MIME type and points at the downloaded file.
        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue(install.data.toString().endsWith(file.name))
    }

    @Test
    fun aForcedUpdateKeepsItsPromptOpen() {
        val main = settingsWithOffer(ByteArray(10), forced = true)
        app.waitFor { main.prompt() != null }
        assertTrue(mmkv.app_version_force)
        // A forced prompt is not cancelable, so back and outside taps leave it open.
        assertTrue(!main.prompt()!!.isCancelable)
        main.prompt()!!.dialog!!.findViewById<View>(R.id.btnOk).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Even after OK and an idle, the forced prompt stays added.
        assertTrue(main.prompt()!!.isAdded)
    }

    @Test
    fun withNothingNewerTheCheckSaysItIsTheLatest() {
        // Set in advance so the test can see the check clear it.
        mmkv.app_version_force = true
        val main = settingsWithOffer(null, forced = false)
        app.waitFor { ShadowToast.getLatestToast() != null }
        // A check that finds nothing newer clears the forced flag and hides the update badge.
        assertTrue(!mmkv.app_version_force)
        assertEquals(View.GONE, main.findViewById<View>(R.id.tvUp).visibility)
    }
}
