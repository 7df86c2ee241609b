/*
 * Shows and edits one patient's profile inside the settings detail navigation host. The User
 * arrives as the "entity" argument and is set into vm.user. An observer on that value fills the
 * labels, records patientId and userId, and loads the photo list once. Clicks reach onClick: sex
 * and side use popup menus, and birthday and injury day use a date picker, each calling a view
 * model edit method; name, phone, hospital and department open a shared edit screen with a
 * key/value bundle. RxBus registration between onAttach and onDetach lets EventUserChang events
 * for the same uid replace the shown user.
 */
package com.norvavel.wst.views.settings

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.thread.EventThread
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.norvavel.cpp.app.em.EnumSex
import com.norvavel.cpp.app.em.EnumSide
import com.norvavel.cpp.app.em.EnumTo
import com.norvavel.cpp.lib.adapter.SingleTypeAdapter
import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.async
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.data.LocalFile
import com.norvavel.exo.app.events.EventUserChang
import com.norvavel.exo.app.views.data.viewmodel.DataViewModel
import com.norvavel.exo.app.views.settings.viewmodel.PatientViewModel
import com.norvavel.exo.databinding.WstFragmentSettingsUserDetailBinding
import com.norvavel.exo.lib.model.local.entity.PatientPhotos
import com.norvavel.exo.lib.model.local.entity.User
import com.norvavel.wst.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

/**
 * Serves as its own ClickPresenter: initView hands it to the binding as presenter, and onClick
 * dispatches on the clicked view's id.
 */
class FragmentUserDetail : BaseFragment<WstFragmentSettingsUserDetailBinding>(), ClickPresenter {

    /**
     * vm holds the observed user and every edit and delete call; dvm is used only by asyncData for
     * the hidden sync.
     */
    private val vm: PatientViewModel by viewModel()
    private val dvm: DataViewModel by viewModel()

    /**
     * Holds at most one picker made by createDatePickerDialog, so a new tap can dismiss the
     * previous dialog first.
     */
    private var datePicker: DatePickerDialog? = null

    /**
     * Dismisses and forgets any earlier picker before building a new one that opens on the year
     * view, so repeated taps through this method do not leave two pickers open; the new picker is
     * stored in datePicker before it is returned.
     */
    private fun createDatePickerDialog(): DatePickerDialog {
        if (datePicker != null) {
            datePicker!!.dismiss()
            datePicker = null
        }
        val dpd = DatePickerDialog()
        dpd.setAccentColor("#EE1FADE8")
        dpd.setCancelColor("#F44336")
        dpd.setOkColor("#0776BC")
        dpd.showYearPickerFirst(true)
        return dpd.apply { datePicker = this }
    }

    /**
     * Copied from the observed user's id and uid; both stay 0 until the first user value arrives,
     * and asyncData and the photos navigation read them.
     */
    private var patientId:Long = 0
    private var userId:Long = 0
    /**
     * Counts taps on the initials toward the sync trigger in onClick.
     */
    private var num = 0

