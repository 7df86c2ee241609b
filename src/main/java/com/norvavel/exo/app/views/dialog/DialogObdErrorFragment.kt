/*
 * Shows an error dialog and keeps a single shared reference to it, so a repeated show call updates
 * the open dialog instead of stacking a second one. The show method reuses the fragment held in
 * currentInstance, replacing its button text, listener and arguments. It creates and shows a new
 * fragment only when that reference is null. Each dismissal path, including the dialog's own
 * dismiss listener, clears the reference so the next show builds a fresh dialog. The error text
 * comes from the shared AppViewModel, while the OK button text comes from the "ok" argument.
 */
package com.norvavel.exo.app.views.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.norvavel.cpp.lib.dialog.AbsYesOrNoDialog
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.exo.R
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel
import com.norvavel.exo.databinding.DialogObdErrorBinding
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoin

/**
 * Obd 错误弹窗
 */
class DialogObdErrorFragment: AbsYesOrNoDialog<DialogObdErrorBinding>(), DialogInterface {
    //region Property
    companion object {
        /**
         * Shared by all callers; it is set when show creates a fragment and cleared by every
         * dismissal path.
         */
        private var currentInstance: DialogObdErrorFragment? = null

        fun show(manager: FragmentManager, ok: String?, listener: DialogInterface.OnClickListener?): DialogObdErrorFragment {
            val data = Bundle().apply {
                this.putString("ok", ok)
            }

            var instance: DialogObdErrorFragment? = null
            val current = currentInstance
            if (current != null) {
                // On reuse, setData writes the new text straight to the already-bound button. The
                // arguments are also replaced so that a rebuilt dialog reads the same text in
                // createDialog.
                current.setData(data)
                current.listener = listener
                current.arguments = data

                instance = current
            }

            if (current == null) {
                instance = DialogObdErrorFragment().apply {
                    this.listener = listener
                    this.arguments = data
                }
                currentInstance = instance
                instance.show(manager, null)
            }

            // Exactly one of the two branches above assigns instance, so it is non-null here.
            return instance!!
        }

        fun dismiss() {
            // With nothing shown, this only resets the reference to null.
            currentInstance?.dismissAllowingStateLoss()
            currentInstance = null
        }
    }

    var listener: DialogInterface.OnClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_obd_error
    }

    /**
     * The Koin scope is looked up when the fragment is constructed; the view model itself is
     * resolved lazily on its first use in createDialog.
     */
    private val scope = getKoin().getScope("ScopeAppVM")
    private val vm by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get<AppViewModel>()
    }
    //endregion

    //region onClick
    override fun onClick(v: View) {
        when(v.id) {
            com.norvavel.wst.R.id.btnOk -> {
                // Dismissing before notifying leaves currentInstance null, so a listener that
                // calls show again gets a new dialog rather than this closing one.
                dismiss()
                listener?.apply {
                    this.onClick(this@DialogObdErrorFragment, DialogInterface.BUTTON_POSITIVE)
                }
            }
        }
    }
    //endregion

    //region Interface
    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        mBinding.presenter = this
        // The message is read from the view model, not from arguments, so it shows whatever
        // obdErrMsg holds when the dialog is built.
        mBinding.err = vm.obdErrMsg
        // For example, show(manager, "Retry", l) stores "Retry" under "ok" and it replaces the
        // button text here; a null or blank value keeps the layout's text.
        setData(arguments)

        val builder = AlertDialog.Builder(requireContext(), this.theme).apply {
            this.setView(mBinding.root)
        }
        // Back presses and outside touches do not close the dialog; only OK or the companion
        // dismiss does.
        isCancelable = false

        return builder.create().apply {
            this.setOnDismissListener {
                currentInstance = null
            }
        }
    }

    /**
     * Mapping cancel to dismiss means the DialogInterface route also clears the shared reference.
     */
    override fun cancel() {
        dismiss()
    }
    //endregion

    //region Help
    private fun setData(arguments: Bundle?) {
        arguments?.apply {
            val ok = this.getString("ok")
            ok?.takeIf { it.isNotBlank() }?.let {
                mBinding.btnOk.text = it
            }
        }
    }

    override fun dismiss() {
        // All three overrides clear the reference so that show never updates a dialog that is
        // already closing.
        currentInstance = null
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        currentInstance = null
        super.dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        currentInstance = null
        super.onDismiss(dialog)
    }
    //endregion
}
