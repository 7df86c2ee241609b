/*
 * Starts SplashActivity in a landscape tablet configuration, with AppRule providing the server. It
 * waits for the refusal tip, advances the clock by one second and checks the countdown button. A
 * picture of the screen is saved at the start and again after the countdown step.
 */
package com.norvavel.exo.app

import android.os.Looper
import android.view.View
import com.google.android.material.button.MaterialButton
import com.norvavel.exo.AppRule
import com.norvavel.exo.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app started as a user starts it (the README's start command runs this): YRApp, then the
 * launcher SplashActivity, its update check and pad check against the stand-in server. The server
 * refuses this tablet (the licence check), so the splash shows its tip and counts down.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class AppStartTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun aTabletTheServerRefusesSeesTheTipAndTheCountdown() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val root = splash.window.decorView
        // The native graphics mode set on the class makes the view draw real pixels, so the
        // picture shows the screen.
        app.picture(root, "1-splash")

        val tips = splash.findViewById<View>(R.id.vTips)
        // The tip appears only after background network work, so the looper is run repeatedly
        // until it is visible.
        app.waitFor { tips.visibility == View.VISIBLE }
        // Advances only the main looper's clock, by one second, after which the button must read
        // the format with 9.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(
            splash.getString(R.string.ok_with_second, "9"),
            splash.findViewById<MaterialButton>(R.id.btnOk).text.toString()
        )
        app.picture(root, "2-refused-countdown")
    }
}
