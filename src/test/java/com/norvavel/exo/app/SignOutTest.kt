/*
 * Signs a saler login out from the account popup on both the exo and the wst main screens and
 * checks the result. A shared helper opens the popup, checks that its rows fit, taps Sign out and
 * confirms; the assertions then read the logged signout request, the stored Login row, the MMKV
 * ids and the next started activity. The SecurityManager installed during sign-out records the
 * exit status in a field that both tests wait on.
 */
package com.norvavel.exo.app

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.norvavel.cpp.lib.db.loginLoginId
import com.norvavel.cpp.lib.db.loginPadId
import com.norvavel.cpp.lib.db.wst_app
import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import com.norvavel.exo.AppRule
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.lib.model.local.dao.LoginDao
import com.norvavel.exo.lib.model.local.entity.Login
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.security.Permission
import java.time.Duration

/**
 * Sign-out from the account popup of a saler's login, behind the licence check. The app ends its
 * process after starting the splash (exitProcess): the test's SecurityManager notes the exit and
 * refuses it, so the test JVM lives on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class SignOutTest {
    @get:Rule
    val app = AppRule()

    private lateinit var login: Login
    /**
     * Null until the app tries to exit; then it holds the status that was passed to the exit call.
     */
    private var exited: Int? = null

    /** What a granted pad login of a saler leaves (PadRepo.doLogin, AppViewModel.checkDevice). */
    @Before
    fun grantedSalerLogin() {
        // Owner 77 and pad "pad-1" are the values the signout request must carry later, as
        // accountId=77&padId=pad-1.
        login = app.grantedLogin(Login(padId = "pad-1", hospitalName = "H", type = 2, ownerId = 77, ownerName = "Ann",
            email = "ann@company.example"))
    }

    /**
     * Removes the SecurityManager after each test so later code and the test runner can exit
     * normally.
     */
    @After
    fun letExitsThrough() = System.setSecurityManager(null)

    private fun signOutFromThePopup(main: Activity) {
        main.findViewById<View>(R.id.tvAccountInfo).performClick()
        // The popup is taken from the application shadow's latest popup window, because it is not
        // part of the activity's view tree.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        shadowOf(Looper.getMainLooper()).idle()
        // the popup takes the width of the account name it hangs from: each of its rows shows whole
        assertEquals(list.adapter.count, list.childCount)
        for (row in (0 until list.childCount).map { list.getChildAt(it) }) {
            val text = row.findViewById<TextView>(R.id.text1)
            // A row fits when it takes one line, its width covers the measured text width, and its
            // bottom lies inside the list.
            assertTrue("${text.text}", text.lineCount == 1 && text.width >= text.paint.measureText(text.text.toString()) && row.bottom <= list.height)
        }
        // The picture name ends with the last segment of the activity's package, for example "app"
        // or "wst".
        app.picture(list.rootView, "account-popup-" + main.javaClass.`package`!!.name.substringAfterLast('.'))
        (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
            .first { it.findViewById<TextView>(R.id.text1).text == main.getString(R.string.sign_out) }
            .performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<YesOrNoDialog>().single()
        // Installed only just before confirming, so nothing earlier is affected; checkPermission
        // allows everything, and only exit is recorded and refused.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                exited = status
                throw SecurityException("exit $status")
            }
        })
        confirm.dialog!!.findViewById<View>(R.id.btnOk).performClick()
    }

    /** The server was told, the login is marked signed out and its ids cleared, then the splash. */
    private fun assertSignedOut(main: Activity) {
        val sent = ShadowLog.getLogs().map { it.msg }.filter { it.startsWith("--> GET") && it.contains("pad/signout") }.distinct()
        assertEquals(sent.toString(), 1, sent.size)
        assertEquals(sent[0], true, sent[0].contains("accountId=77&padId=pad-1"))
        var row: Login? = null
        // The Room lookup runs on a separate thread that is joined at once, so the row is set
        // before the asserts.
        kotlin.concurrent.thread { row = GlobalContext.get().get<LoginDao>().findById(login.id) }.join()
        assertEquals(1, row!!.logout)
        assertNull(YRApp.instance.login.value)
        val mmkv = GlobalContext.get().get<MMKV>()
        // Sign-out resets the stored login id to 0 and the pad id to the empty string.
        assertEquals(0L, mmkv.loginLoginId)
        assertEquals("", mmkv.loginPadId)
        assertEquals(SplashActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        // The recorded exit status must be 0.
        assertEquals(0, exited)
    }

    @Test
    fun signingOutTellsTheServerClearsTheLoginAndRestartsAtTheSplash() {
        GlobalContext.get().get<MMKV>().wst_app = false // the exo screen (BuildConfig.FLAVOR is "wst")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        signOutFromThePopup(main)
        app.waitFor { exited != null }

        assertSignedOut(main)
    }

    @Test
    fun theWstMainScreenSignsOutTheSameWay() {
        // The wst screen's own MainActivity goes through the same popup and the same checks.
        val main = Robolectric.buildActivity(com.norvavel.wst.MainActivity::class.java).setup().get()
        signOutFromThePopup(main)
        // the wst screen stops scanning and waits 2 s before it ends
        app.waitFor { runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }; exited != null }

        // Uses the same assertions as the exo screen once the exit has been recorded.
        assertSignedOut(main)
    }
}
