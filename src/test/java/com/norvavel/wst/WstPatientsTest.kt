/*
 * Seeds a granted login with two patients, then works the wst main screen's patient controls:
 * searching and picking from the header drop-down, and adding a patient through the verify and
 * edit dialogs. Each test builds MainActivity after the @Before seeding. Because the list loads
 * asynchronously, each test waits for the view model's holder to list both seeded PatientItem rows
 * before it touches the UI. Adding a patient must end with three rows, with the new row stored
 * under upper-cased initials and a server id.
 */
package com.norvavel.wst

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.norvavel.exo.app.views.dialog.DialogEditPatientFragment
import com.norvavel.exo.app.views.dialog.DialogPatientAddVerifyFragment
import com.norvavel.exo.app.views.dialog.DialogPatientPhotoCompleteFragment
import com.norvavel.exo.AppRule
import com.norvavel.exo.R
import com.norvavel.exo.app.views.settings.adapter.PatientItem
import com.norvavel.exo.lib.model.local.entity.User
import com.norvavel.exo.lib.view.RecycleAutoCompleteTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Patients on the wst main screen (the flavour BuildConfig names), behind a granted pad login. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class WstPatientsTest {
    @get:Rule
    val app = AppRule()

    /** What a granted pad login leaves (PadRepo.doLogin, AppViewModel.checkDevice), with two patients. */
    @Before
    fun grantedLogin() {
        // The patients are tied to this login through loginId, so they belong to the pad that is
        // logged in.
        val login = app.grantedLogin()
        app.patient(User(loginId = login.id, name = "Li Lei", initials = "LL", diseaseId = "C1"))
        app.patient(User(loginId = login.id, name = "Wang Fang", initials = "WF", diseaseId = "C2"))
    }

    @Test
    fun searchAndSelectThePatientFromTheHeaderSpinner() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val spinner = main.findViewById<RecycleAutoCompleteTextView>(R.id.menu_user_spinner)
        // holder.patients can hold items of other kinds, so only the PatientItem entries are
        // counted.
        app.waitFor { main.vm.holder.patients.count { it is PatientItem } == 2 }

        spinner.performClick()
        // The search narrows main.vm.patients to one PatientItem, while holder.patients keeps
        // both; the match on "wang" ignores case.
        main.findViewById<EditText>(R.id.et_patient_search).setText("wang")
        app.waitFor { main.vm.patients.count { it is PatientItem } == 1 }
        val list = spinner.recyclerView
        // The drop-down's list gets no real layout pass in this test, so measuring it and laying
        // it out at 1000 by 1000 creates the child views to click.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // This index is taken in the filtered vm.patients and matched against
        // bindingAdapterPosition, because non-patient items shift the positions.
        val at = main.vm.patients.indexOfFirst { it is PatientItem }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { list.getChildViewHolder(it).bindingAdapterPosition == at }.performClick()
        // The selection is handled on the main looper, so its posted work is run before the check.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Wang Fang", main.vm.cur.value?.name)
    }

    @Test
    fun aNewPatientIsVerifiedEditedAndSavedWithoutThePhotoStep() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        app.waitFor { main.vm.holder.patients.count { it is PatientItem } == 2 }
        main.findViewById<View>(R.id.btn_menu_new_user).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the plus button opened no verify dialog or more than one.
        val verify = main.supportFragmentManager.fragments.filterIsInstance<DialogPatientAddVerifyFragment>().single()
        verify.dialog!!.findViewById<EditText>(R.id.etInitials).setText("zs")
        verify.dialog!!.findViewById<EditText>(R.id.etCardNo).setText("C9")
        verify.dialog!!.findViewById<View>(R.id.btnNext).performClick()
        app.waitFor { main.supportFragmentManager.fragments.any { it is DialogEditPatientFragment && it.isAdded } }
        val edit = main.supportFragmentManager.fragments.filterIsInstance<DialogEditPatientFragment>().single()
        edit.dialog!!.findViewById<EditText>(R.id.etName).setText("Zhang San")
        edit.dialog!!.findViewById<View>(R.id.btnOk).performClick()

        // Three PatientItem rows means the new patient was saved and the list reloaded.
        app.waitFor { main.vm.holder.patients.count { it is PatientItem } == 3 }
        shadowOf(Looper.getMainLooper()).idle()
        // After the edit dialog's OK, no photo-completion dialog may be opened.
        assertTrue(main.supportFragmentManager.fragments.none { it is DialogPatientPhotoCompleteFragment })
        val saved = main.vm.holder.patients.filterIsInstance<PatientItem>().single { it.user.initials == "ZS" }.user
        assertEquals("Zhang San", saved.name)
        assertTrue(saved.id > 0) // the server gave it its id (patient/add/v2 is on the wst whitelist)
    }
}
