/*
 * Shows and edits one patient's details, which are held in PatientViewModel's user. A single click
 * dispatcher opens pickers, popup menus and edit screens. In initView, the entity passed in the
 * arguments under "entity" seeds vm.user. The observer registered just before that copies the ids
 * into patientId and userId, fills the labels, and loads the photo list once. Each edit goes
 * through a view-model call and shows a toast when it succeeds. RxBus events received between
 * onAttach and onDetach replace the displayed user when the uid matches, and they also update the
 * arguments so the entity stays current.
 */
package com.norvavel.exo.app.views.settings

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.ObservableArrayList
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.thread.EventThread
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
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
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.data.LocalFile
import com.norvavel.exo.app.data.toFile
import com.norvavel.exo.app.events.EventUserChang
import com.norvavel.exo.app.third.picker.ImagePicker
import com.norvavel.exo.app.views.data.viewmodel.DataViewModel
import com.norvavel.exo.app.views.settings.viewmodel.PatientViewModel
import com.norvavel.exo.databinding.FragmentSettingsUserDetailBinding
import com.norvavel.exo.lib.model.local.entity.PatientPhotos
import com.norvavel.exo.lib.model.local.entity.User
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The fragment acts as its own ClickPresenter. initView assigns it to the binding's presenter, so
 * clicks from the layout arrive in onClick, keyed by view id.
 */
class FragmentUserDetail : BaseFragment<FragmentSettingsUserDetailBinding>(), ClickPresenter {

