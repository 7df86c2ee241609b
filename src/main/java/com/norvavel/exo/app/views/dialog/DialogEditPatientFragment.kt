/*
 * Shows a modal form that edits an existing patient User or creates a new one, and saves it
 * through PatientViewModel. createDialog takes the User from the serialized "item" argument, or a
 * fresh User when there is none, puts it into vm.user and fills the form from it. The date pickers
 * and the three dropdowns keep that same User instance in their listeners and write birthdate,
 * injury date, side, injury type and sex straight into it. doOk then copies weight and height from
 * the text fields, saves the object, and on success may open the photo follow-up dialog before
 * dismissing.
 */
package com.norvavel.exo.app.views.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputEditText
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.norvavel.cpp.app.em.EnumInjureType
import com.norvavel.cpp.app.em.Gender
import com.norvavel.cpp.app.em.InjureType
import com.norvavel.cpp.app.em.Side
import com.norvavel.cpp.lib.adapter.AutoCompleteAdapter
import com.norvavel.cpp.lib.db.wst_app
import com.norvavel.cpp.lib.dialog.AbsYesOrNoDialog
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.views.settings.viewmodel.PatientViewModel
import com.norvavel.exo.databinding.DialogPatientRecordEditBinding
import com.norvavel.exo.lib.model.local.entity.User
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class DialogEditPatientFragment : AbsYesOrNoDialog<DialogPatientRecordEditBinding>() {

    private val vm: PatientViewModel by viewModel()


    override fun getLayoutId(): Int {
        return R.layout.dialog_patient_record_edit
    }


    /**
     * Holds the last picker this fragment created, so that each new tap can dismiss the previous
     * one before building a replacement.
     */
    private var picker: DatePickerDialog? = null

    private fun createDatePickerDialog(): DatePickerDialog {
        if (picker != null) {
            picker!!.dismiss()
            picker = null
        }
        val datePickerDialog = DatePickerDialog()
        datePickerDialog.setAccentColor("#EE1FADE8")
        datePickerDialog.setCancelColor("#F44336")
        datePickerDialog.setOkColor("#0776BC")
        datePickerDialog.showYearPickerFirst(true)
        picker = datePickerDialog
        return datePickerDialog
    }

    /**
     * Stays true unless the argument carries a uid above 0, so a null argument or a uid of 0 both
     * count as adding a new patient.
     */
    private var isAdd = true
    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps do not close the dialog, so the form is not lost part-way
        // through editing.
        isCancelable = false
        val param = arguments?.getSerializable("item") as? User
        if (param != null && param.uid > 0) {
            isAdd = false
        }
        val user = param ?: User()
        vm.user.value = user
        mBinding.vm = vm
        // The phone field is editable only while the stored phone is blank, which means a saved
        // phone number cannot be changed here.
        mBinding.etPhone.isEnabled = user.phone.isBlank()
        val login = YRApp.instance.login.value
        // With no login the two fields keep their layout state. isSaler is checked after isDept,
        // so a login for which both are true ends with the fields prefilled from the department
        // but editable.
        login?.run {
            if (isDept()) {
                mBinding.etHospital.isEnabled = false
                mBinding.etHospital.setText(this.hospitalName)
                mBinding.etDept.isEnabled = false
                mBinding.etDept.setText(this.deptName)
            }
            if (isSaler()) {
                mBinding.etHospital.isEnabled = true
                mBinding.etDept.isEnabled = true
            }
        }
        // A value of 0 or below shows an empty field instead of "0.0"; doOk turns the empty text
        // back into 0f.
        mBinding.etWeight.setText(if (user.weight > 0) user.weight.toString() else "")
        mBinding.etHeight.setText(if (user.height > 0) user.height.toString() else "")

        mBinding.etBirthdate.setText(TimeUtil.formatDay(user.birthdate))
        mBinding.etInjureDate.setText(TimeUtil.formatDay(user.injuredate))
        // One click handler serves both date fields, and the `when (v)` below picks which User
        // property receives the chosen day.
        arrayOf<TextInputEditText>(mBinding.etBirthdate, mBinding.etInjureDate).forEach { v ->
            v.setOnClickListener {
                val datePickerDialog = createDatePickerDialog()
                // The chosen date is formatted into a day string, shown, and parsed back with
                // dayToDate, so the field and the stored value come from the same string. The
                // picker always opens on today rather than on the stored date.
                datePickerDialog.initialize({ view, year, monthOfYear, dayOfMonth ->
                    val day = TimeUtil.formatDay(year, monthOfYear, dayOfMonth)
                    v.setText(day)
                    when (v) {
                        mBinding.etBirthdate -> {
                            user.birthdate = TimeUtil.dayToDate(day)
                        }
                        mBinding.etInjureDate -> {
                            user.injuredate = TimeUtil.dayToDate(day)
                        }
                    }
                }, Calendar.getInstance())
                datePickerDialog.version = DatePickerDialog.Version.VERSION_2
                // Dates after today cannot be picked, so a birth or injury date is never in the
                // future.
                datePickerDialog.maxDate = Calendar.getInstance()
                // selectable years: the last 100 years up to the current one
                val maxYear = Calendar.getInstance().get(Calendar.YEAR)
                // If the current year is Y, the year list runs from Y-100 to Y.
                val minYear = Calendar.getInstance().apply { add(Calendar.YEAR, -100) }.get(Calendar.YEAR)
                datePickerDialog.setYearRange(minYear, maxYear)
                datePickerDialog.show(parentFragmentManager, "DatePicker")
            }
        }

        // The labels come from manager.sides, and a tapped label is turned back into the stored
        // side value with manager.to.
        mBinding.spSide.run {
            val manager = Side(requireContext())
            val obs = ObservableArrayList<String>().apply { addAll(manager.sides.values) }
            setAdapter(AutoCompleteAdapter(context, R.layout.adapter_chart_list_item, obs, this@DialogEditPatientFragment))
            setOnItemClickListener { adapterView, view, i, l ->
                val type = adapterView.getItemAtPosition(i) as String
                user.side = manager.to(type)
                setText(type, true)
            }
            // The stored side is mapped to its label and the list is positioned on it. user.side
            // is then rewritten from that label, so the value is normalized even if the field is
            // never touched. Passing false to setText keeps the prefilled text from filtering the
            // list.
            val side = manager.get(user.side)
            val index = manager.index(side)
            this.listSelection = index
            user.side = manager.to(side)
            setText(side, false)
        }

        mBinding.spInjureType.run {
            val manager = InjureType(requireContext())
            val obs = ObservableArrayList<String>().apply { addAll(manager.types.values) }
            setAdapter(AutoCompleteAdapter(context, R.layout.adapter_chart_list_item, obs, this@DialogEditPatientFragment))
            setOnItemClickListener { adapterView, view, i, l ->
                val type = adapterView.getItemAtPosition(i) as String
                user.injuretype = manager.to(type)
                setText(type, true)
                // The extra injury input appears only for the OTHER key. INVISIBLE keeps its space
                // in the layout, so the form does not shift.
                mBinding.vOther.visibility = if (user.injuretype == EnumInjureType.OTHER.key) View.VISIBLE else View.INVISIBLE
            }
            val side = manager.get(user.injuretype)
            val index = manager.index(side)
            this.listSelection = index
            user.injuretype = manager.to(side)
            setText(side, false)
            // This is applied once at setup so that an existing OTHER record shows the extra input
            // straight away.
            mBinding.vOther.visibility = if (user.injuretype == EnumInjureType.OTHER.key) View.VISIBLE else View.INVISIBLE
        }

        mBinding.spSex.run {
            val manager = Gender(requireContext())
            val obs = ObservableArrayList<String>().apply { addAll(manager.genders.values) }
            setAdapter(AutoCompleteAdapter(context, R.layout.adapter_chart_list_item, obs, this@DialogEditPatientFragment))
            setOnItemClickListener { adapterView, view, i, l ->
                val type = adapterView.getItemAtPosition(i) as String
                // Sex labels are converted with nameToSex rather than a to method like the other
                // two dropdowns.
                user.sex = manager.nameToSex(type)
                setText(type, true)
            }
            val sex = manager.get(user.sex)
            val index = manager.index(sex)
            this.listSelection = index
            user.sex = manager.nameToSex(sex)
            setText(sex, false)
        }
        return AlertDialog.Builder(requireContext(), getTheme()).setView(mBinding.root).create()
    }


    override fun doOk(v: View) {
        super.doOk(v)
        val u = vm.user.get() ?: return
        // Text that is empty or not a number becomes 0f; for example "65.5" gives 65.5f and "abc"
        // gives 0f.
        u.weight = mBinding.etWeight.text.toString().toFloatOrNull() ?: 0f
        u.height = mBinding.etHeight.text.toString().toFloatOrNull() ?: 0f
        bAct?.hidenSoftInput(mBinding.etName)
        System.out.println("patient:[name:${u.name},sex:${u.sex},phone:${u.phone},side:${u.side},h:${u.height},w:${u.weight},bir:${u.birthdate},ind:${u.injuredate},int:${u.injuretype},ino:${u.injureother}]")
        bAct?.showProgressDialog()
        vm.user.value?.let { user ->
            mBinding.btnOk.isEnabled = false
            vm.saveUser(user).bindLifeCycle(this).subscribe({
                bAct?.dismissProgressDialog()
                mBinding.btnOk.isEnabled = true
                showToast(getString(R.string.success))
                // The photo follow-up opens only for a new record whose saved result has a
                // positive id, and only while the wst_app flag in vm.mmKv is false.
                if (isAdd && it.id > 0 && !(vm.mmKv.wst_app)) {
                    DialogPatientPhotoCompleteFragment.show(parentFragmentManager, it)
                }
                dismiss()
            }, {
                bAct?.dismissProgressDialog()
                mBinding.btnOk.isEnabled = true
                it.printStackTrace()
                // On failure the dialog stays open for another try, and the error message is
                // shown, or request_failed when the error has none.
                showToast(it.message ?: getString(R.string.request_failed))
            })
        }
    }

    companion object {
        /**
         * Passing a null user opens an empty form for a new patient; the returned fragment has
         * already been shown with no tag.
         */
        fun show(user: User?, manager: FragmentManager): DialogEditPatientFragment {
            val f = DialogEditPatientFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("item", user)
                }
            }
            f.show(manager, null)
            return f
        }
    }
}
