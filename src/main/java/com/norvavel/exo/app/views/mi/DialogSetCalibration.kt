/*
 * Shows the clinometers that YrClinometer.connected reports and lets the user mark slot 0 or slot
 * 1 as the calibration standard in the parent fragment's AppViewModel. createDialog must run
 * first: it loads vm, which onClick reads, and sets this dialog as the binding's presenter. Taps
 * on the rows and buttons are meant to reach onClick through that presenter. An observer on the
 * connected list shows one row per non-null slot and relabels the OK button. A nested observer on
 * calibrationStandard mirrors the chosen index into each row's selection and check icon.
 */
package com.norvavel.exo.app.views.mi

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.yr.lib.cli.demo.YrClinometer
import com.norvavel.cpp.lib.dialog.AbsDialog
import com.norvavel.exo.R
import com.norvavel.exo.databinding.DialogSetCalibrationBinding

/**
 * Lets the user pick one of up to two connected clinometers (index 0 or 1) as the calibration
 * standard, stored in the MI page's AppViewModel.
 */
class DialogSetCalibration : AbsDialog<DialogSetCalibrationBinding>() {
    companion object {
        /**
         * Creates a new dialog, shows it without a tag and returns it to the caller.
         */
        fun show(manager: FragmentManager): DialogSetCalibration {
            return DialogSetCalibration().also { it.show(manager, null) }
        }
    }

    /**
     * Set in createDialog, so onClick must not run before the dialog is created.
     */
    private lateinit var vm: AppViewModel

    override fun getLayoutId(): Int = R.layout.dialog_set_calibration

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnCancel -> dismiss()
            R.id.btnOk -> {
                // With no slot chosen the dialog stays open and a toast asks the user to pick a
                // device.
                if (vm.calibrationStandard.value == null) {
                    showToast("请点击选择作为连接校准的设备")
                    return
                }
                dismiss()
            }
            R.id.v1 -> {
                // Tapping the already selected device clears the selection
                vm.calibrationStandard.value?.run {
                    if (this == 0) vm.calibrationStandard.postValue(null)
                    else vm.calibrationStandard.postValue(0)
                } ?: vm.calibrationStandard.postValue(0)

            }
            R.id.v2 -> {
                // Same toggle as slot 0: a value of 1 becomes null, 0 becomes 1, and null becomes
                // 1.
                vm.calibrationStandard.value?.run {
                    if (this == 1) vm.calibrationStandard.postValue(null)
                    else vm.calibrationStandard.postValue(1)
                } ?: vm.calibrationStandard.postValue(1)
            }
        }
    }

    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        // The MI page's view model, which its two panels share: the page shows this dialog.
        vm = ViewModelProvider(requireParentFragment()).get(AppViewModel::class.java)
        val rootView = mBinding.root
        mBinding.presenter = this
        YrClinometer.connected.observe(this, Observer {
            // Both rows are hidden when the list is null or every entry in it is null.
            if (it == null || it.all { model -> model == null }) {
                mBinding.v1.visibility = View.GONE
                mBinding.v2.visibility = View.GONE
                mBinding.btnOk.text = "确定"
                return@Observer
            }
            mBinding.btnOk.text = "确认并配对"
            // Reads indexes 0 and 1 directly, so any non-empty list needs at least two entries.
            mBinding.v1.visibility = if (it[0] != null) View.VISIBLE else View.GONE
            mBinding.v2.visibility = if (it[1] != null) View.VISIBLE else View.GONE
            it[0]?.let { model ->
                mBinding.tv11.text = model.name
                mBinding.tv12.text = model.identifier
            }

            it[1]?.let { model ->
                mBinding.tv21.text = model.name
                mBinding.tv22.text = model.identifier
            }

            // Uses this dialog as the lifecycle owner; a row counts as selected only when the
            // stored index equals its slot.
            vm.calibrationStandard.observe(this, Observer { value ->
                mBinding.v1.isSelected = value == 0
                mBinding.ivSel11.visibility = if (value != null && value == 0) View.VISIBLE else View.GONE
                mBinding.v2.isSelected = value == 1
                mBinding.ivSel21.visibility = if (value != null && value == 1) View.VISIBLE else View.GONE
            })
        })
        // The bound layout is the whole dialog content; its own buttons close the dialog.
        return AlertDialog.Builder(requireContext()).setView(rootView).create()
    }


}
