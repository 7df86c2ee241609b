/*
 * Yes/no dialog base: btnOk calls doOk, btnCancel dismisses the dialog, and clicks on any other
 * view are ignored.
 */
package com.norvavel.cpp.lib.dialog

import android.view.View
import androidx.databinding.ViewDataBinding
import com.norvavel.cpp.R
import com.norvavel.cpp.lib.extend.ClickPresenter

abstract class AbsYesOrNoDialog<VB : ViewDataBinding> :
    AbsDialog<VB>(), ClickPresenter {

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnOk -> doOk(v)
            R.id.btnCancel -> {
                dismiss()
            }
        }
    }

}
