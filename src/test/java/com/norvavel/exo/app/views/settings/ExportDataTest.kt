/*
 * Drives the export-data flow from end to end on the main screen. It seeds a granted login, a
 * patient, and yesterday's session in the stub server's JSON files. It then opens Settings →
 * Export data, makes a report for that patient starting yesterday, opens it in the web screen and
 * deletes it. Every load runs off the main thread, so each step waits through app.waitFor or idles
 * the main looper before it looks at the views. The fragment manager found once the export page is
 * up is reused for the report dialog, the date picker and the delete confirmation, so all three
 * must be added by that same parent.
 */
package com.norvavel.exo.app.views.settings

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import com.norvavel.exo.AppRule
import com.norvavel.exo.R
import com.norvavel.exo.app.MainActivity
import com.norvavel.exo.app.views.dialog.DialogExportDataFragment
import com.norvavel.exo.app.views.settings.adapter.PatientItem
import com.norvavel.exo.lib.base.web.XWebActivity
import com.norvavel.exo.lib.model.local.entity.Login
import com.norvavel.exo.lib.model.local.entity.User
import com.norvavel.exo.lib.view.RecycleAutoCompleteTextView
import com.norvavel.stub.server.StubServer
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.nio.file.Files
import java.util.Calendar

/**
 * Export data behind the licence check: the test seeds what a granted pad
 * login with the export right leaves, a patient the server knows and one of the patient's sessions
 * the server holds from yesterday.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class ExportDataTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun aReportOverAPeriodIsMadeListedViewedAndDeleted() {
        // scope 1 sets bit 0, the export right that the settings row for export data depends on.
        val login = app.grantedLogin(Login(padId = "pad-1", hospitalName = "H", deptId = 5, deptName = "D", type = 1, scope = 1), wstApp = false)
        app.patient(User(uid = 11, id = 21, loginId = login.id, name = "Li Lei", initials = "LL"))
        // One day back from now at the same clock time; its millis serve as the session's key and
        // sessionId, and later as the text searched for in the report file.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        val server = StubServer.dataDir()
        // Patient 21 on pad-1 matches the User id and the padId of the login seeded above, so the
        // server's patient and the local one are the same.
        Files.writeString(server.resolve("db/patients.json"), """{"21": {"id": 21, "padId": "pad-1", "name": "Li Lei", "initials": "LL"}}""")
        // One session for patient 21 lasting 60000 ms (one minute), with a single set; this is the
        // data the report is expected to draw on.
        Files.writeString(server.resolve("db/sessions.json"), """{"${yesterday.timeInMillis}": {"sets": {"1": {"ssid": 1}},
            "session": {"sessionId": ${yesterday.timeInMillis}, "patientId": 21, "totalTime": 60000}}}""")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btn_menu_settings).performClick()
        // The settings pane inflates after the menu click, so the row is polled for rather than
        // read at once.
        app.waitFor { main.findViewById<View>(R.id.vExportData)?.visibility == View.VISIBLE }
        main.findViewById<View>(R.id.vExportData).performClick()
        app.waitFor { main.findViewById<View>(R.id.btn_new_export) != null }
        main.findViewById<View>(R.id.btn_new_export).performClick()
        // Runs the posted work that adds the new-export dialog fragment.
        shadowOf(Looper.getMainLooper()).idle()
        // FragmentExportData sits two child managers below the activity's own fragments; its
        // parent manager is the one that hosts the dialogs shown from the page.
        val fm = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<FragmentExportData>().single().parentFragmentManager
        val dialog = fm.fragments.filterIsInstance<DialogExportDataFragment>().single()
        // Looks views up in the dialog's own window; the activity's view tree does not hold them.
        val view = { id: Int -> dialog.dialog!!.findViewById<View>(id) }

        // the patient from the list, the period from yesterday (the end stays today)
        val spinner = view(R.id.spPatient) as RecycleAutoCompleteTextView
        // Waits for more than one item; the click below picks the row whose item is a PatientItem,
        // so the list can hold other rows as well.
        app.waitFor { spinner.recyclerView!!.adapter!!.itemCount > 1 }
        spinner.performClick()
        val list = spinner.recyclerView!!
        // Measuring and laying out the popup list creates its child rows, so getChildAt and
        // getChildViewHolder have views to work on.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { (list.adapter as com.torlabex.yasuorvadapter.YasuoViewBindingRVAdapter).getItem(list.getChildViewHolder(it).bindingAdapterPosition) is PatientItem }
            .performClick()
        view(R.id.etBeginTime).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = fm.fragments.filterIsInstance<DatePickerDialog>().single()
        // onDayOfMonthSelected only moves the picker's selection; notifyOnDateListener then hands
        // the date to the dialog, which fills etBeginTime.
        picker.onDayOfMonthSelected(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH))
        picker.notifyOnDateListener()
        assertFalse((view(R.id.etBeginTime) as EditText).text.isBlank())
        // Only the begin date was set, so the period ends today.
        view(R.id.btnOk).performClick()

        // The dialog removes itself once the report is requested.
        app.waitFor { !dialog.isAdded }
        val page = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<FragmentExportData>().single()
        val rows = page.requireView().findViewById<RecyclerView>(R.id.record_list_view)
        // One row, for the single report just made.
        app.waitFor { rows.adapter!!.itemCount == 1 }
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        app.picture(main.window.decorView, "export-data")
        // Takes the first reportUrl in the server's report records.
        val url = Files.readString(server.resolve("db/reports.json")).let { Regex("\"reportUrl\": \"([^\"]+)\"").find(it)!!.groupValues[1] }
        // The path after /files/ names a file in the stub server's files folder; finding
        // yesterday's millis in it shows the report was built from the seeded session.
        assertTrue(Files.readString(server.resolve("files/" + url.substringAfter("/files/"))).contains("${yesterday.timeInMillis}"))

        // view: the web screen opens the report through the office viewer
        rows.getChildAt(0).findViewById<View>(R.id.btnView).performClick()
        // The click starts an activity; Robolectric only records its intent, and this takes that
        // intent back.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(XWebActivity::class.java.name, started.component!!.className)
        // The viewer URL ends with src= followed by the report URL, so the web screen opens that
        // report through the viewer.
        assertTrue(started.getStringExtra(XWebActivity.WEB_URL)!!.endsWith("src=$url"))

        // delete, once confirmed
        rows.getChildAt(0).findViewById<View>(R.id.btnDel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirmation is added to the same parent manager as the page's other dialogs.
        fm.fragments.filterIsInstance<YesOrNoDialog>().single().dialog!!.findViewById<View>(R.id.btnOk).performClick()
        app.waitFor { rows.adapter!!.itemCount == 0 }
        // No reportUrl left in the server's records means the server deleted the report as well as
        // the row.
        assertFalse(Files.readString(server.resolve("db/reports.json")).contains("reportUrl"))
    }
}
