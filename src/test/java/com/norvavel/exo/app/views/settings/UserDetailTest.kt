/*
 * Walks from the main screen through Settings and Users to one patient's detail page, then edits
 * that patient through its editor pages. The @Before seeds a granted login and saves a patient
 * through PatientRepo, which also puts it on the stub server. Each test checks the local
 * PatientDao row and the server's patients.json after a change. Helpers find the page shown in the
 * settings pane, tap buttons and idle the main looper, because navigation and saving are posted or
 * run off the main thread. DAO reads go through app.offMain, and changes are polled with
 * app.waitFor.
 */
package com.norvavel.exo.app.views.settings

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.gson.JsonParser
import com.norvavel.cpp.app.em.EnumInjureType
import com.norvavel.cpp.app.em.InjureType
import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import com.norvavel.exo.AppRule
import com.norvavel.exo.R
import com.norvavel.exo.app.MainActivity
import com.norvavel.exo.app.views.settings.adapter.PatientItem
import com.norvavel.exo.lib.model.local.dao.PatientDao
import com.norvavel.exo.lib.model.local.entity.User
import com.norvavel.exo.lib.model.repo.PatientRepo
import com.norvavel.stub.server.StubServer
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import android.widget.ListView
import java.nio.file.Files
import java.util.Date

