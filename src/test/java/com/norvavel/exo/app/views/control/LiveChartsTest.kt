package com.norvavel.exo.app.views.control

import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import com.google.android.material.tabs.TabLayout
import com.norvavel.exo.R
import com.norvavel.exo.app.views.CustomSurfaceView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 17: the live charts, with the signal the user picks, and the stick figure follow the RELINK stream. */
class LiveChartsTest : TrainingJobs() {
    private fun page() = control.childFragmentManager.findFragmentById(R.id.nav_control_host)!!.childFragmentManager.fragments[0]

    @Test
    fun theChartShowsThePickedSignalAndTheStickFigureTheLegsAngles() {
        // the user grants the Bluetooth permissions the main screen asked for as it started, location being on
        shadowOf(main.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // a tablet with Bluetooth LE (Robolectric's has none, which the main screen takes as Bluetooth unsupported)
        shadowOf(main.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val asked = shadowOf(main).lastRequestedPermission
        shadowOf(main.application).grantPermissions(*asked.requestedPermissions, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        connect()
        assertEquals(-1, control.avm.error.value)

        // the first chart's signal: force, picked from its drop-down
        val chart = page() as ChartFragment
        val spinner = chart.requireView().findViewById<AutoCompleteTextView>(R.id.tvDescription1)
        spinner.showDropDown()
        spinner.adapter.getView(6, null, spinner.parent as ViewGroup).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sets = { chart.chartHelperOne!!.chart.data.dataSets }
        assertEquals(listOf("Force L", "Force R"), sets().map { it.label })
        stream(1.0)
        app.waitFor { sets().all { it.entryCount > 0 } }
        // each side's line draws its leg's streamed load
        assertEquals(listOf(100f to 100f, 90f to 90f), sets().map { it.yMin to it.yMax })

        // the stick figure's tab: its legs take the joint angles the gait analysis reads from the stream
        control.requireView().findViewById<TabLayout>(R.id.control_tabs).let { it.selectTab(it.getTabAt(1)) }
        shadowOf(Looper.getMainLooper()).idle()
        val figure = (page() as SurfaceFragment).requireView().findViewById<CustomSurfaceView>(R.id.stick_model)
        stream(0.5)
        app.waitFor { figure.mHipAngle[1] != 0f && figure.mKneeAngle[1] != 0f } // both start at 0 on the right
    }
}
