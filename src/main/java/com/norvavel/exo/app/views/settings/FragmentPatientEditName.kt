/*
 * Lets the user edit one text field of a patient record (name, phone, department or hospital),
 * chosen by the "key" argument. initView reads the key, the current value and the patient id from
 * the fragment arguments, sets both labels and prefills the edit box. On OK, doOk trims the input,
 * validates it for that key and calls the matching PatientViewModel edit method. On success it
 * shows a toast and clicks the back button to navigate up. The edit box is registered with bAct's
 * input manager only while the fragment is resumed.
 */
package com.norvavel.exo.app.views.settings

import android.text.TextUtils
import android.view.View
import androidx.navigation.Navigation
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.exo.R
import com.norvavel.exo.app.views.settings.viewmodel.PatientViewModel
import com.norvavel.exo.databinding.FragmentPatientEditNameBinding
import com.norvavel.exo.lib.model.remote.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentPatientEditName : BaseFragment<FragmentPatientEditNameBinding>(), ClickPresenter {
    private val vm by viewModel<PatientViewModel>()

    /**
     * Set in initView, so doOk depends on initView having run first. A missing key becomes an
     * empty string, which matches no branch: the labels stay as laid out and OK does nothing.
     */
    private lateinit var key: String
    /**
     * Patient id from the "id" argument, or 0 when it is absent. It is passed unchanged to every
     * edit call.
     */
    private var id: Long = 0L

    override fun getLayoutId(): Int = R.layout.fragment_patient_edit_name

    override fun onClick(v: View) {
        when (v.id) {
            com.norvavel.wst.R.id.btnOk -> doOk()
            // Navigates up in the settings detail container. doOk reuses this path after a
            // successful save.
            com.norvavel.wst.R.id.btnBack -> Navigation.findNavController(requireActivity(), R.id.settings_detail_container).navigateUp()
        }
    }

    override fun initView() {
        mBinding.presenter = this
        key = arguments?.getString("key").orEmpty()

        // With no arguments at all, key is already empty and id stays 0.
        arguments?.let {
            when (key) {
                "name" -> {
                    mBinding.tvName.setText(R.string.patient_name)
                    mBinding.tvLabel.setText(R.string.patient_name)
                    // A missing "value" leaves the edit box empty, while the labels are still set.
                    it.getString("value")?.let { name ->
                        mBinding.et.setText(name)
                    }
                }
                "phone" -> {
                    mBinding.tvName.setText(R.string.phone_number)
                    mBinding.tvLabel.setText(R.string.phone_number)
                    it.getString("value")?.let { phone ->
                        mBinding.et.setText(phone)
                    }
                }
                "department" -> {
                    mBinding.tvName.setText(R.string.try_on_department)
                    mBinding.tvLabel.setText(R.string.try_on_department)
                    it.getString("value")?.let { department ->
                        mBinding.et.setText(department)
                    }
                }
                "hospital" -> {
                    mBinding.tvName.setText(R.string.try_on_hospital)
                    mBinding.tvLabel.setText(R.string.try_on_hospital)
                    it.getString("value")?.let { hospital ->
                        mBinding.et.setText(hospital)
                    }
                }
            }
            // Read after the when, so the id is stored for any key, including unrecognised ones.
            id = it.getLong("id", 0L)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, so registration lasts only while the fragment is resumed.
        bAct?.registerEditTextInputManager(mBinding.et)
    }

    override fun onPause() {
        super.onPause()
        bAct?.unRegisterEditTextInputManager(mBinding.et)
    }

    private fun doOk() {
        // Trimmed first, so whitespace-only input such as "  " becomes "" and fails the empty
        // check.
        val value = mBinding.et.text.toString().trim()
        when (key) {
            "name" -> {
                if (TextUtils.isEmpty(value)) {
                    showToast(getString(R.string.toast_input_name))
                    return
                }
                // Errors are only printed. The user gets no toast and stays on this screen.
                vm.editName(id, value)
                        .bindLifeCycle(viewLifecycleOwner)
                        .subscribe({
                            showToast(getString(R.string.success))
                            // Triggers the back button's onClick, which navigates up and closes
                            // the editor.
                            mBinding.btnBack.performClick()
                        }, Throwable::printStackTrace)
            }
            "phone" -> {
                if (TextUtils.isEmpty(value)) {
                    showToast(getString(R.string.hit_input_phone))
                    return
                }
                // Phone is the only key checked for format beyond being non-empty.
                // Utils.matchPhone decides which numbers pass.
                if (!Utils.matchPhone(value)) {
                    showToast(getString(R.string.toast_correct_phone))
                    return
                }
                vm.editPhone(id, value)
                        .bindLifeCycle(viewLifecycleOwner)
                        .subscribe({
                            showToast(getString(R.string.success))
                            mBinding.btnBack.performClick()
                        }, Throwable::printStackTrace)
            }
            "department" -> {
                if (TextUtils.isEmpty(value)) {
                    showToast(getString(R.string.toast_input_department))
                    return
                }
                // Same flow as the name branch: save, then a success toast, then leave via the
                // back button.
                vm.editDepartment(id, value)
                        .bindLifeCycle(viewLifecycleOwner)
                        .subscribe({
                            showToast(getString(R.string.success))
                            mBinding.btnBack.performClick()
                        }, Throwable::printStackTrace)
            }
            "hospital" -> {
                if (TextUtils.isEmpty(value)) {
                    showToast(getString(R.string.toast_input_hospital))
                    return
                }
                // The hospital edit follows the same save-toast-leave sequence. Failures are
                // printed without feedback.
                vm.editHospital(id, value)
                        .bindLifeCycle(viewLifecycleOwner)
                        .subscribe({
                            showToast(getString(R.string.success))
                            mBinding.btnBack.performClick()
                        }, Throwable::printStackTrace)
            }
        }
    }
}