    /**
     * Shows a progress dialog and dismisses it on both success and error, so a failed sync does
     * not leave it open; the subscription is bound to viewLifecycleOwner through bindLifeCycle.
     */
    private fun asyncData() {
        showProgressDialog("同步数据")
        dvm.asyncByPatientId(userId, patientId)
                .bindLifeCycle(viewLifecycleOwner)
                .subscribe({
                    dismissProgressDialog()
                }, {
                    dismissProgressDialog()
                    it.printStackTrace()
                })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnBack ->{
                Navigation.findNavController(requireActivity(),
                    R.id.settings_detail_container).navigateUp()
            }
            R.id.btnDeleteUser ->{
                // Returns without action while no user is loaded; every branch that needs the user
                // uses the same guard.
                val user = vm.user.get() ?: return
                val context = v.context
                // The button labels are swapped: the cancel button shows the ok text in red, and
                // deletion runs on BUTTON_NEGATIVE, which is that button.
                YesOrNoDialog.Builder(context)
                    .setTitle(R.string.delete_user_dialog_title)
                    .setIcon(R.drawable.icon_warning)
                    .setMessage(getString(R.string.delete_user_dialog_content) + "\n" +
                            user.confirmText())
                    .setMessageGravity(Gravity.START)
                    .setCancelText(R.string.ok)
                    .setCancelTextColor(R.color.colorRed)
                    .setOkText(R.string.cancel)
                    .setOnClickLister { _, which ->
                        if (which == DialogInterface.BUTTON_NEGATIVE) {
                            // On success a click is simulated on btnBack, so leaving the screen
                            // goes through the same navigateUp path as the back button.
                            vm.delUser(user)
                                .bindLifeCycle(this)
                                .subscribe({
                                    showToast(getString(R.string.success))
                                    val btnBack = requireView().findViewById<TextView>(com.norvavel.exo.R.id.btnBack)
                                    btnBack.performClick()
                                }, {
                                    // Shows the throwable's message, or the generic failed text
                                    // when it has none.
                                    showToast(it.message ?: getString(R.string.failed))
                                })

                        }
                    }
                    .show(parentFragmentManager)

            }
            R.id.vInitials ->{
                // Ten taps on the initials force a data sync
                num++
                if (num == 10){
                    // Example: the tenth tap starts the sync and resets the count, so the eleventh
                    // tap counts as 1 again.
                    asyncData()
                    num = 0
                }
            }
            R.id.vSex -> {
                val user = vm.user.get() ?: return
                val popup = PopupMenu(requireContext(), requireView().findViewById<TextView>(com.norvavel.exo.R.id.tvSex))
                popup.menuInflater.inflate(R.menu.gender, popup.menu)

                popup.setOnMenuItemClickListener { item: MenuItem? ->
                    val sex = if (item?.itemId == R.id.m2) {
                        EnumSex.FEMALE.sex
                    } else {
                        EnumSex.MALE.sex
                    }
                    vm.editSex(user.uid, sex)
                            .bindLifeCycle(viewLifecycleOwner)
                            .subscribe({
                                showToast(getString(R.string.success))
                            }, {
                                it.printStackTrace()
                            })
                    // Returning true marks the menu click as handled; edit errors are only
                    // printed, with no toast.
                    true
                }
                popup.show()
            }
            R.id.vHospital -> {
                val user = vm.user.get() ?: return
                val navController = Navigation.findNavController(requireActivity(),
                    R.id.settings_detail_container)
                // Name, phone, hospital and department all open this same edit screen; "key"
                // selects the field and "value" carries the current text to prefill.
                navController.navigate(
                    R.id.fragmentUsersDetailEditName,
                    Bundle().apply {
                        putLong("id", user.uid)
                        putString("key", "hospital")
                        putString("value", user.hospital)
                    }
                )
            }
            R.id.vPhone -> {
                val user = vm.user.get() ?: return
                val navController = Navigation.findNavController(requireActivity(),
                    R.id.settings_detail_container)
                navController.navigate(
                    R.id.fragmentUsersDetailEditName,
                    Bundle().apply {
                        putLong("id", user.uid)
                        putString("key", "phone")
                        putString("value", user.phone)
                    }
                )
            }
            R.id.vSide -> {
                val user = vm.user.get() ?: return
                val popup = PopupMenu(requireContext(), requireView().findViewById<TextView>(com.norvavel.exo.R.id.tvSide))
                popup.menuInflater.inflate(R.menu.side, popup.menu)

                popup.setOnMenuItemClickListener { item: MenuItem? ->
                    val side = when (item?.itemId) {
                        R.id.m1 -> EnumSide.LEFT.side
                        R.id.m2 -> EnumSide.RIGHT.side
                        else -> EnumSide.BOTH.side
                    }
                    vm.editSide(user.uid, side)
                            .bindLifeCycle(viewLifecycleOwner)
                            .subscribe({
                                showToast(getString(R.string.success))
                            }, {
                                it.printStackTrace()
                            })
                    true
                }
                popup.show()
            }
            // One branch serves both date rows; the listener checks v.id again to decide whether
            // to save the birth date or the injury date.
            R.id.vBirthday, R.id.vInjuryDay -> {
                val user = vm.user.get() ?: return
                val datePicker = createDatePickerDialog()
                val listener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    val begin = TimeUtil.dayToDate(TimeUtil.formatDay(year, monthOfYear, dayOfMonth))
                    // When the picked day cannot be turned into a Date, nothing is saved and no
                    // toast is shown.
                    if (null == begin) {
                        return@OnDateSetListener
                    }
                    when (v.id) {
                        R.id.vBirthday -> {
                            vm.editBirthdate(user.uid, begin)
                                    .bindLifeCycle(viewLifecycleOwner)
                                    .subscribe({
                                        showToast(getString(R.string.success))
                                    }, {
                                        it.printStackTrace()
                                    })
                        }
                        R.id.vInjuryDay -> {
                            vm.editInjuredate(user.uid, begin)
                                    .bindLifeCycle(viewLifecycleOwner)
                                    .subscribe({
                                        showToast(getString(R.string.success))
                                    }, {
                                        it.printStackTrace()
                                    })
                        }
                    }
                }
                // The picker opens on the stored date of the tapped row, or on today when that
                // date is null.
                val now = Calendar.getInstance()
                (if (v.id == R.id.vInjuryDay) user.injuredate else user.birthdate)?.let {
                    now.time = it
                }
                datePicker.initialize(listener, now)
                datePicker.version = DatePickerDialog.Version.VERSION_2
                // Future dates cannot be chosen, and the year list runs from 100 years before the
                // current year up to the current year.
                datePicker.maxDate = Calendar.getInstance()
                val cal = Calendar.getInstance()
                val maxYear = cal.get(Calendar.YEAR)
                cal.add(Calendar.YEAR, -100)
                val minYear = cal.get(Calendar.YEAR)
                datePicker.setYearRange(minYear, maxYear)

                datePicker.show(parentFragmentManager, "DatePicker")
            }
            R.id.vDept -> {
                val user = vm.user.get() ?: return
                val navController = Navigation.findNavController(requireActivity(),
                    R.id.settings_detail_container)
                navController.navigate(
                    R.id.fragmentUsersDetailEditName,
                    Bundle().apply {
                        putLong("id", user.uid)
                        putString("key", "department")
                        putString("value", user.department)
                    }
                )
            }
            // Sends the cached photo list with patientId; the list is still empty if the images
            // request has not returned.
            R.id.v_photos -> {
                val navController = Navigation.findNavController(requireActivity(),
                    R.id.settings_detail_container)
                navController.navigate(
                    R.id.fragmentUserPhotos,
                    Bundle().apply {
                        putLong("patientId", patientId)
                        putParcelableArrayList(
                            "photos",
                            list
                        )
                    })
            }
            R.id.vName -> {
                val user = vm.user.get() ?: return
                val navController = Navigation.findNavController(requireActivity(),
                    R.id.settings_detail_container)
                navController.navigate(
                    R.id.fragmentUsersDetailEditName,
                    Bundle().apply {
                        putLong("id", user.uid)
                        putString("key", "name")
                        putString("value", user.name)
                    }
                )
            }
            // Injury type has its own edit screen, which receives both the type and the free-text
            // other value.
            R.id.vInjuryType -> {
                val user = vm.user.get() ?: return
                val navController = Navigation.findNavController(requireActivity(),
                    R.id.settings_detail_container)
                navController.navigate(
                    R.id.fragmentUsersDetailEditInjureType,
                    Bundle().apply {
                        putLong("id", user.uid)
                        putString("type", user.injuretype)
                        putString("other", user.injureother)
                    }
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.wst_fragment_settings_user_detail
    }

    /**
     * Registering here and unregistering in onDetach keeps onEventUserChange subscribed for the
     * whole time the fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        RxBus.get().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        RxBus.get().unregister(this)
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventUserChange(event: EventUserChang) {
        val user = event.patient
        if (user != null) {
            val userId = user.uid
            val list = vm.user.get()
            if (list != null && userId == list.uid) {
                val args = arguments
                args?.putSerializable("entity", user)
                vm.user.set(user)
            }
        }
    }

    override fun initView() {
        mBinding.vm = vm

        // vTry is shown only for a logged-in account whose isSaler is true; with no login its
        // visibility is left as laid out.
        YRApp.instance.login.get()?.run {
            requireView().findViewById<LinearLayout>(com.norvavel.exo.R.id.vTry)
                .visibility = if (isSaler()) View.VISIBLE else View.GONE
        }

        // These four rows are hidden here without any condition, even though their click branches
        // remain in onClick.
        mBinding.vInjuryDay.visibility = View.GONE
        mBinding.vInjuryType.visibility = View.GONE
        mBinding.vSide.visibility = View.GONE
        mBinding.vPhotosRoot.visibility = View.GONE
        // Runs for each new user value: refreshes ids and labels, and requests photos only while
        // the list is empty, so later updates reuse the cached list.
        vm.user.observe(viewLifecycleOwner, Observer {
            patientId = it.id
            userId = it.uid
            val enumTo = EnumTo(requireContext())
            mBinding.tvSex.text = enumTo.getSex(it.sex)
            mBinding.tvBirthday.text = TimeUtil.textDay(it.birthdate)
            mBinding.tvInjuryDay.text = TimeUtil.textDay(it.injuredate)
            mBinding.tvInjuryType.text = enumTo.getInjureType(it.injuretype)
            mBinding.tvSide.text = enumTo.getSide(it.side)

            if (list.isEmpty()) {
                vm.images(it.id)
                    .bindLifeCycle(viewLifecycleOwner)
                    .subscribe({response ->
                        list.clear()
                        // The list is cleared before success is checked, so a failed response
                        // leaves it empty and the next user update requests again; the grid is
                        // built only when data is present.
                        if (response.isSuccess) {
                            response.data?.let { data ->
                                list.addAll(data)
                                setPatientPhotos()
                            }
                        }
                    }, {throwable ->
                        throwable.printStackTrace()
                    })
            } else {
                setPatientPhotos()
            }
        })

        (arguments?.getSerializable("entity") as User?)?.let {
            vm.user.set(it)
        }
        mBinding.presenter = this
    }

    /**
     * Shared by the grid adapter and the bundle sent to the photos screen; as a property
     * initializer it exists from construction, before initView runs.
     */
    private val list = ObservableArrayList<PatientPhotos>()

    private fun setImage(lf: LocalFile) {
        showProgressDialog()
        vm.setImage(userId, patientId, lf).async()
                .bindLifeCycle(viewLifecycleOwner)
                .subscribe({
                    dismissProgressDialog()
                    if (it.isSuccess) {
                        val headimgurl = it.data?.headimgurl
                        if (headimgurl != null) {
                            vm.user.set(vm.user.get()?.apply {
                                this.headimgurl = headimgurl
                            })
                        }
                        showToast(getString(R.string.success))
                    }
                }, {
                    dismissProgressDialog()
                    it.printStackTrace()
                })
    }

    /**
     * Builds a six-column grid over the shared list each time it is called, replacing any earlier
     * layout manager and adapter.
     */
    private fun setPatientPhotos() {
        mBinding.lvRecyclerView.run {
            layoutManager = GridLayoutManager(context, 6)
            adapter = object : SingleTypeAdapter<PatientPhotos>(
                context, R.layout.adapter_patient_photo_small,
                list, viewLifecycleOwner
            ){
                override fun getItemCount(): Int {
                    // Caps the visible items at six: 9 photos show 6 and 4 photos show 4, while
                    // the list itself keeps every photo.
                    return kotlin.math.min(6, super.getItemCount())
                }
            }
        }
    }
}
