/*
 * Checks the control screen's two pages on top of TrainingJobs, which connects a StandInUartDevice
 * and streams walking legs from it. On the chart page, the test picks a signal from the first
 * chart's drop-down and compares the chart's data sets with the loads the frames carry. On the
 * stick figure page, it waits for the hip and knee angles to change, then captures the figure's
 * surface by swapping its holder for one that draws into a bitmap.
 */
package com.norvavel.exo.app.views.control

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import com.google.android.material.tabs.TabLayout
import com.norvavel.exo.R
import com.norvavel.exo.app.views.CustomSurfaceView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The live charts, with the signal the user picks, and the stick figure follow the RELINK stream. */
class LiveChartsTest : TrainingJobs() {
    /**
     * The page shown is the first fragment in the child manager of the nav_control_host container;
     * its type follows the selected tab, so callers cast it.
     */
    private fun page() = control.childFragmentManager.findFragmentById(R.id.nav_control_host)!!.childFragmentManager.fragments[0]

    @Test
    fun theChartShowsThePickedSignalAndTheStickFigureTheLegsAngles() {
        connect()
        // connect() leaves the view model's error at -1, the value the test expects once
        // connected.
        assertEquals(-1, control.avm.error.value)

        // the first chart's signal: force, picked from its drop-down
        val chart = page() as ChartFragment
        val spinner = chart.requireView().findViewById<AutoCompleteTextView>(R.id.tvDescription1)
        spinner.showDropDown()
        // Entry 6 of the drop-down is the one whose data sets are labelled "Force L" and "Force
        // R", as the next checks show.
        spinner.adapter.getView(6, null, spinner.parent as ViewGroup).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the three charts have their room on the page
        assertTrue(listOf(R.id.chart_leg, R.id.chart_leg_imu, R.id.chart_gait_percent).all { chart.requireView().findViewById<View>(it).height > 80 })
        // A lambda, so each call reads the chart's current data sets instead of a snapshot taken
        // before streaming.
        val sets = { chart.chartHelperOne!!.chart.data.dataSets }
        assertEquals(listOf("Force L", "Force R"), sets().map { it.label })
        stream(1.0)
        app.waitFor { sets().all { it.entryCount > 0 } }
        // each side's line draws its leg's streamed load
        assertEquals(listOf(100f to 100f, 90f to 90f), sets().map { it.yMin to it.yMax })
        app.picture(main.window.decorView, "control-charts")

        // the stick figure's tab: its legs take the joint angles the gait analysis reads from the stream
        control.requireView().findViewById<TabLayout>(R.id.control_tabs).let { it.selectTab(it.getTabAt(1)) }
        // Lets the tab change replace the page before page() is read again.
        shadowOf(Looper.getMainLooper()).idle()
        val figure = (page() as SurfaceFragment).requireView().findViewById<CustomSurfaceView>(R.id.stick_model)
        stream(0.5)
        assertTrue(figure.height > 400)
        // Index 1 is the right leg's joint, which the streamed mirror motion must move away from
        // its starting 0.
        app.waitFor { figure.mHipAngle[1] != 0f && figure.mKneeAngle[1] != 0f } // both start at 0 on the right
        // the figure draws on a surface of its own, which a picture of the window leaves out and Robolectric's holder
        // gives no canvas: here it draws its frame on a bitmap, saved as a picture of its own
        val frame = Bitmap.createBitmap(figure.width, figure.height, Bitmap.Config.ARGB_8888)
        // Reflection replaces the private mSurfaceHolder with a delegate of the real holder that
        // overrides only lockCanvas and unlockCanvasAndPost, so drawStickModel paints into the
        // bitmap and posts nothing.
        CustomSurfaceView::class.java.getDeclaredField("mSurfaceHolder").apply { isAccessible = true }
            .set(figure, object : SurfaceHolder by figure.holder {
                override fun lockCanvas() = Canvas(frame)
                override fun unlockCanvasAndPost(canvas: Canvas) {}
            })
        figure.drawStickModel()
        // The ImageView is never attached to a window, so it is laid out by hand at the bitmap's
        // size before the picture is taken.
        app.picture(ImageView(main).apply { setImageBitmap(frame); layout(0, 0, frame.width, frame.height) }, "control-stick-figure")
    }
}
