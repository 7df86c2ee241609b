/*
 * Shows a one-button dialog that displays the id passed to show. The id travels through fragment
 * arguments, so it is read again whenever createDialog rebuilds the view. OK closes the dialog
 * with state loss allowed.
 */
package com.norvavel.exo.app.views.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.norvavel.cpp.lib.dialog.AbsDialog
import com.norvavel.exo.R
import com.norvavel.exo.databinding.DialogPatientAddSuccessBinding

class DialogPatientAddSuccess: AbsDialog<DialogPatientAddSuccessBinding>() {
    companion object {
        fun show(manager: FragmentManager, id: String?): DialogPatientAddSuccess {
            return DialogPatientAddSuccess().apply {
                this.arguments = Bundle().apply {
                    this.putString("id", id)
                }
            }.apply {
                this.show(manager, null)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_patient_add_success
    }

    override fun onClick(v: View) {
        if (v.id == com.norvavel.wst.R.id.btnOk) {
            // Allowing state loss lets the dialog close even after the host activity has saved its
            // state.
            this.dismissAllowingStateLoss()
        }
    }

    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        mBinding.apply {
            // If the arguments or the id are missing, null is bound and the layout decides what to
            // display.
            this.id = arguments?.getString("id")
        }

        return AlertDialog.Builder(requireContext())
            .setView(mBinding.root)
            .create()
    }

}
