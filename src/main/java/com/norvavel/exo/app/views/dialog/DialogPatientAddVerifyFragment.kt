package com.norvavel.exo.app.views.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStoreOwner

import com.norvavel.cpp.lib.dialog.AbsDialog
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.utils.JsonUtil
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.utils.LetterUtil
import com.norvavel.exo.app.views.settings.viewmodel.PatientViewModel
import com.norvavel.exo.databinding.DialogPatientAddVerifyBinding
import com.norvavel.exo.lib.model.data.copyMapToPatient
import com.norvavel.exo.lib.model.local.entity.User
import com.norvavel.exo.lib.model.remote.Utils

import java.util.Locale

import kotlin.LazyThreadSafetyMode

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 *Patient dialog box - new user (validation)
 */
class DialogPatientAddVerifyFragment : AbsDialog<DialogPatientAddVerifyBinding>(){
    companion object {
        /**
         * Creates a new instance, shows it on the given manager with a null tag and returns it so
         * the caller can keep a reference.
         */
        fun show(manager: FragmentManager): DialogPatientAddVerifyFragment{
            return DialogPatientAddVerifyFragment().also { it.show(manager, null) }
        }
    }

    /**
     * Resolved through Koin on first access, with this fragment as the ViewModelStoreOwner, so the
     * ViewModel is scoped to this dialog.
     */
    private val vm: PatientViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
        (this as ViewModelStoreOwner).getViewModel(null, PatientViewModel::class, null)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_patient_add_verify
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnCancel -> {
                dismiss()
            }
            com.norvavel.wst.R.id.btnNext -> {
                checkPatient()
            }
        }
    }

    /**
     * Not cancelable, so back or an outside touch does not close it and only the Cancel button
     * dismisses it. The presenter binding routes the layout's clicks to onClick.
     */
    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        mBinding.presenter = this
        val save = YRApp.instance.login.get()
        // For a logged-in user whose isSaler() is true, the card number field starts filled with
        // "000000".
        if(save!=null && save.isSaler()){
            mBinding.etCardNo.setText("000000")
        }
        mBinding.etInitials.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Normalizes the input by trimming, uppercasing with Locale.ROOT and removing
                // spaces, so " ab c " becomes "ABC".
                val txt = s?.toString()?.trim()?.uppercase(Locale.ROOT)?.replace(" ", "")
                // Reset the text first, then set the cursor to the end
                if(mBinding.etInitials.text?.toString() != txt){
                    // setText fires afterTextChanged again. On that second pass the text already
                    // equals the normalized value, so the inequality check above stops the
                    // recursion.
                    mBinding.etInitials.setText(txt)
                    txt?.length?.let {
                        mBinding.etInitials.setSelection(it) // Move the cursor to the end
                    }
                }
                // Flags the text when it differs, ignoring case, from what
                // LetterUtil.convertAndKeepLetters returns for it. The error is only set here and
                // is not cleared by this watcher.
                if (txt != null && !txt.equals(LetterUtil.convertAndKeepLetters(txt), true)) {
                    mBinding.etInitials.error = getString(R.string.not_all_letters)
                }
            }
        })

        return AlertDialog.Builder(requireContext(), theme).setView(mBinding.root).create()
    }


    /**
     * Validates in a fixed order (initials present, initials pass the letters check, card number
     * present, phone format) and stops at the first failure, putting the error on that field. The
     * phone is checked only when it is not blank.
     */
    private fun checkPatient() {
        bAct?.hidenSoftInput(mBinding.etInitials)

        val name = mBinding.etInitials.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
        val cardNo = mBinding.etCardNo.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
        // An empty phone becomes "" rather than null, and that value is later passed into the new
        // User.
        val phone = mBinding.etPhone.text?.toString()?.trim() ?: ""
        if(name == null) {
            mBinding.etInitials.error = getString(R.string.required_items2)
            return
        }
        if (!name.equals(LetterUtil.convertAndKeepLetters(name), true)) {
            mBinding.etInitials.error = getString(R.string.not_all_letters)
            return
        }
        if(cardNo == null) {
            mBinding.etCardNo.error = getString(R.string.required_items2)
            return
        }
        if(!phone.isBlank() && !Utils.matchPhone(phone) ){
            mBinding.etPhone.error = getString(R.string.toast_correct_phone)
            return
        }

        // The button stays disabled and a progress dialog is shown until one of the two callbacks
        // runs, so Next cannot send duplicate checks.
        mBinding.btnNext.isEnabled = false
        bAct?.showProgressDialog()
        vm.checkPatientExist(name, cardNo)
            .bindLifeCycle(this)
            .subscribe({
                bAct?.dismissProgressDialog()
                mBinding.btnNext.isEnabled = true
                // When register is true, a User is filled from the response map and the info
                // dialog is opened, receiving the separate exist flag.
                val isRegister = JsonUtil.getBool(it, "register", false)    // false: New registration; true: User already exists
                val isExist = JsonUtil.getBool(it, "exist", false)
                // Registered patients have their information displayed
                if (isRegister) {
                    val patient = User()
                    copyMapToPatient(patient, it)
                    parentFragmentManager.also { fm ->
                        DialogPatientInfoFragment.show(fm, isExist, patient)
                    }
                    // dismissAllowingStateLoss lets the dialog close even if the response arrives
                    // after the fragment's state has been saved.
                    dismissAllowingStateLoss()
                } else {
                    // Go directly to the edit interface
                    val patient = User(diseaseId = cardNo, initials = name, phone = phone)
                    parentFragmentManager.also { fm ->
                        DialogEditPatientFragment.show(patient, fm)
                    }
                    dismissAllowingStateLoss()
                }
            }, {
                // On failure, the progress dialog is closed and Next is re-enabled so the user can
                // retry. A toast appears only when the error has a message.
                bAct?.dismissProgressDialog()
                mBinding.btnNext.isEnabled = true
                it.message?.also { msg -> showToast(msg) }
                it.printStackTrace()
            })
    }

}
