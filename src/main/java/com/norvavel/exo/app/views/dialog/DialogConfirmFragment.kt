/*
 * Shows a modal yes/no confirmation dialog whose title, message and button labels travel through
 * the fragment arguments. The companion's show() closes the dialog it tracked before, stores the
 * new one in a static slot, and builds the bundle that createDialog later reads into LiveData and
 * the binding. A button click dismisses first and then reports a negative or positive button to
 * the listener, passing this fragment as the DialogInterface. Each dismiss route clears the static
 * slot.
 */
package com.norvavel.exo.app.views.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.norvavel.cpp.lib.dialog.AbsYesOrNoDialog
import com.norvavel.cpp.lib.extend.set
import com.norvavel.exo.R
import com.norvavel.exo.databinding.DialogConfirmBinding

class DialogConfirmFragment : AbsYesOrNoDialog<DialogConfirmBinding>(), DialogInterface {
    var listener: DialogInterface.OnClickListener? = null

    val title = MutableLiveData<String>()
    val content = MutableLiveData<String>()
    override fun getLayoutId(): Int =
        R.layout.dialog_confirm

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnCancel -> {
                dismiss()
                listener?.onClick(this, AlertDialog.BUTTON_NEGATIVE)
            }
            // The ok button's id comes from a different module's R class than the cancel id.
            com.norvavel.wst.R.id.btnOk -> {
                dismiss()
                listener?.onClick(this, AlertDialog.BUTTON_POSITIVE)
            }
        }
    }

    /**
     * cancel() from DialogInterface only dismisses, so it clears the static slot the same way.
     */
    override fun cancel() {
        dismiss()
    }

    /**
     * Reads the bundle that show() stored, so this runs after show() has set the arguments.
     */
    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        mBinding.presenter = this
        arguments?.let {
            title.set(it.getString("title"))
            content.set(it.getString("content"))
            // Blank button labels keep the layout's default text
            it.getString("ok")?.let { t ->
                if (t.isNotBlank()) {
                    mBinding.btnOk.text = t
                }
            }
            it.getString("cancel")?.let { c ->
                if (c.isNotBlank()) {
                    mBinding.btnCancel.text = c
                }
            }
        }
        mBinding.title = title
        mBinding.content = content
        val dialog: AlertDialog = AlertDialog.Builder(requireContext(), theme)
            .setView(mBinding.root)
            .create()
        // Back press and outside touches can't close the dialog.
        isCancelable = false
        // The dismiss listener, the dismiss overrides and onDismiss all clear the slot, whichever
        // way the dialog closes.
        dialog.setOnDismissListener {
            dcff = null
        }
        return dialog
    }

    override fun dismiss() {
        dcff = null
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        dcff = null
        super.dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        dcff = null
        super.onDismiss(dialog)
    }

    companion object {
        // The instance currently shown, so a new show() can close it first
        private var dcff: DialogConfirmFragment? = null
        fun show(
            manager: FragmentManager, title: String, content: String, ok: String?,
            cancel: String? = null, listener: DialogInterface.OnClickListener?
        ): DialogConfirmFragment {
            // Closes the previously tracked dialog before creating the new one, so the slot holds
            // at most one.
            dismiss()
            val dialog = DialogConfirmFragment()
            dcff = dialog
            dialog.listener = listener
            val bundle = Bundle().apply {
                putString("title", title)
                putString("content", content)
                putString("ok", ok)
                putString("cancel", cancel)
            }
            dialog.arguments = bundle
            // A failing show(), such as after the manager's state is saved, is only logged; the
            // dialog is still returned and kept in the slot.
            try {
                dialog.show(manager, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return dialog
        }

        /**
         * With no tracked dialog this does nothing; exceptions from dismissing are logged, not
         * thrown.
         */
        fun dismiss() {
            try {
                dcff?.dismiss()
                dcff = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
