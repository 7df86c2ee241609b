/*
 * Lets the user pick one patient from a drop-down list and a begin and end day, then asks the
 * report view model to export that patient's data for that span. createDialog wires both date
 * fields to a freshly built date picker and fills the patient list from the shared AppViewModel
 * patients. Picks are written into the user, beginDay and endDay LiveData fields, which doOk reads
 * back, checks and turns into a millisecond range. The export flow runs in lifecycleScope, shows a
 * toast for the outcome and dismisses the dialog only on success.
 */
package com.norvavel.exo.app.views.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.torlabex.yasuorvadapter.bean.YasuoList
import com.torlabex.yasuorvadapter.YasuoViewBindingRVAdapter
import com.torlabex.yasuorvadapter.attach
import com.torlabex.yasuorvadapter.holderConfig
import com.torlabex.yasuorvadapter.sticky.StickyLinearLayoutManager
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.norvavel.cpp.lib.dialog.AbsYesOrNoDialog
import com.norvavel.cpp.lib.extend.ItemClickPresenter
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.utils.SystemUtil
import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.exo.R
import com.norvavel.exo.app.views.settings.adapter.PatientHeaderItem
import com.norvavel.exo.app.views.settings.adapter.PatientItem
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel
import com.norvavel.exo.app.views.settings.viewmodel.ReportViewModel
import com.norvavel.exo.databinding.AdapterPatientSpinnerRowBinding
import com.norvavel.exo.databinding.AdapterPatientSpinnerTitleBinding
import com.norvavel.exo.databinding.DialogExportDataBinding
import com.norvavel.exo.lib.di.setIconHead
import com.norvavel.exo.lib.model.data.HeadTo
import com.norvavel.exo.lib.model.local.entity.User
import com.norvavel.exo.lib.view.RecycleAutoCompleteTextView
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin

/**
 * 导出数据对话框
 */
class DialogExportDataFragment : AbsYesOrNoDialog<DialogExportDataBinding>() {