    /**
     * Koin resolves this lazily on first access. It holds the observed user, and each change to
     * that user redraws the labels.
     */
    private val vm: PatientViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(null, clazz = PatientViewModel::class)
    }
    /**
     * Only asyncData uses this, to sync the patient's data.
     */
    private val dvm: DataViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(null, clazz = DataViewModel::class)
    }

    /**
     * patientId comes from user.id and userId from user.uid, both set in the observer. Until the
     * first emission both are 0, so an upload or sync started earlier sends 0.
     */
    private var patientId: Long = 0
    private var userId: Long = 0
    /**
     * Holds the patient photos. It is filled once from vm.images, shared with the grid adapter,
     * and passed whole to the photos screen. It is fetched only while empty, so later user
     * emissions reuse it.
     */
    private val list = ObservableArrayList<PatientPhotos>()

    /**
     * Kept in a field so later taps reuse the picker configured on the first tap.
     */
    private var imagePicker: ImagePicker? = null
    private var datePicker: DatePickerDialog? = null

    override fun getLayoutId(): Int =
        R.layout.fragment_settings_user_detail

    /**
     * Creates the picker only on first use. It is limited to one cropped image.
     */
    private fun createImagePicker() {
        if (imagePicker == null) {
            imagePicker = ImagePicker()
                .maxNum(1)
                .crop(true)
        }
    }

    /**
     * Any dialog left from an earlier tap is dismissed and dropped first, so the field always
     * refers to the newest picker.
     */
    private fun createDatePickerDialog(): DatePickerDialog {
        datePicker?.let {
            it.dismiss()
            datePicker = null
        }
        val dialog = DatePickerDialog()
        dialog.setAccentColor("#EE1FADE8")
        dialog.setCancelColor("#F44336")
        dialog.setOkColor("#0776BC")
        dialog.showYearPickerFirst(true)
        datePicker = dialog
        return dialog
    }

    /**
     * Counts taps on vInitials. The branch resets it to 0 on the tenth tap, so taps 10, 20 and so
     * on each start a sync.
     */
    private var num = 0

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnBack -> {
                // This branch also runs programmatically after a successful delete.
                Navigation.findNavController(requireActivity(), R.id.settings_detail_container).navigateUp()
            }
            R.id.btnDeleteUser -> {
                // Nothing happens until a user is loaded. The dialog message is the warning text,
                // then a newline, then user.confirmText().
                vm.user.get()?.let { user ->
                    YesOrNoDialog.Builder(v.context)
                        .setTitle(R.string.delete_user_dialog_title)
                        .setIcon(R.drawable.icon_warning)
                        .setMessage(getString(R.string.delete_user_dialog_content) + "\n" + user.confirmText())
                        .setMessageGravity(Gravity.START)
                        .setCancelText(R.string.ok)
                        .setCancelTextColor(R.color.colorRed)
                        .setOkText(R.string.cancel)
                        .setOnClickLister { _, witch ->
                            // the negative button carries the confirming "ok" text
                            if (witch == -2) {
                                // The delete is bound to the fragment's lifecycle, not the view's.
                                // On success, clicking btnBack reuses the back-navigation branch
                                // to leave the deleted record.
                                vm.delUser(user).bindLifeCycle(this@FragmentUserDetail).subscribe({
                                    showToast(getString(R.string.success))
                                    requireView().findViewById<TextView>(R.id.btnBack).performClick()
                                }, {
                                    // Uses the generic failure text when the throwable carries no
                                    // message.
                                    showToast(it.message ?: getString(R.string.failed))
                                })
                            }
                        }
                        .show(parentFragmentManager)
                }
            }
            R.id.iv -> {
                createImagePicker()
                imagePicker?.setOnResultCallbackListener(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: List<LocalMedia>?) {
                        // Null and empty results both become null, which stops the chain.
                        // Otherwise only the first item is used, which matches maxNum(1).
                        val selectList: List<LocalMedia>? = if (result == null || result.isEmpty()) null else result
                        selectList?.get(0)?.let {
                            // If toFile returns null, nothing is uploaded.
                            it.toFile()?.let { lf ->
                                lf.url = lf.filePath//本地没有URL，用filePath替代
                                // The upload starts through runDelayed after 100 ms, not directly
                                // inside the picker callback.
                                runDelayed({
                                    setImage(lf)
                                }, 100)
                            }
                        }
                    }

                    override fun onCancel() {
                    }
                })?.openPickSelect(null, this)
            }
            // These four rows share one edit screen. The args carry the uid as "id", the field
            // name as "key", and the current value. For example, tapping vName sends key "name"
            // with user.name.
            R.id.vPhone, R.id.vName, R.id.vHospital, R.id.vDept -> {
                vm.user.get()?.let { user ->
                    Navigation.findNavController(requireActivity(), R.id.settings_detail_container).let { sc ->
                        val args = Bundle()
                        args.putLong("id", user.uid)
                        when (v.id) {
                            R.id.vPhone -> {
                                args.putString("key", "phone")
                                args.putString("value", user.phone)
                            }
                            R.id.vName -> {
                                args.putString("key", "name")
                                args.putString("value", user.name)
                            }
                            R.id.vDept -> {
                                args.putString("key", "department")
                                args.putString("value", user.department)
                            }
                            R.id.vHospital -> {
                                args.putString("key", "hospital")
                                args.putString("value", user.hospital)
                            }
                        }
                        sc.navigate(R.id.fragmentUsersDetailEditName, args)
                    }
                }
            }
            R.id.vInitials -> {
                // every tenth tap syncs the patient's data
                num++
                if (num == 10) {
                    // The sync uses the patientId and userId captured by the observer.
                    asyncData()
                    num = 0
                }
            }
            R.id.vSex -> {
                vm.user.get()?.let { user ->
                    PopupMenu(requireContext(), requireView().findViewById<TextView>(R.id.tvSex)).apply {
                        menuInflater.inflate(R.menu.gender, menu)
                        setOnMenuItemClickListener { menu ->
                            val sex = when (menu.itemId) {
                                R.id.m2 -> {
                                    EnumSex.FEMALE.sex
                                }
                                else -> {
                                    EnumSex.MALE.sex
                                }
                            }
                            // This branch does not touch tvSex. The label changes only when the
                            // vm.user observer runs again.
                            vm.editSex(user.uid, sex).bindLifeCycle(viewLifecycleOwner).subscribe({
                                showToast(getString(R.string.success))
                            }, { it.printStackTrace() })
                            // Returning true marks the menu click as handled.
                            true
                        }
                    }.show()
                }
            }
            R.id.vSide -> {
                vm.user.get()?.let { user ->
                    PopupMenu(requireContext(), requireView().findViewById<TextView>(R.id.tvSide)).apply {
                        // Item m1 maps to LEFT and m2 to RIGHT. Any other item maps to BOTH.
                        menuInflater.inflate(R.menu.side, menu)
                        setOnMenuItemClickListener { menu ->
                            val side = when (menu.itemId) {
                                R.id.m1 -> {
                                    EnumSide.LEFT.side
                                }
                                R.id.m2 -> {
                                    EnumSide.RIGHT.side
                                }
                                else -> {
                                    EnumSide.BOTH.side
                                }
                            }
                            vm.editSide(user.uid, side).bindLifeCycle(viewLifecycleOwner).subscribe({
                                showToast(getString(R.string.success))
                            }, { it.printStackTrace() })
                            true
                        }
                    }.show()
                }
            }
            // Both date rows share one picker. The listener checks the captured v.id to decide
            // which field to save.
            R.id.vBirthday, R.id.vInjuryDay -> {
                vm.user.get()?.let { user ->
                    val dpd = createDatePickerDialog()
                    dpd.initialize(DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                        val dd = TimeUtil.dayToDate(TimeUtil.formatDay(year, monthOfYear, dayOfMonth)) ?: return@OnDateSetListener
                        when (v.id) {
                            R.id.vBirthday -> {
                                vm.editBirthdate(user.uid, dd).bindLifeCycle(viewLifecycleOwner).subscribe({
                                    showToast(getString(R.string.success))
                                }, { it.printStackTrace() })
                            }
                            R.id.vInjuryDay -> {
                                vm.editInjuredate(user.uid, dd).bindLifeCycle(viewLifecycleOwner).subscribe({
                                    showToast(getString(R.string.success))
                                }, { it.printStackTrace() })
                            }
                        }
                    }, Calendar.getInstance().apply {
                        (if (v.id == R.id.vInjuryDay) user.injuredate else user.birthdate)?.let {
                            date -> time = date
                        }
                    })
                    dpd.version = DatePickerDialog.Version.VERSION_2
                    // Setting maxDate to now blocks picking any future day.
                    dpd.maxDate = Calendar.getInstance()

                    // The year range covers a hundred years back from now. If the current year is
                    // Y, the range runs from Y-100 to Y.
                    Calendar.getInstance().run {
                        val endYear = get(Calendar.YEAR)
                        add(Calendar.YEAR, -100)
                        val startYear = get(Calendar.YEAR)
                        dpd.setYearRange(startYear, endYear)
                    }
                    dpd.show(parentFragmentManager, "DatePicker")
                }
            }
            // The injury-type screen receives the uid plus the stored type and the free-text
            // "other" value.
            R.id.vInjuryType -> {
                vm.user.get()?.let { user ->
                    Navigation.findNavController(requireActivity(), R.id.settings_detail_container).let { sc ->
                        val args = Bundle()
                        args.putLong("id", user.uid)
                        args.putString("type", user.injuretype)
                        args.putString("other", user.injureother)
                        sc.navigate(R.id.fragmentUsersDetailEditInjureType, args)
                    }
                }
            }
            R.id.v_photos -> {
                Navigation.findNavController(requireActivity(), R.id.settings_detail_container).let { sc ->
                    val args = Bundle()
                    // The photos screen gets patientId (user.id, not uid) and the whole list,
                    // including photos beyond the six shown in the grid.
                    args.putLong("patientId", patientId)
                    // The cast succeeds because ObservableArrayList extends ArrayList, which
                    // putParcelableArrayList requires.
                    args.putParcelableArrayList("photos", list as ArrayList<PatientPhotos>)
                    sc.navigate(R.id.fragmentUserPhotos, args)
                }
            }
        }
    }

    /**
     * Runs on the main thread. It is ignored when no user is loaded or when the uid differs.
     * Updating "entity" in the arguments means a recreated view seeds vm.user from the newer
     * patient.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventUserChange(event: EventUserChang) {
        event.patient?.let { patient ->
            vm.user.get()?.let { user ->
                if (patient.uid == user.uid) {
                    arguments?.putSerializable("entity", patient)
                    vm.user set patient
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The bus registration spans the whole attached period, which is longer than the view's
        // lifetime.
        RxBus.get().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        // Unregistering here pairs with the register call in onAttach.
        RxBus.get().unregister(this)
    }

    override fun initView() {
        mBinding.vm = vm
        // The vTry row is shown only when the logged-in account isSaler(). With no login, its
        // visibility is left as inflated.
        YRApp.instance.login.get()?.let {
            requireView().findViewById<LinearLayout>(R.id.vTry).visibility = if (it.isSaler()) View.VISIBLE else View.GONE
        }

        // Each emission refreshes the ids and the formatted labels that the binding does not
        // cover.
        vm.user.observe(viewLifecycleOwner, { user ->
            patientId = user.id
            userId = user.uid
            val to = EnumTo(requireContext())
            mBinding.tvSex.text = to.getSex(user.sex)
            mBinding.tvBirthday.text = TimeUtil.textDay(user.birthdate)
            mBinding.tvInjuryDay.text = TimeUtil.textDay(user.injuredate)
            mBinding.tvInjuryType.text = to.getInjureType(user.injuretype)
            mBinding.tvSide.text = to.getSide(user.side)
            if (list.isEmpty()) {
                // The list is cleared before adding the fetched photos. An unsuccessful response
                // leaves the list empty and the grid unset, so the next user emission fetches
                // again.
                vm.images(user.id)
                    .bindLifeCycle(viewLifecycleOwner)
                    .subscribe({ o ->
                        list.clear()
                        if (o.isSuccess) {
                            o.data?.let {
                                list.addAll(it)
                                setPatientPhotos()
                            }
                        }
                    }, { it.printStackTrace() })
            } else {
                setPatientPhotos()
            }
        })

        // The "entity" argument must be a User. The cast throws for any other type.
        arguments?.getSerializable("entity")?.let { vm.user.set(it as User) }

        // The presenter is bound last, after the view model and observer are set up.
        mBinding.presenter = this
    }

    private fun setImage(lf: LocalFile) {

        showProgressDialog()
        // On a successful response, the returned headimgurl is copied into the current user, which
        // is set back so observers redraw. An unsuccessful response shows no toast. The progress
        // dialog is dismissed on both success and error.
        vm.setImage(userId, patientId, lf).async().bindLifeCycle(viewLifecycleOwner).subscribe({ it ->
            dismissProgressDialog()
            if (it.isSuccess) {
                (it.data as User?)?.headimgurl?.let { url ->
                    vm.user set vm.user.get()?.apply {
                        headimgurl = url
                    }
                }
                showToast(getString(R.string.success))
            }
        }, {
            dismissProgressDialog()
            it.printStackTrace()
        })
    }

    private fun setPatientPhotos() {

        mBinding.lvRecyclerView.apply {
            // Six columns, with a new adapter built on each call. getItemCount caps the cells, so
            // 9 photos show 6 cells and 4 photos show 4.
            layoutManager = GridLayoutManager(context, 6)
            adapter = object : SingleTypeAdapter<PatientPhotos>(context, R.layout.adapter_patient_photo_small, list, viewLifecycleOwner) {
                override fun getItemCount(): Int {
                    return Math.min(6, super.getItemCount())
                }
            }
        }
    }

    private fun asyncData() {
        showProgressDialog("同步数据")
        // Errors are only printed, and the progress dialog is dismissed whether the sync succeeds
        // or fails.
        dvm.asyncByPatientId(userId, patientId).bindLifeCycle(viewLifecycleOwner).subscribe({
            dismissProgressDialog()
        }, {  dismissProgressDialog()
            it.printStackTrace() })
    }
}
