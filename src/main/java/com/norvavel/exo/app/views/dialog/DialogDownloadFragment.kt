/*
 * Shows a non-cancelable download progress dialog whose buttons and error text can be set before
 * or after it appears. The setters store their values in fields and push them to the binding only
 * once createDialog has set init, and createDialog then replays the stored labels, error and
 * progress. A null label or error hides its view. Clicks go to one listener as a positive, neutral
 * or negative button and dismiss the dialog unless forze is set; cancel dismisses in every case.
 */
package com.norvavel.exo.app.views.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.norvavel.cpp.lib.dialog.AbsYesOrNoDialog
import com.norvavel.exo.R
import com.norvavel.exo.databinding.DialogDownloadBinding

class DialogDownloadFragment : AbsYesOrNoDialog<DialogDownloadBinding>() {
    private var mOnClickListener: DialogInterface.OnClickListener? = null
    /**
     * Set in createDialog; until then no method touches the binding.
     */
    var init = false
    // When set, the dialog stays open after a button click
    private var forze = false
    private var okTxt: String? = null
    private var ccTxt: String? = null
    private var error: String? = null
    private var progress = 0
    override fun getLayoutId(): Int =
        R.layout.dialog_download

    override fun onClick(v: View) {
        when (v.id) {
            // The listener receives null as its DialogInterface, so it can't dismiss through that
            // argument.
            com.norvavel.wst.R.id.btnOk -> mOnClickListener?.onClick(null, AlertDialog.BUTTON_POSITIVE)
            R.id.btnNeutral -> mOnClickListener?.onClick(null, AlertDialog.BUTTON_NEUTRAL)
            // Cancel dismisses here directly; with forze false the dismiss below runs a second
            // time.
            R.id.btnCancel -> {
                mOnClickListener?.onClick(null, AlertDialog.BUTTON_NEGATIVE)
                dismiss()
            }
        }
        if (!forze) {
            dismiss()
        }
    }

    fun setPositiveButton(txt: String?): DialogDownloadFragment {
        okTxt = txt
        setBtn()
        return this
    }

    fun setNegativeButton(txt: String?): DialogDownloadFragment {
        ccTxt = txt
        setBtn()
        return this
    }

    fun setError(txt: String?): DialogDownloadFragment {
        error = txt
        setBtn()
        return this
    }

    /**
     * Called by each setter and by createDialog, so it works whichever comes first.
     */
    private fun setBtn() {
        if (!init) return
        if (okTxt == null) {
            mBinding.btnOk.visibility = View.GONE
        } else {
            mBinding.btnOk.visibility = View.VISIBLE
            mBinding.btnOk.text = okTxt
        }
        if (ccTxt == null) {
            mBinding.btnCancel.visibility = View.GONE
        } else {
            mBinding.btnCancel.visibility = View.VISIBLE
            mBinding.btnCancel.text = ccTxt
        }
        if (error == null) {
            mBinding.tvError.visibility = View.GONE
        } else {
            mBinding.tvError.visibility = View.VISIBLE
            mBinding.tvError.text = error
        }
    }

    fun setOnClickListener(
        listener: DialogInterface.OnClickListener,
        forze: Boolean
    ): DialogDownloadFragment {
        mOnClickListener = listener
        this.forze = forze
        return this
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        // This runs only once the binding is ready; a stored 100 is applied when createDialog
        // calls setProgress.
        if (init && progress == 100) {
            mBinding.btnOk.isEnabled = true
        }
        // Progress 0 is never written, so the bar and label keep their layout values; 45 sets the
        // bar to 45 and the text to "45%".
        if (!init || progress == 0) return
        mBinding.progressBar.progress = progress
        mBinding.tv.text = "$progress%"
    }

    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        init = true
        setBtn()
        // Replays the stored progress now that init is true, which also enables the ok button if
        // it was 100.
        setProgress(progress)
        return AlertDialog.Builder(requireContext(), theme)
            .setView(mBinding.root)
            .setTitle(R.string.download_file)
            .create()
    }

    companion object {
        /**
         * This keeps no static reference, so callers update the dialog only through the returned
         * instance.
         */
        fun show(manager: FragmentManager): DialogDownloadFragment {
            val df = DialogDownloadFragment()
            df.show(manager, null)
            return df
        }
    }
}
