/*
 * Base class for dialog fragments that use data binding. onCreateDialog inflates the subclass
 * layout, binds this fragment as the presenter, and then lets the subclass build the Dialog. The
 * toast, delayed-run and keyboard helpers forward to the hosting activity. They do nothing when
 * there is no activity or it is of another type. On each resume, the dialog window switches to
 * immersive fullscreen.
 */
package com.norvavel.cpp.lib.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.norvavel.cpp.BR
import com.norvavel.cpp.lib.activity.BaseActivity
import com.norvavel.cpp.lib.activity.XBaseActivity
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.utils.CustomToast

abstract class AbsDialog<VB : ViewDataBinding> :
    DialogFragment(), ClickPresenter {

    lateinit var mBinding: VB
        protected set

    protected lateinit var mContext: Context


    /**
     * mBinding and mContext are both set before createDialog runs, so subclasses can use them
     * there. It throws if the fragment has no activity.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
        mBinding.setVariable(BR.presenter, this)
        mBinding.executePendingBindings()
        mBinding.lifecycleOwner = this
        mContext = activity ?: throw Exception("activity  is null")
        return createDialog(savedInstanceState)
    }


    val bAct: BaseActivity<*>?
        get() = activity as? BaseActivity<*>


    fun showToast(msg: String) {
        if (activity != null) {
            CustomToast.info(activity!!, msg)
        }
    }

    fun showToast(msg: Int) {
        showToast(getString(msg))
    }


    /**
     * The base behaviour only hides the soft keyboard for the given view. Overrides add the
     * confirm action.
     */
    open fun doOk(v: View) {
        hidenSoftInput(v)
    }

    abstract fun createDialog(savedInstanceState: Bundle?): Dialog

    abstract fun getLayoutId(): Int

    override fun onClick(v: View) {
        super<ClickPresenter>.onClick(v)
    }


    override fun onResume() {
        super.onResume()
        hideSystemUI()
    }

    /**
     * Does nothing before the dialog or its window exists, because both are nullable.
     */
    private fun hideSystemUI() {
        dialog?.window?.also {
            it.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE.or(View.SYSTEM_UI_FLAG_FULLSCREEN)
                    .or(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            it.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * Skipped unless the host is an XBaseActivity, so in other hosts the runnable never runs.
     */
    fun runDelayed(runnable: Runnable, delayMillis: Long = 0L) {
        if (activity != null && activity is XBaseActivity) {
            (activity as XBaseActivity).runDelayed(runnable, delayMillis)
        }
    }

    fun removeRun(runnable: Runnable) {
        if (activity != null && activity is XBaseActivity) {
            (activity as XBaseActivity).removeRunnable(runnable)
        }
    }

    private fun hidenSoftInput(v: View) {
        if (activity != null && activity is XBaseActivity) {
            (activity as XBaseActivity).hidenSoftInput(v)
        }
    }

}
