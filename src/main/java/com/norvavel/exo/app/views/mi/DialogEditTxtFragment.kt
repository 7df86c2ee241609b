/*
 * A non-cancelable dialog for editing a line of text. The companion show stores title, label and
 * text in the arguments, and createDialog reads them into the binding. On OK the entered text is
 * put in the clicked view's tag, which is then passed to the listener.
 */
package com.norvavel.exo.app.views.mi

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager

import com.norvavel.cpp.lib.dialog.AbsDialog
import com.norvavel.exo.R
import com.norvavel.exo.databinding.DialogEditTxtBinding

class DialogEditTxtFragment : AbsDialog<DialogEditTxtBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_edit_txt
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnCancel -> dismiss()
            // The OK id comes from the com.norvavel.wst R class, while cancel uses this module's R.
            com.norvavel.wst.R.id.btnOk -> {
                doOk(v)
                // A null text becomes an empty string, so the listener always gets a String tag.
                val str: String = mBinding.tvTxt.text?.toString() ?: ""
                // The tag carries the result; the listener reads v.tag from the same view it
                // receives.
                v.tag = str
                listener?.onClick(v)
                dismiss()
            }

            else -> {}
        }
    }

    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        // Back press and outside taps cannot close it, so only the cancel and OK buttons dismiss
        // it.
        isCancelable = false
        val arguments = arguments
        val title = arguments?.getString("title", "")
        val label: String? = arguments?.getString("label", "")
        val txt: String? = arguments?.getString("txt", "")

        // The title goes to tvLabel, while label is used as the input hint.
        mBinding.tvLabel.text = title
        mBinding.tvTxt.hint = label
        mBinding.tvTxt.setText(txt)

        return AlertDialog.Builder(requireContext(), theme)
            .setView(mBinding.root)
            .create()
    }

    /**
     * Set only by the companion show and kept outside the arguments; when it is null, OK just
     * dismisses.
     */
    private var listener: View.OnClickListener? = null

    override fun doOk(v: View) {
        super.doOk(v)
    }

    companion object {
        fun show(
            title: String?=null,
            label: String?=null,
            txt: String = "",
            listener: View.OnClickListener, manager: FragmentManager
        ): DialogEditTxtFragment {
            val dialog = DialogEditTxtFragment()
            dialog.listener = listener
            val arguments = Bundle()
            arguments.putString("title", title)
            arguments.putString("label", label)
            arguments.putString("txt", txt)
            dialog.arguments = arguments
            // The dialog is added with no tag, and the instance is returned so the caller can keep
            // it.
            dialog.show(manager, null)
            return dialog
        }
    }
}
