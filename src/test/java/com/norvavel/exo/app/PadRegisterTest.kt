/*
 * Drives the splash screen's hidden register dialog under Robolectric and checks each of its three
 * outcomes. The shared helper opens the dialog, and each test then sets the radio group and the
 * department field and taps OK. Outcomes are read from three places: the HTTP log lines that
 * ShadowLog captured, the splash's fragment list, and the next activity that the splash started.
 */
package com.norvavel.exo.app

import android.os.Looper
import android.view.View
import com.google.android.material.button.MaterialButton
import com.norvavel.exo.AppRule
import com.norvavel.exo.R
import com.norvavel.exo.app.views.auth.EmailLoginActivity
import com.norvavel.exo.app.views.dialog.DialogPadRegisterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * The hidden register dialog on the splash: more than five taps on the contact text while the
 * refusal tip shows. A chosen department goes to the pad login, which the stand-in refuses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class PadRegisterTest {
    @get:Rule
    val app = AppRule()

    /**
     * Builds the splash and waits for the tips view, since taps only count while it shows. Five
     * taps must leave no dialog, so the sixth tap is what opens it; single() then fails if the
     * dialog is missing or was added twice.
     */
    private fun openRegisterDialog(): Pair<SplashActivity, DialogPadRegisterFragment> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        app.waitFor { splash.findViewById<View>(R.id.vTips).visibility == View.VISIBLE }
        val contact = splash.findViewById<View>(R.id.tvContactNorvavel)
        repeat(5) { contact.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(splash.supportFragmentManager.fragments.firstOrNull { it is DialogPadRegisterFragment })
        contact.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return splash to splash.supportFragmentManager.fragments.filterIsInstance<DialogPadRegisterFragment>().single()
    }

    /** Pad logins in the app's HTTP log (each test's YRApp plants its log tree again, hence distinct). */
    private fun padLogins(dept: String) = ShadowLog.getLogs().map { it.msg }
        .filter { it.startsWith("--> GET") && it.contains("pad/login/v2") && it.contains("deptId=$dept") }.distinct().size

    @Test
    fun aChosenDepartmentIsSentToThePadLoginAndRefused() {
        val (splash, dialog) = openRegisterDialog()
        val ok = splash.findViewById<MaterialButton>(R.id.btnOk)
        // The OK button's text is kept as it stands while the dialog is open, so a later change in
        // that text shows the countdown has resumed.
        val stopped = ok.text.toString()
        dialog.mBinding.rg.check(R.id.rb1)
        // The spaces around 7 must be trimmed, or the logged request would not contain "deptId=7".
        dialog.mBinding.etId.setText(" 7 ")
        dialog.mBinding.btnOk.performClick()

        app.waitFor { padLogins("7") == 1 }
        // Refused: the countdown stopped for the dialog starts again.
        app.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); ok.text.toString() != stopped }
        assertTrue(splash.supportFragmentManager.fragments.none { it is DialogPadRegisterFragment })
    }

    @Test
    fun aBlankDepartmentKeepsTheDialogOpen() {
        val (_, dialog) = openRegisterDialog()
        dialog.mBinding.rg.check(R.id.rb1)
        dialog.mBinding.btnOk.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.isAdded)
        // An empty department matches every line containing "deptId=", so zero here means no pad
        // login request was sent at all.
        assertEquals(0, padLogins(""))
    }

    @Test
    fun theDefaultChoiceGoesOnToEmailLogin() {
        val (splash, dialog) = openRegisterDialog()
        // The radio group starts on rb2, so tapping OK without a choice takes that path.
        assertEquals(R.id.rb2, dialog.mBinding.rg.checkedRadioButtonId)
        dialog.mBinding.btnOk.performClick()
        // Runs three seconds of main-looper time so work the dialog posted can start the next
        // activity before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals(EmailLoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }
}