    companion object {
        /**
         * Creates and shows the dialog with no tag, returning the instance so the caller can keep
         * a handle to it.
         */
        fun show(manager: FragmentManager): DialogExportDataFragment {
            val f = DialogExportDataFragment()
            f.show(manager, null)
            return f
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_export_data;
    }

    /**
     * Holds the picker built most recently, so that opening a date field again first dismisses the
     * earlier one instead of stacking pickers.
     */
    private var picker: DatePickerDialog? = null

    /**
     * Dismisses and forgets any existing picker, then builds a styled one that opens on the year
     * view and records it in picker.
     */
    private fun createDatePickerDialog(): DatePickerDialog {
        if (picker != null) {
            picker?.dismiss()
            picker = null
        }
        val dpd = DatePickerDialog()
        dpd.setAccentColor("#EE1FADE8")
        dpd.setCancelColor("#F44336")
        dpd.setOkColor("#0776BC")
        dpd.showYearPickerFirst(true)
        picker = dpd;
        return dpd
    }

    override fun createDialog(savedInstanceState: Bundle?): Dialog {

        // Back presses and outside touches will not close the dialog, so it ends through its
        // buttons or through dismiss after a successful export.
        isCancelable = false
        val views = arrayOf(mBinding!!.etBeginTime, mBinding!!.etEndTime)
        // Both fields share one listener body; the when on v inside onDateSet decides whether
        // beginDay or endDay receives the picked day.
        views.forEach { v ->
            v.setOnClickListener {
                val dpd = createDatePickerDialog()
                dpd.initialize(
                    object : DatePickerDialog.OnDateSetListener {
                        override fun onDateSet(
                            view: DatePickerDialog?,
                            year: Int,
                            month: Int,
                            day: Int
                        ) {
                            // The Date stored in LiveData is parsed from the same day string shown
                            // in the field, so the text and the stored value stay in step.
                            val day0 = TimeUtil.formatDay(year, month, day)
                            v.setText(day0)
                            when (v) {
                                mBinding!!.etBeginTime -> {
                                    beginDay set TimeUtil.dayToDate(day0)
                                }

                                mBinding!!.etEndTime -> {
                                    endDay set TimeUtil.dayToDate(day0)
                                }
                            }
                        }
                    }, Calendar.getInstance()!!
                )
                dpd.version = DatePickerDialog.Version.VERSION_2
                // Days after today cannot be picked, and the year list runs from 2020 up to the
                // current year.
                dpd.setMaxDate(Calendar.getInstance())
                dpd.setYearRange(2020, Calendar.getInstance().get(Calendar.YEAR))
                dpd.show(parentFragmentManager, "DatePicker")
            }
        }
        val actv = mBinding!!.spPatient
        setupSpinner(actv)
        val builder = AlertDialog.Builder(requireContext(), theme)
        return builder.setView(mBinding!!.root).create()
    }

    /**
     * Holds the patient chosen in the list; it stays null until a row is tapped, which doOk treats
     * as nothing selected.
     */
    val user: MutableLiveData<User> = MutableLiveData()

    internal fun dismissSpinnerDropDown() {
        mBinding!!.spPatient.dismissDropDown()
    }

    private fun showSpinnerDropDown() {
        val spinner = mBinding!!.spPatient
        // The drop-down opens only when the adapter has at least one row, and it is drawn 10 dp
        // above the usual anchor position.
        val size = spinner.listAdapter?.itemCount ?: 0
        if (size > 0) {
            spinner.setOutsideTouchable(true)
            spinner.showDropDown(spinner, 0, -SystemUtil.dpToPx(spinner.context, 10))
        }
    }

    private fun getUserTxt(user: User?): String {
        // Falls back to the not-selected text when no patient is given.
        return user?.subText2(true) ?: getString(R.string.patient_not_selected)
    }

    /**
     * Stores the patient, shows its text in grey when none is chosen and in the dark color when
     * one is, and either draws its avatar or clears the avatar image and label; filter is passed
     * on to setText.
     */
    internal fun setSpinnerView(user: User?, filter: Boolean = false) {
        this.user set user
        mBinding!!.spPatient.setText(getUserTxt(user), filter);
        mBinding!!.spPatient.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (user == null) R.color.grey_500 else R.color.textDarkest
            )
        )
        val icon: FrameLayout = mBinding!!.icon
        if (user != null) {
            setIconHead(icon, user as HeadTo)
        } else {
            icon.findViewById<ImageView>(R.id.iv).setImageResource(R.color.grey_500)
            icon.findViewById<TextView>(R.id.tv).text = null
        }
    }

    /**
     * The Koin scopes are looked up when the fragment is built, while the view models are only
     * fetched from them on first use.
     */
    private val vmScope = getKoin().getScope("ScopeAppVM")
    private val vm by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { vmScope.get<AppViewModel>() }

    private val vmReportScope = getKoin().getScope("ScopeReportVM")
    private val vmReport by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { vmReportScope.get<ReportViewModel>() }


    /**
     * Both days start at the moment the fragment is created, so doOk's null check passes even when
     * the user never opens a picker.
     */
    val beginDay: MutableLiveData<Date> = MutableLiveData(Date())
    val endDay: MutableLiveData<Date> = MutableLiveData(Date())

    private fun setupSpinner(actv: RecycleAutoCompleteTextView) {
        // Resets the field to the not-selected state before the list is attached.
        setSpinnerView(null)
        actv.setOnClickListener { showSpinnerDropDown() }
        val recycler = actv.recyclerView!!
        val itemPresenter = object : ItemClickPresenter<Any> {
            override fun onClick(v: View, item: Any) {
                when (item) {
                    is PatientItem -> {
                        dismissSpinnerDropDown()
                        setSpinnerView(item.user, false)
                    }
                }
            }
        }
        recycler.layoutManager = StickyLinearLayoutManager<Any>(recycler.context)
        // The adapter uses the view model's patients list directly as its item list, with empty
        // header and footer lists.
        val itemList: YasuoList<Any> = vm.patients
        val headerList = YasuoList<Any>()
        val footerList = YasuoList<Any>()
        val adapter = YasuoViewBindingRVAdapter(
            this,
            itemList,
            headerList,
            footerList
        ).bindLife()
        // PatientHeaderItem entries use the title layout and stay pinned while the list scrolls.
        adapter.holderConfig(
            R.layout.adapter_patient_spinner_title,
            PatientHeaderItem::class,
            {
                AdapterPatientSpinnerTitleBinding.bind(it)
            }) {
            /*粘性头标*/
            setSticky(true)
            /*绑定数据方法*/
            onHolderBind { holder, item ->
                val binding: ViewBinding? = holder.getBinding()
                when (binding) {
                    is AdapterPatientSpinnerTitleBinding -> {
                        binding.item = item
                        binding.presenter = itemPresenter
                        binding.executePendingBindings()
                        val index = adapter.itemList.indexOf(item)
                        // When the first header's label equals this constant string, the
                        // recently-selected title text is appended after it; every other header
                        // shows only its label.
                        if (index == 0 && item.label == "\ud808\udd36") {
                            binding.tv.text =
                                item.label + "  " + getString(R.string.patient_select_recently_title)
                        } else {
                            binding.tv.text = item.label
                        }
                    }
                }
            }
        }
        // PatientItem entries use the row layout; tapping one closes the drop-down and shows that
        // patient in the field.
        adapter.holderConfig(
            R.layout.adapter_patient_spinner_row,
            PatientItem::class,
            {
                AdapterPatientSpinnerRowBinding.bind(it)
            }) {
            setSticky(false)
            onHolderBind { holder, item ->
                val binding: ViewBinding? = holder.getBinding()
                when (binding) {
                    is AdapterPatientSpinnerRowBinding -> {
                        binding.item = item
                        binding.presenter = itemPresenter
                        binding.executePendingBindings()
                        val index = adapter.itemList.indexOf(item)
                        // The divider is hidden when the next entry is a header, so a row at index
                        // 3 followed by a header at index 4 gets no line, while the last row keeps
                        // its line because index + 1 equals itemCount.
                        binding.vLine.visibility =
                            if (index + 1 < adapter.itemCount && adapter.getItem(index + 1) is PatientHeaderItem) View.GONE else View.VISIBLE
                    }
                }
            }
        }.attach(recycler)
    }

    override fun doOk(v: View) {
        // Runs the base handling first; each failed check below returns early with a toast and
        // leaves the dialog open.
        super.doOk(v)
        val u = user.get()
        // A patient whose id is 0 counts as not selected.
        if (u == null || u.id == 0L) {
            showToast(R.string.patient_not_selected)
            return
        }
        // end0 below adds 86,400,000 − 1 = 86,399,999 ms to the end day's timestamp.
        val begin = beginDay.get()?.time
        val end = endDay.get()?.time
        if (begin == null || end == null) {
            showToast(R.string.toast_select_time_period)
            return
        }
        // last millisecond of the selected end day
        val end0 = end + 1000 * 60 * 60 * 24 - 1
        lifecycleScope.launch {
            // The export flow runs upstream on the IO dispatcher; a non-null emission is shown as
            // failure, while a null emission shows success and closes the dialog.
            vmReport.exportReport(u.id, begin, end0).flowOn(Dispatchers.IO).collectLatest { ret ->
                if (ret != null) {
                    showToast(R.string.failed)
                } else {
                    showToast(getString(R.string.success))
                    dismiss()
                }
            }
        }
    }
}
