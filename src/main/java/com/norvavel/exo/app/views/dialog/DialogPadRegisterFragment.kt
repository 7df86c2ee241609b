/*
 * Asks the user to pick one of two radio options and, for one of them, enter an ID, then reports
 * the result through the nested OnClickListener. The createDialog method wires the radio group so
 * rb2 hides the ID field and any other choice shows it, then selects rb2 as the default. A click
 * derives the type from the selected button. OK validates the ID, dismisses the dialog and reports
 * BUTTON_POSITIVE. Cancel reports BUTTON_NEGATIVE with a null id and then dismisses.
 */
package com.norvavel.exo.app.views.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.norvavel.cpp.lib.dialog.AbsDialog
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.exo.R
import com.norvavel.exo.databinding.DialogPadRegisterBinding

class DialogPadRegisterFragment : AbsDialog<DialogPadRegisterBinding>() {
    //region Property
    companion object {
        fun show(manager: FragmentManager, listener: OnClickListener): DialogPadRegisterFragment {
            return DialogPadRegisterFragment().apply {
                // The listener is attached before show, so it is already in place before any click
                // can arrive.
                this.mOnClickListener = listener
            }.apply {
                this.show(manager, "")
            }
        }
    }

    var mOnClickListener: OnClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_pad_register
    }
    //endregion

    //region Interface
    //type 1: id is always "0", 2: id from the input field
    interface OnClickListener {
        fun onClick(dialog: DialogInterface?, which: Int, type: Int, id: String?)
    }
    //endregion

    //region onClick
    override fun onClick(v: View) {
        // Only rb1 gives type 2; rb2, or no selection at all (checkedRadioButtonId is -1), gives
        // type 1.
        val type = if (mBinding.rg.checkedRadioButtonId == R.id.rb1)
            2
        else
            1
        when(v.id) {
            R.id.btnCancel -> {
                // Cancel notifies before dismissing and still passes the current type.
                mOnClickListener?.onClick(null, DialogInterface.BUTTON_NEGATIVE, type, null)
                dismiss()
            }
            com.norvavel.wst.R.id.btnOk -> {
                // The input is trimmed, so "  42 " becomes "42".
                var id = mBinding.etId.text.toString().trim()
                // Type 1 overrides whatever was typed, so the blank check below can only fail for
                // type 2 with empty or whitespace-only input.
                if (type == 1) {
                    id = "0"
                }
                if (id.isBlank()) {
                    showToast("错误的ID")
                    // The dialog stays open after the toast so the user can correct the ID.
                    return
                }

                dismiss()
                mOnClickListener?.onClick(null, DialogInterface.BUTTON_POSITIVE, type, id)
            }
        }
    }
    //endregion

    //region Help
    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        mBinding.presenter = this
        // Without cancel-on-back, only the two buttons close the dialog.
        setCancelable(false)

        mBinding.rg.setOnCheckedChangeListener { group, checkedId ->
            mBinding.etId.visibility =
            if (checkedId == R.id.rb2)
                View.GONE
            else
                View.VISIBLE
        }
        // The listener must be set first: this check fires it, so the ID field starts hidden.
        mBinding.rg.check(R.id.rb2)

        return AlertDialog.Builder(mContext, theme)
            .setView(mBinding.root)
            .create()
    }
    //endregion
}
