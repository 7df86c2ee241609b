/*
 * Checks the terms-of-use web screen. launchUse is given a context that captures the intent
 * instead of starting it. The activity is then built from that intent, and the toolbar title is
 * checked to be shown at its full measured width. The screen is saved as a picture at the end.
 */
package com.norvavel.exo.lib.base.web

import android.content.ContextWrapper
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.norvavel.exo.AppRule
import com.norvavel.exo.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The web screen of the terms of use (XWebActivity.launchUse): its toolbar shows the page's title. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class WebPageTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun theTermsOfUsePageShowsItsTitleInTheToolbar() {
        var started: Intent? = null
        // Overriding startActivity keeps the intent launchUse builds, with its extras, so the
        // activity can be started from it below.
        XWebActivity.launchUse(object : ContextWrapper(ApplicationProvider.getApplicationContext()) {
            override fun startActivity(intent: Intent) { started = intent }
        })
        val web = Robolectric.buildActivity(XWebActivity::class.java, started).setup().get()
        app.waitFor { true }
        // The title is the toolbar's single TextView child whose text is use_agree.
        val title = web.findViewById<Toolbar>(R.id.toolbar).children.filterIsInstance<TextView>()
            .single { it.text == web.getString(R.string.use_agree) }
        // A width at least as wide as the measured text means the title is not cut off; the
        // message reports the width if this fails.
        assertTrue("${title.width}", title.isShown && title.width >= title.paint.measureText(title.text.toString()))
        app.picture(web.window.decorView, "web-terms-of-use")
    }
}
