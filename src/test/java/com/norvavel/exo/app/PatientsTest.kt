package com.norvavel.exo.app

import com.norvavel.cpp.lib.db.loginDeptId
import com.norvavel.cpp.lib.db.loginLoginId
import com.norvavel.cpp.lib.db.loginPadId
import com.norvavel.exo.AppRule
import com.norvavel.exo.YRApp
import com.norvavel.exo.lib.model.local.dao.LoginDao
import com.norvavel.exo.lib.model.local.dao.PatientDao
import com.norvavel.exo.lib.model.local.entity.Login
import com.norvavel.exo.lib.model.local.entity.User
import com.tencent.mmkv.MMKV
import android.os.Looper
import android.widget.EditText
import com.norvavel.exo.R
import com.norvavel.exo.app.views.settings.adapter.PatientItem
import com.norvavel.exo.lib.view.RecycleAutoCompleteTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class PatientsTest {
    @get:Rule
    val app = AppRule()

    private lateinit var login: Login
    private lateinit var patients: PatientDao

    /** What a granted pad login leaves (PadRepo.doLogin, AppViewModel.checkDevice). */
    @Before
    fun grantedLogin() {
        val koin = GlobalContext.get()
        val now = System.currentTimeMillis() / 1000
        login = Login(padId = "pad-1", hospitalName = "H", deptId = 5, deptName = "D", type = 1,
            loginTime = now, expiryTime = (now + 86400).toInt())
        offMain { login.id = koin.get<LoginDao>().insert(login) }
        login.online = true
        val mmkv = koin.get<MMKV>()
        mmkv.loginDeptId = 5
        mmkv.loginPadId = login.padId
        mmkv.loginLoginId = login.id
        YRApp.instance.login.value = login
        patients = koin.get()
        offMain { patients.insert(User(loginId = login.id, name = "Li Lei", initials = "LL", diseaseId = "C1")) }
    }

    @Test
    fun aConnectedDeviceAsksToConfirmThePatientAndTheConfirmationLastsThirtyMinutes() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        app.waitFor { main.vm.holder.patients.any { it is PatientItem } }
        main.confirmPatient2(main.vm.holder.patients.filterIsInstance<PatientItem>().first().user)
        YRApp.instance.connecting.value = true

        RxBus.get().post(EventBleConnect(true))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_900))
        assertNull(main.supportFragmentManager.findFragmentByTag(DialogConfirmFragment::class.java.simpleName))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<DialogConfirmFragment>().single()
        assertTrue(dialog.content.value!!.contains("Li Lei"))
        assertTrue(main.vm.isNeedConfirm)

        dialog.dialog!!.findViewById<View>(R.id.btnOk).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(main.vm.isNeedConfirm)
        // The rule reads the wall clock (System.currentTimeMillis), which Robolectric's clock
        // does not move: the confirmation is dated back instead.
        main.vm.mLastConfirmTime -= Duration.ofMinutes(29).toMillis()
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

        assertNull(main.vm.cur.value)
        assertEquals(main.getString(R.string.patient_not_selected),
            main.findViewById<RecycleAutoCompleteTextView>(R.id.menu_user_spinner).text.toString())
    }

    /** Room refuses the main thread. */
    private fun offMain(work: () -> Unit) = kotlin.concurrent.thread { work() }.join()

    @Test
    fun searchAndSelectThePatientFromTheHeaderSpinner() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val spinner = main.findViewById<RecycleAutoCompleteTextView>(R.id.menu_user_spinner)
        app.waitFor { main.vm.holder.patients.any { it is PatientItem } }
        assertEquals(main.getString(R.string.patient_not_selected), spinner.text.toString())

        spinner.performClick()
        main.findViewById<EditText>(R.id.et_patient_search).setText("ha")
        app.waitFor { main.vm.patients.none { it is PatientItem } }
        main.findViewById<EditText>(R.id.et_patient_search).setText("lei")
        app.waitFor { main.vm.patients.any { it is PatientItem } }
        val list = spinner.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        app.picture(spinner.rootView, "patients-1-search")
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { list.getChildViewHolder(it).bindingAdapterPosition == main.vm.patients.indexOfFirst { p -> p is PatientItem } }
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Li Lei", main.vm.cur.value?.name)
        assertTrue(spinner.text.toString().contains("Li Lei"))
    }

}