/**
 * Settings → Users → a patient's detail → its editors, on the exo main screen behind a granted pad
 * login. The settings graph names the detail page of the flavour BuildConfig gives (wst); the
 * editors, the view model and the repository behind it are the exo ones.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class UserDetailTest {
    @get:Rule
    val app = AppRule()

    private lateinit var patients: PatientDao
    private lateinit var patient: User

    /** What a granted pad login leaves (PadRepo.doLogin, AppViewModel.checkDevice), and a patient the server holds. */
    @Before
    fun grantedLogin() {
        // A granted login with the rule's default fields; its id becomes the patient's loginId.
        val login = app.grantedLogin(wstApp = false)
        patients = GlobalContext.get().get()
        // Saving runs off the main thread; blockingFirst waits for the first value the repository
        // emits, the saved user, whose uid and id the tests use later.
        patient = app.offMain {
            GlobalContext.get().get<PatientRepo>().saveUser(User(loginId = login.id, name = "Li Lei", initials = "LL", diseaseId = "C1")).blockingFirst()
        }
    }

    /**
     * Runs queued main-looper tasks without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The page on show in the settings pane. */
    private fun MainActivity.pane(): Fragment =
        (supportFragmentManager.fragments.filterIsInstance<FragmentSettings>().single()
            .childFragmentManager.findFragmentById(R.id.settings_detail_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Idling after the click lets posted navigation finish before the caller looks at main.pane().
     */
    private fun Fragment.tap(id: Int) {
        requireView().findViewById<View>(id).performClick()
        idle()
    }

    /** Main screen → Settings → Users → the patient's row: the detail page. */
    private fun openDetail(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The users list only has the patient's row once the holder holds a PatientItem.
        app.waitFor { main.vm.holder.patients.any { it is PatientItem } }
        main.findViewById<View>(R.id.btn_menu_settings).performClick()
        idle()
        main.findViewById<View>(R.id.vUsers).performClick()
        idle()
        val list = main.pane().requireView().findViewById<RecyclerView>(R.id.settings_user_record_list_view)
        // Laying the list out creates its row views so they can be found and clicked.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // The list can hold other items before the patient, so the row is chosen by the adapter
        // position of the first PatientItem.
        val at = main.vm.holder.patients.indexOfFirst { it is PatientItem }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { list.getChildViewHolder(it).bindingAdapterPosition == at }.performClick()
        idle()
        assertEquals("Li Lei", main.pane().requireView().findViewById<TextView>(R.id.tvName).text.toString())
        return main
    }

    /**
     * patients.json maps ids to patient objects; this returns just the objects.
     */
    private fun server(): List<com.google.gson.JsonObject> =
        JsonParser.parseString(Files.readString(StubServer.dataDir().resolve("db/patients.json"))).asJsonObject
            .entrySet().map { it.value.asJsonObject }

    @Test
    fun aNewNameIsSavedHereAndOnTheServer() {
        val main = openDetail()
        main.pane().tap(R.id.vName)
        val edit = main.pane() as FragmentPatientEditName
        val et = edit.requireView().findViewById<EditText>(R.id.et)
        assertEquals("Li Lei", et.text.toString())
        // The leading and trailing spaces are expected to be trimmed before saving.
        et.setText(" Han Meimei ")
        edit.tap(R.id.btnOk)

        // The DAO read runs off the main thread; the save is asynchronous, so it is polled.
        app.waitFor { app.offMain { patients.findById(patient.uid) }!!.name == "Han Meimei" }
        val saved = app.offMain { patients.findById(patient.uid) }!!
        // The initial is the first letter of the new name.
        assertEquals("H", saved.initial)
        assertEquals("Han Meimei", server().single { it["id"].asLong == patient.id }["name"].asString)
        // back on the detail page, which shows the new name
        app.waitFor { main.pane() !is FragmentPatientEditName }
        assertEquals("Han Meimei", main.pane().requireView().findViewById<TextView>(R.id.tvName).text.toString())
    }

    @Test
    fun aBlankNameOrABadPhoneIsNotSaved() {
        val main = openDetail()
        main.pane().tap(R.id.vName)
        val name = main.pane() as FragmentPatientEditName
        // A name of spaces only counts as blank.
        name.requireView().findViewById<EditText>(R.id.et).setText("  ")
        name.tap(R.id.btnOk)
        // Still on the editor: the blank name was rejected and nothing navigated back.
        assertTrue(main.pane() is FragmentPatientEditName)
        // Back without saving, to reach the phone editor from the detail page.
        name.tap(R.id.btnBack)

        main.pane().tap(R.id.vPhone)
        val phone = main.pane() as FragmentPatientEditName
        // A two-digit phone is rejected the same way.
        phone.requireView().findViewById<EditText>(R.id.et).setText("12")
        phone.tap(R.id.btnOk)

        assertTrue(main.pane() is FragmentPatientEditName)
        val kept = app.offMain { patients.findById(patient.uid) }!!
        assertEquals("Li Lei", kept.name)
        // The name is unchanged and the phone stays as created.
        assertEquals("", kept.phone)
    }

    /** Taps the row [label] in the injury type drop-down. */
    private fun FragmentPatientEditInjureType.choose(label: String) {
        requireView().findViewById<MaterialAutoCompleteTextView>(R.id.spInjureType).showDropDown()
        val rows = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        val at = (0 until rows.adapter.count).first { rows.adapter.getItem(it) == label }
        rows.performItemClick(rows.adapter.getView(at, null, rows), at, at.toLong())
        idle()
    }

    @Test
    fun anInjuryTypeFromTheListOrOtherWithItsTextIsSaved() {
        val main = openDetail()
        // InjureType gives the label for each EnumInjureType key, read with the activity.
        val types = InjureType(main)
        main.pane().tap(R.id.vInjuryType)
        val edit = main.pane() as FragmentPatientEditInjureType
        edit.choose(types.get(EnumInjureType.OTHER.key))
        // Choosing OTHER shows the free-text field.
        assertEquals(View.VISIBLE, edit.requireView().findViewById<View>(R.id.vOther).visibility)
        edit.requireView().findViewById<EditText>(R.id.etOther).setText("fall")
        edit.tap(R.id.btnOk)
        // injureother is written together with the type; the next line checks the type key.
        app.waitFor { app.offMain { patients.findById(patient.uid) }!!.injureother == "fall" }
        assertEquals(EnumInjureType.OTHER.key, app.offMain { patients.findById(patient.uid) }!!.injuretype)

        app.waitFor { main.pane() !is FragmentPatientEditInjureType }
        main.pane().tap(R.id.vInjuryType)
        val again = main.pane() as FragmentPatientEditInjureType
        // Reopening the editor shows the saved free text.
        assertEquals("fall", again.requireView().findViewById<EditText>(R.id.etOther).text.toString())
        again.choose(types.get(EnumInjureType.STROKE.key))
        // Any other type hides the free-text field, as INVISIBLE so it still takes its space.
        assertEquals(View.INVISIBLE, again.requireView().findViewById<View>(R.id.vOther).visibility)
        again.tap(R.id.btnOk)
        app.waitFor { app.offMain { patients.findById(patient.uid) }!!.injuretype == EnumInjureType.STROKE.key }
        assertEquals(EnumInjureType.STROKE.key, server().single { it["id"].asLong == patient.id }["injuretype"].asString)
    }

    @Test
    fun deletingThePatientRemovesItHereAndOnTheServer() {
        // picked today, so the list shows it among the recent patients and under its letter
        app.offMain { patients.update(patient.apply { selectTime = Date() }) }
        val main = openDetail()
        val detail = main.pane()
        detail.tap(R.id.btnDeleteUser)
        // The confirmation is added to the detail page's parent manager.
        val confirm = detail.parentFragmentManager.fragments.filterIsInstance<YesOrNoDialog>().single()
        // the cancel-side button carries the confirming "ok"
        confirm.dialog!!.findViewById<View>(R.id.btnCancel).performClick()

        // Deleting is asynchronous; the local row is polled until it is gone.
        app.waitFor { app.offMain { patients.findById(patient.uid) } == null }
        assertTrue(server().none { it["id"].asLong == patient.id })
        app.waitFor { main.pane() is FragmentUsers }
        // With selectTime set to today, the patient could appear more than once in the list; no
        // PatientItem with its uid is left in any of those places.
        assertNull(main.vm.holder.patients.filterIsInstance<PatientItem>().firstOrNull { it.user.uid == patient.uid })
    }
}
