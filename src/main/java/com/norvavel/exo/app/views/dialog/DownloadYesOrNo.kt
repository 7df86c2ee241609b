/*
 * Turns each of the three buttons into a positive, negative or neutral callback on the listener
 * held in p. After a click the dialog closes unless setForce(true) was called; Cancel always
 * closes it.
 */
package com.norvavel.exo.app.views.dialog

import android.content.DialogInterface
import android.view.View

import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import com.norvavel.exo.R

class DownloadYesOrNo : YesOrNoDialog() {

    /**
     * When true, OK and Neutral leave the dialog open.
     */
    private var forze: Boolean = false

    override fun onClick(v: View) {
        when (v.id) {
            com.norvavel.wst.R.id.btnOk -> {
                p?.mOnClickListener?.onClick(null, DialogInterface.BUTTON_POSITIVE)
            }
            R.id.btnCancel -> {
                p?.mOnClickListener?.onClick(null, DialogInterface.BUTTON_NEGATIVE)
                dismiss()
            }
            R.id.btnNeutral -> {
                p?.mOnClickListener?.onClick(null, DialogInterface.BUTTON_NEUTRAL)
            }
            else -> {}
        }
        // Applies to every click, including ids that match no branch.
        if (!forze)
            dismiss()
    }

    fun setForce(forze: Boolean) {
        this.forze = forze
    }
}
