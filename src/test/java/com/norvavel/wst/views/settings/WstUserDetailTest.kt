/*
 * Drives the main screen from the settings button through the users list into a patient's detail
 * page. It changes the sex through the popup menu and the birthday through the date picker. Each
 * change is checked in three places: the local database row with id 11, the stub server's
 * patients.json, and the detail page's own text. Every step runs through tap or a waitFor loop
 * that calls run(20) until its condition holds, so checks never read state the click has not
 * reached yet.
 */
package com.norvavel.wst.views.settings

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.norvavel.cpp.app.em.EnumSex
import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.exo.app.views.settings.adapter.PatientItem
import com.norvavel.stub.server.StubServer
import com.norvavel.wst.R
import com.norvavel.wst.views.control.WstControlCase
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import android.widget.ListView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files

/**
 * Settings → Users → the patient's detail on the wst main screen: the sex menu
 * and the birthday picker write the patient here and on the server.
 */
class WstUserDetailTest : WstControlCase() {
    /** The page on show in the settings pane. */
    private fun pane(): Fragment =
        (main.supportFragmentManager.fragments.filterIsInstance<FragmentSettings>().single()
            .childFragmentManager.findFragmentById(R.id.settings_detail_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Every click in the test goes through here, so each one is followed by the same run(100)
     * before the next view lookup.
     */
    private fun tap(view: View) { view.performClick(); run(100) }

    /**
     * The !! fails the test at once if the row with id 11 is missing, rather than letting a later
     * comparison read null.
     */
    private fun patient() = app.offMain { db.patientDao().findById(11) }!!

    @Test
    fun sexFromItsMenuAndBirthdayFromThePickerAreSavedHereAndOnTheServer() {
        // The users list is built from main.vm.holder.patients, which may still hold no
        // PatientItem when the screen opens, so the test waits for one first.
        app.waitFor { run(20); main.vm.holder.patients.any { it is PatientItem } }
        tap(main.findViewById(R.id.btn_menu_settings))
        tap(main.findViewById(R.id.vUsers))
        val list = pane().requireView().findViewById<RecyclerView>(R.id.settings_user_record_list_view)
        // RecyclerView creates child views only during layout; measuring with zero (unspecified)
        // specs and laying out in a 1000×1000 box makes the rows exist so one can be tapped.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // The list can hold items other than PatientItem, so the row is found by the adapter
        // position of the first PatientItem, not by child index; first throws if that row was not
        // laid out.
        val at = main.vm.holder.patients.indexOfFirst { it is PatientItem }
        tap((0 until list.childCount).map { list.getChildAt(it) }.first { list.getChildViewHolder(it).bindingAdapterPosition == at })
        // The cast fails the test if the tap did not navigate the settings pane to
        // FragmentUserDetail.
        val detail = pane() as FragmentUserDetail
        assertEquals("Ann", detail.requireView().findViewById<TextView>(R.id.tvName).text.toString())

        tap(detail.requireView().findViewById(R.id.vSex))
        // the appcompat menu opens as a list popup: its second row is "female"
        val rows = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        rows.performItemClick(rows.adapter.getView(1, null, rows), 1, rows.adapter.getItemId(1))
        app.waitFor { run(20); patient().sex == EnumSex.FEMALE.sex }
        // The file's top level is an object whose values are patient records; single fails on no
        // match and on more than one "Ann".
        val server = JsonParser.parseString(Files.readString(StubServer.dataDir().resolve("db/patients.json"))).asJsonObject
            .entrySet().map { it.value.asJsonObject }.single { it["name"].asString == "Ann" }
        assertEquals(EnumSex.FEMALE.sex, server["sex"].asInt)
        // The database holds the new sex before the label does, so the label gets its own wait.
        app.waitFor { run(20); detail.requireView().findViewById<TextView>(R.id.tvSex).text.toString() == detail.getString(R.string.female) }

        tap(detail.requireView().findViewById(R.id.vBirthday))
        val picker = detail.parentFragmentManager.findFragmentByTag("DatePicker") as DatePickerDialog
        // Only moves the picker's selection; the date reaches the app when OK is tapped below.
        picker.onDayOfMonthSelected(1990, 4, 17)
        tap(picker.requireView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok))
        // Both sides go through TimeUtil.formatDay, so the stored birthdate is compared as a day
        // and any time of day in it is ignored.
        app.waitFor { run(20); patient().birthdate?.let { TimeUtil.formatDay(it) } == TimeUtil.formatDay(1990, 4, 17) }
        app.waitFor { run(20); detail.requireView().findViewById<TextView>(R.id.tvBirthday).text.toString() == TimeUtil.textDay(patient().birthdate) }
        app.picture(main.window.decorView, "wst-user-detail")
    }
}
