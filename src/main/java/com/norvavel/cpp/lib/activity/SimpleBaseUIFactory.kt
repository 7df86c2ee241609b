/*
 * Default factory built from stock widgets: a platform AlertDialog for yes/no prompts, and a
 * rounded frame with a centered indeterminate spinner for progress, sized at 58dp.
 */
package com.norvavel.cpp.lib.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.norvavel.cpp.R
import kotlin.math.roundToInt

class SimpleBaseUIFactory(context: Context) : BaseUIFactory(context) {
    override fun createYesNoDialog(
        context: Context, yesText: String?, noText: String?,
        message: String, titleIcon: Int, title: String?, listener: DialogInterface.OnClickListener
    ): Dialog? {
        // Both buttons share one listener, which tells them apart by its which argument. A null
        // noText gives a one-button dialog, titleIcon 0 means no icon, and a null title leaves the
        // title out.
        val b = AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(yesText, listener)
        if (noText != null) {
            b.setNegativeButton(noText, listener)
        }
        if (titleIcon != 0) {
            b.setIcon(titleIcon)
        }
        if (title != null) {
            b.setTitle(title)
        }
        return b.create()
    }

    override fun createXProgressDialog(): View? {
        val layout = FrameLayout(mContext)
        val pb = ProgressBar(mContext)
        pb.isIndeterminate = true
        // The spinner keeps its own size, centered in the frame.
        val lpPb = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        lpPb.gravity = Gravity.CENTER
        layout.setBackgroundResource(R.drawable._lib_round_toast)
        layout.addView(pb, lpPb)
        return layout
    }

    override val xProgressDialogSize: Int
        get() = (mContext.resources.displayMetrics.density * 58).roundToInt()
}
