/*
 * Runs a firmware update and shows its progress in a dialog that cannot be cancelled. The
 * companion show() gives it a VersionModel and a DfuStateCallback, onCreateView starts the update
 * on TransferViewModel, and createDialog links the view model's flows to the views. One collector
 * sends each state to the callback, a second restyles the buttons, tip and title icon, and a third
 * moves the bar. Dismissing the dialog resets the app-wide progress and removes the dfuStatus
 * observer.
 */
package com.norvavel.exo.app.views.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.norvavel.cpp.app.em.FirmwareType
import com.norvavel.cpp.lib.dialog.AbsYesOrNoDialog
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.views.settings.viewmodel.TransferViewModel
import com.norvavel.exo.app.views.settings.viewmodel.VersionModel
import com.norvavel.exo.databinding.DialogDfuProcessBinding

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class DialogDfuProcess : AbsYesOrNoDialog<DialogDfuProcessBinding>() {
    private val gd32Vm: TransferViewModel by viewModel()
    /**
     * Set only through show(); if it is still null when the view is created, the dialog dismisses
     * itself and no update starts.
     */
    private var version: VersionModel? = null
    /**
     * The last percentage passed to setProgress, kept so that a dfuStatus change can redraw the
     * bar at the same value.
     */
    private var progress = 0
    /**
     * Becomes true in createDialog; until then setProgress only records the value and leaves the
     * views alone.
     */
    private var init = false
    var callback: DfuStateCallback? = null
    var mLastError: Int = 0

    override fun getLayoutId(): Int = R.layout.dialog_dfu_process

    override fun onClick(v: View) {
        when (v.id) {
            com.norvavel.wst.R.id.btnOk -> {
                // 300: update failed and a retry is offered
                if (gd32Vm.state.value == FirmwareType.ST_ERROR) {
                    // The caller's listener runs only in this state; in any other state the button
                    // just closes the dialog.
                    mOnClickListener?.onClick(v)
                }
            }
        }
        dismiss()
    }

    private var mOnClickListener: View.OnClickListener? = null
    private var forze: Boolean = false
    /**
     * Returns this so calls can be chained; forze = true makes the dialog non-cancelable.
     */
    fun setOnClickListener(
        listener: View.OnClickListener,
        forze: Boolean
    ): DialogDfuProcess {
        mOnClickListener = listener
        this.forze = forze
        isCancelable = !forze
        return this
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resets the progress value held on the application instance to 0f when the dialog closes.
        YRApp.instance.progress.set(0f)
        gd32Vm.dfuStatus.removeObservers(this)
    }

    private fun setProgress(p: Int, msg: String? = null) {
        progress = p
        if (init) {
            // A zero reading with no status text is skipped, so setProgress(0, null) only stores
            // 0, while setProgress(42) shows 42 and "42%".
            if (p == 0 && msg.isNullOrBlank()) return
            mBinding.progressBar.progress = p
            mBinding.tv.text = "$p%"
        }

    }

    companion object {
        fun show(
            manager: FragmentManager,
            version: VersionModel,
            callback: DfuStateCallback
        ): DialogDfuProcess {
            // Version and callback are assigned before show() so that onCreateView and
            // createDialog can read them.
            val dialogDfuProcess = DialogDfuProcess()
            dialogDfuProcess.version = version
            dialogDfuProcess.callback = callback
            dialogDfuProcess.show(manager, null)
            return dialogDfuProcess
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        if (version == null) {
            dismiss()
            return root
        }
        // The update is launched in the fragment's lifecycleScope, so the coroutine is cancelled
        // when the dialog is destroyed.
        lifecycleScope.launch {
            gd32Vm.doStartFwUpdate(version!!)
        }
        return root
    }



    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        // Set before any collector starts, so that setProgress writes to the bar and label from
        // here on.
        init = true
        lifecycleScope.launch {
            // Every state, in-progress ones included, goes to the callback; collectLatest drops an
            // older value's handling if a newer one arrives first.
            gd32Vm.state.collectLatest {
                callback?.onDfuStateCallback(it)
            }

        }
        lifecycleScope.launch {
            gd32Vm.progress.collectLatest {
                // The float is truncated, so 99.6 shows as 99; setProgress uses the status text
                // only to decide whether a zero is drawn.
                setProgress(it.toInt(), gd32Vm.dfuStatus.get())
                // Only exactly 100f counts as complete; any other value hides the OK button and
                // the message and shows the tip.
                if (it == 100f) {
                    showToast(R.string.settings_dfu_update_compiled)
                } else {
                    if (mBinding.btnOk.visibility != View.GONE)
                        mBinding.btnOk.visibility = View.GONE
                    mBinding.tvTip.visibility = View.VISIBLE
                    mBinding.tvMsg.visibility = View.GONE
                }

            }
        }
        lifecycleScope.launch {
            gd32Vm.state.collectLatest {
                mLastError = it
                // A green check is used only on success; every other state, in progress or failed,
                // gets the yellow warning icon, which is tinted below.
                val res =
                    if (it == FirmwareType.ST_SUCCESS)
                        R.drawable.ic_baseline_check_circle_24
                    else
                        R.drawable.ic_warning24_yellow_24dp
                // 200: finished, 300: failed with retry offered, 304: failed without retry, else: in progress
                val color = when (it) {
                    FirmwareType.ST_SUCCESS -> {
                        mBinding.btnCancel.setText(R.string.ok)
                        mBinding.btnOk.visibility = View.GONE
                        mBinding.btnCancel.visibility = View.VISIBLE
                        mBinding.tvTip.visibility = View.GONE
                        mBinding.tvMsg.visibility = View.VISIBLE
                        R.color.app_color_green
                    }
                    FirmwareType.ST_ERROR -> {
                        mBinding.btnOk.setText(R.string.settings_dfu_reupdate)
                        mBinding.tvTip.setText(R.string.settings_dfu_update_failed)
                        mBinding.btnCancel.setText(R.string.cancel)
                        mBinding.btnOk.visibility = View.VISIBLE
                        mBinding.btnCancel.visibility = View.VISIBLE
                        mBinding.tvTip.visibility = View.VISIBLE
                        mBinding.tvMsg.visibility = View.GONE

                        R.color.colorError
                    }
                    FirmwareType.ST_ERROR_DISCONNECTED -> {
                        mBinding.btnCancel.setText(R.string.ok)
                        mBinding.tvTip.setText(R.string.settings_dfu_update_failed_off)
                        mBinding.btnOk.visibility = View.GONE
                        mBinding.btnCancel.visibility = View.VISIBLE
                        mBinding.tvTip.visibility = View.VISIBLE
                        mBinding.tvMsg.visibility = View.GONE
                        R.color.colorError
                    }
                    else -> {
                        mBinding.tvTip.setText(R.string.settings_dfu_update)
                        mBinding.btnCancel.setText(R.string.settings_dfu_update_backgroud)
                        mBinding.btnOk.visibility = View.GONE
                        mBinding.btnCancel.visibility = View.GONE
                        mBinding.tvTip.visibility = View.VISIBLE
                        mBinding.tvMsg.visibility = View.GONE
                        R.color.colorWarning
                    }
                }
                // The tinted drawable goes at the start of the title; if it cannot be loaded, the
                // title stays unchanged.
                ResourcesCompat.getDrawable(
                    resources,
                    res,
                    null
                )?.apply {
                    setTint(resources.getColor(color, null))
                    mBinding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(this, null, null, null)
                }
            }

        }
        // Each status change redraws the stored progress, so a status text lets a zero reading be
        // drawn.
        gd32Vm.dfuStatus.observe(this) {
            setProgress(progress, it)
        }
        // Draws any progress that was recorded before init became true.
        setProgress(progress)
        return AlertDialog.Builder(requireContext(), theme)
            .setView(mBinding.root)
            .create()
    }
}
