/*
 * Checks the settings page after a granted login with the export right. It covers the version, pad
 * number and update marker the page shows, and the toast of the version after five taps on the
 * software name. It also checks that each settings row moves the detail pane's navigation graph to
 * that row's page. The test ends with a screenshot of the last detail page opened.
 */
package com.norvavel.exo.app.views.settings

import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import com.norvavel.cpp.lib.db.app_version
import com.norvavel.cpp.lib.db.padNo
import com.norvavel.exo.AppRule
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.MainActivity
import com.norvavel.exo.lib.model.local.entity.Login
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The settings page (and the settings graph) behind the licence check: the
 * test seeds what a granted pad login leaves, with the export right (scope bit 0), and an update
 * the last check stored.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class SettingsTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun theSettingsPageShowsVersionPadAndUpdateAndOpensEachDetail() {
        app.grantedLogin(Login(padId = "pad-1", hospitalName = "H", deptId = 5, deptName = "D", type = 1, scope = 1), wstApp = false)
        // A pad number is stored, but the check below compares tvPadNo with YRApp's deviceId_2,
        // not with this value.
        GlobalContext.get().get<MMKV>().padNo = "N-7"
        // The update found by the last check; with it stored, tvUp is expected visible and tvArrow
        // gone.
        GlobalContext.get().get<MMKV>().app_version = "2.0-20"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btn_menu_settings).performClick()
        app.waitFor { main.findViewById<View>(R.id.settings_detail_container) != null }
        // Reads a TextView of the activity as a plain string.
        fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

        assertTrue(text(R.id.tvSoftVersion).contains("1.0.0.2"))
        assertEquals(YRApp.instance.deviceId_2, text(R.id.tvPadNo))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tvUp).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.tvArrow).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.vExportData).visibility)

        // Five clicks in a row; the toast is posted, so the next line waits for it.
        repeat(5) { main.findViewById<View>(R.id.tvSoftName).performClick() }
        app.waitFor { ShadowToast.getLatestToast() != null }
        // The toast uses a custom layout, so its text is read from toast_tv in that view.
        assertEquals("1.0.0.2", ShadowToast.getLatestToast().view!!
            .findViewById<TextView>(com.norvavel.cpp.R.id.toast_tv).text.toString())

        val nav = Navigation.findNavController(main, R.id.settings_detail_container)
        // Each pair maps a settings row to the destination it opens; all four go through the one
        // NavController of settings_detail_container.
        for ((row, destination) in listOf(R.id.vData to R.id.fragmentDataManager, R.id.vExportData to R.id.fragmentExportData,
                R.id.vUsers to R.id.fragmentUsers, R.id.vDevice to R.id.fragmentDevice)) {
            main.findViewById<View>(row).performClick()
            // Navigation is posted, so the current destination is polled rather than read right
            // after the click.
            app.waitFor { nav.currentDestination?.id == destination }
            assertEquals(destination, nav.currentDestination!!.id)
        }
        app.picture(main.window.decorView, "settings")
    }
}
