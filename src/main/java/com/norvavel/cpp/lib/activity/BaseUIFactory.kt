/*
 * Abstract factory bound to a context: subclasses supply a progress view, its size in pixels and a
 * yes/no dialog. The constructor argument is stored in the protected mContext for building views.
 */
package com.norvavel.cpp.lib.activity

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View

abstract class BaseUIFactory(mContext: Context) {
    protected var mContext: Context

    init {
        this.mContext = mContext
    }

    abstract val xProgressDialogSize: Int

    abstract fun createXProgressDialog(): View?

    abstract fun createYesNoDialog(
        context: Context,
        yesText: String?,
        noText: String?,
        message: String,
        titleIcon: Int,
        title: String?,
        listener: DialogInterface.OnClickListener
    ): Dialog?
}
