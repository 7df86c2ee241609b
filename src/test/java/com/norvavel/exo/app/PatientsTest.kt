package com.norvavel.exo.app

import com.norvavel.exo.AppRule
import com.norvavel.exo.YRApp
import com.norvavel.exo.lib.model.local.dao.PatientDao
import com.norvavel.exo.lib.model.local.entity.Login
import com.norvavel.exo.lib.model.local.entity.User
import android.os.Looper
import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.norvavel.stub.server.StubServer
import org.junit.Assert.assertArrayEquals
import java.io.File
import java.net.URI
import java.nio.file.Files
import android.widget.EditText
import com.norvavel.exo.R
import com.norvavel.exo.app.views.settings.adapter.PatientItem
import com.norvavel.exo.lib.view.RecycleAutoCompleteTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.norvavel.exo.app.views.dialog.DialogEditPatientFragment
import com.norvavel.exo.app.views.dialog.DialogPatientAddSuccess
import com.norvavel.exo.app.views.dialog.DialogPatientAddVerifyFragment
import com.norvavel.exo.app.views.dialog.DialogPatientInfoFragment
import com.norvavel.exo.app.views.dialog.DialogPatientPhotoCompleteFragment
import com.norvavel.exo.lib.model.repo.PatientRepo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import android.view.View
import com.hwangjr.rxbus.RxBus
import com.norvavel.cpp.events.EventBleConnect
import com.norvavel.exo.app.views.dialog.DialogConfirmFragment
import java.time.Duration
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Runs the main screen with one seeded patient through patient confirmation, the add flow (verify,
 * edit, photos, success), server lookup and header search. Dialogs are found by type through the
 * fragment manager and driven through their windows, and database reads run off the main thread
 * through app.offMain.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class PatientsTest {
    @get:Rule
    val app = AppRule()

    private lateinit var login: Login
    /**
     * Taken from the Koin global context, so it is the same DAO instance the app uses.
     */
    private lateinit var patients: PatientDao

    /** What a granted pad login leaves, with one patient. */
    @Before
    fun grantedLogin() {
        login = app.grantedLogin(wstApp = false)
        patients = GlobalContext.get().get()
        // Seeds "Li Lei" with initials LL and disease C1; several tests later match this patient
        // by those values.
        app.patient(User(loginId = login.id, name = "Li Lei", initials = "LL", diseaseId = "C1"))
    }

    @Test
    fun aConnectedDeviceAsksToConfirmThePatientAndTheConfirmationLastsThirtyMinutes() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        app.waitFor { main.vm.holder.patients.any { it is PatientItem } }
        main.confirmPatient2(main.vm.holder.patients.filterIsInstance<PatientItem>().first().user)
        // Marks a connection as in progress before the connect event is posted, so the event is
        // treated as a fresh device connection.
        YRApp.instance.connecting.value = true

        RxBus.get().post(EventBleConnect(true))
        // At 1.9 s no prompt exists yet and at 2.0 s one does, which puts the prompt's delay
        // between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_900))
        assertNull(main.supportFragmentManager.findFragmentByTag(DialogConfirmFragment::class.java.simpleName))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<DialogConfirmFragment>().single()
        assertTrue(dialog.content.value!!.contains("Li Lei"))
        app.picture(dialog.dialog!!.window!!.decorView, "patients-confirm")
        assertTrue(main.vm.isNeedConfirm)

        dialog.dialog!!.findViewById<View>(R.id.btnOk).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(main.vm.isNeedConfirm)
        // The rule reads the wall clock (System.currentTimeMillis), which Robolectric's clock
        // does not move: the confirmation is dated back instead.
        main.vm.mLastConfirmTime -= Duration.ofMinutes(29).toMillis()
        // 29 minutes after the confirmation no new prompt is needed; 29 + 1 = 30 minutes turns it
        // back on, so the window closes at 30 minutes.
        assertFalse(main.vm.isNeedConfirm)
        main.vm.mLastConfirmTime -= Duration.ofMinutes(1).toMillis()
        assertTrue(main.vm.isNeedConfirm)
        assertEquals("Li Lei", main.vm.cur.value?.name)
    }

    @Test
    fun cancellingTheConfirmPromptAfterConnectClearsThePatient() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        app.waitFor { main.vm.holder.patients.any { it is PatientItem } }
        main.confirmPatient2(main.vm.holder.patients.filterIsInstance<PatientItem>().first().user)
        YRApp.instance.connecting.value = true

        RxBus.get().post(EventBleConnect(true))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<DialogConfirmFragment>().single()
        dialog.dialog!!.findViewById<View>(R.id.btnCancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Cancelling clears the current patient, and the header spinner falls back to the "not
        // selected" text.
        assertNull(main.vm.cur.value)
        assertEquals(main.getString(R.string.patient_not_selected),
            main.findViewById<RecycleAutoCompleteTextView>(R.id.menu_user_spinner).text.toString())
    }

    /**
     * Returns the first fragment of type T that is still added, or null; dismissed dialogs may
     * linger in the list without being added.
     */
    private inline fun <reified T : Fragment> AppCompatActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isAdded }

    /**
     * Looks up views in the dialog's own window, because dialog content is not part of the
     * activity's view tree.
     */
    private fun DialogFragment.view(id: Int): View = dialog!!.findViewById(id)

    /**
     * Opens the add-patient verify dialog, fills the initials, card number and phone, and taps
     * Next. The dialog is returned so callers can read field errors or wait for the next step.
     */
    private fun verify(main: MainActivity, initials: String, cardNo: String, phone: String): DialogPatientAddVerifyFragment {
        main.findViewById<View>(R.id.btn_menu_new_user).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val verify = main.shown<DialogPatientAddVerifyFragment>()!!
        (verify.view(R.id.etInitials) as EditText).setText(initials)
        (verify.view(R.id.etCardNo) as EditText).setText(cardNo)
        (verify.view(R.id.etPhone) as EditText).setText(phone)
        verify.view(R.id.btnNext).performClick()
        return verify
    }

    /** The picker is started; the user picks [image] (its gallery isn't driven: the app's result callback gets the pick). */
    private fun pick(main: MainActivity, image: File) {
        // Writes a 4×4 PNG to the given file and hands it to PictureSelectionConfig.listener as a
        // LocalMedia. The id comes from the file name's hash, so two different files get different
        // ids.
        assertEquals(PictureSelectorWeChatStyleActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        image.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply {
            path = image.path; realPath = image.path; mimeType = "image/png"; id = image.name.hashCode().toLong()
        }))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Maps an upload URL to the file the StubServer stored: the URL path "/files/a.png" resolves
     * to "files/a.png" under its data directory.
     */
    private fun stored(url: String) = Files.readAllBytes(StubServer.dataDir().resolve(URI(url).path.removePrefix("/")))

    @Test
    fun aNewPatientIsVerifiedEditedGivenPhotosAndAdded() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        app.waitFor { main.vm.holder.patients.any { it is PatientItem } }

        // Lowercase "zs" comes back as "ZS" in the edit dialog, so initials are upper-cased on the
        // way through.
        verify(main, "zs", "C9", "")
        app.waitFor { main.shown<DialogEditPatientFragment>() != null }
        val edit = main.shown<DialogEditPatientFragment>()!!
        assertEquals("ZS", (edit.view(R.id.etInitials) as EditText).text.toString())
        assertEquals("H", (edit.view(R.id.etHospital) as EditText).text.toString())
        (edit.view(R.id.etName) as EditText).setText("Zhang San")
        app.picture(edit.view(R.id.etName).rootView, "patients-2-edit")
        edit.view(R.id.btnOk).performClick()

        app.waitFor { main.shown<DialogPatientPhotoCompleteFragment>() != null }
        val photos = main.shown<DialogPatientPhotoCompleteFragment>()!!
        app.picture(photos.view(R.id.ivHead).rootView, "patients-3-photos")
        photos.view(R.id.ivHead).performClick()
        val head = File(main.cacheDir, "head.png")
        pick(main, head)
        Thread.sleep(900) // PictureSelector drops a second start within 800 ms of wall-clock time
        val grid = photos.view(R.id.lv_recycler_view) as RecyclerView
        // Measures and lays out the grid so its child views exist and can be clicked.
        grid.measure(0, 0); grid.layout(0, 0, 1000, 1000)
        (grid.getChildAt(0) as ViewGroup).getChildAt(0).performClick() // the "add picture" tile
        val photo = File(main.cacheDir, "photo.png")
        pick(main, photo)
        // After both picks the photo dialog's list holds two entries.
        assertEquals(2, photos.list.size)
        photos.view(R.id.btnOk).performClick()
        app.waitFor { main.shown<DialogPatientAddSuccess>() != null }

        val saved = app.offMain { patients.findAllByLoginId(login.id) }.single { it.initials == "ZS" }
        assertEquals("Zhang San", saved.name)
        assertEquals("C9", saved.diseaseId)
        // The patient has a positive id, and that id is matched below against patientId in the
        // server's photos.json.
        assertTrue(saved.id > 0)
        app.waitFor { main.vm.holder.patients.any { it is PatientItem && it.user.initials == "ZS" } }
        // the head image and the photo went up with the new patient
        app.waitFor { !app.offMain { patients.findById(saved.uid) }!!.headimgurl.isNullOrEmpty() }
        assertArrayEquals(head.readBytes(), stored(app.offMain { patients.findById(saved.uid) }!!.headimgurl!!))
        // photos.json is an object whose values are photo records; the single record for this
        // patient gives the URL of the uploaded photo.
        val uploaded = JsonParser.parseString(Files.readString(StubServer.dataDir().resolve("db/photos.json"))).asJsonObject
            .entrySet().map { it.value.asJsonObject }.single { it["patientId"].asLong == saved.id }
        assertArrayEquals(photo.readBytes(), stored(uploaded["url"].asString))
    }

    @Test
    fun theVerifyStepNamesTheFirstBadField() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val verify = verify(main, "", "C9", "")
        val initials = verify.view(R.id.etInitials) as EditText
        assertEquals(main.getString(R.string.required_items2), initials.error)

        initials.setText("Z1")
        verify.view(R.id.btnNext).performClick()
        assertEquals(main.getString(R.string.not_all_letters), initials.error)

        initials.setText("ZS")
        (verify.view(R.id.etCardNo) as EditText).setText(" ")
        verify.view(R.id.btnNext).performClick()
        assertEquals(main.getString(R.string.required_items2), (verify.view(R.id.etCardNo) as EditText).error)

        (verify.view(R.id.etCardNo) as EditText).setText("C9")
        (verify.view(R.id.etPhone) as EditText).setText("12")
        verify.view(R.id.btnNext).performClick()
        assertEquals(main.getString(R.string.toast_correct_phone), (verify.view(R.id.etPhone) as EditText).error)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(main.shown<DialogEditPatientFragment>())
    }

    @Test
    fun aPatientTheServerKnowsShowsItsInfoAndCanBeSelected() {
        // Pushes the seeded patient to the server first, so verifying LL with C1 finds a known
        // patient and shows the info dialog instead of the edit dialog.
        app.offMain { GlobalContext.get().get<PatientRepo>().saveUser(patients.findAllByLoginId(login.id).single()).blockingFirst() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        app.waitFor { main.vm.holder.patients.any { it is PatientItem } }

        verify(main, "LL", "C1", "")
        app.waitFor { main.shown<DialogPatientInfoFragment>() != null }
        val info = main.shown<DialogPatientInfoFragment>()!!
        assertEquals("Li Lei", (info.view(R.id.tvName) as TextView).text.toString())
        info.view(R.id.btnOk).performClick()
        app.waitFor { main.vm.cur.value?.name == "Li Lei" }
    }

    @Test
    fun aPatientWithNeitherNameNorInitialsIsSavedUnderTheHashHeader() {
        val saved = app.offMain {
            GlobalContext.get().get<PatientRepo>().saveUser(User(loginId = login.id, diseaseId = "C2")).blockingFirst()
        }
        assertEquals("#", saved.initial)
        assertTrue(saved.uid > 0)
    }

    @Test
    fun searchAndSelectThePatientFromTheHeaderSpinner() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val spinner = main.findViewById<RecycleAutoCompleteTextView>(R.id.menu_user_spinner)
        app.waitFor { main.vm.holder.patients.any { it is PatientItem } }
        assertEquals(main.getString(R.string.patient_not_selected), spinner.text.toString())

        spinner.performClick()
        main.findViewById<EditText>(R.id.et_patient_search).setText("ha")
        // "ha" leaves no patient rows, while "lei" matches "Li Lei", so the search ignores case
        // and matches inside the name.
        app.waitFor { main.vm.patients.none { it is PatientItem } }
        main.findViewById<EditText>(R.id.et_patient_search).setText("lei")
        app.waitFor { main.vm.patients.any { it is PatientItem } }
        val list = spinner.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        app.picture(spinner.rootView, "patients-1-search")
        // The list also holds items that are not PatientItem, so the row is picked by the adapter
        // position of the first PatientItem, not by its child index.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { list.getChildViewHolder(it).bindingAdapterPosition == main.vm.patients.indexOfFirst { p -> p is PatientItem } }
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Li Lei", main.vm.cur.value?.name)
        assertTrue(spinner.text.toString().contains("Li Lei"))
    }

}
