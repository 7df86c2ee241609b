/*
 * Base for data-bound fragments: onCreateView inflates the layout from getLayoutId into mBinding,
 * and onActivityCreated then calls initView, so subclasses can use mBinding there. Delayed runs,
 * fades, toasts and progress dialogs are passed on to the host activity. Each one does nothing
 * when there is no host or the host is not the matching BaseActivity or XBaseActivity type.
 * autoWired reads fragment arguments by key, with a default.
 */
package com.norvavel.cpp.lib.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.norvavel.cpp.lib.activity.BaseActivity
import com.norvavel.cpp.lib.activity.XBaseActivity
import com.norvavel.cpp.lib.utils.CustomToast

abstract class BaseFragment<VB: ViewDataBinding> : Fragment() {
    protected var isPrepared = false

    lateinit var mBinding: VB
        protected set

    /**
     * Null when the fragment is detached or its host is not a BaseActivity.
     */
    val bAct get () = activity as? BaseActivity<*>

    abstract fun getLayoutId(): Int

    abstract fun initView()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so mBinding is already set when initView is called.
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mBinding.apply {
            executePendingBindings()
            // Ties bound LiveData to the view's lifecycle rather than the fragment's, so observers
            // stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return mBinding.root
    }

    fun runDelayed(runnable: Runnable, delayMillis: Long = 0) {
        // With no host, or a host that is not a BaseActivity, the runnable is never scheduled.
        activity?.let { if (it is BaseActivity<*>) it.runDelayed(runnable, delayMillis) }
    }

    fun removeRun(runnable: Runnable) {
        activity?.let { if (it is BaseActivity<*>) it.removeRunnable(runnable) }
    }

    /**
     * Goes through runDelayed with no delay, so nothing animates unless the host is a
     * BaseActivity; a null view is ignored.
     */
    open fun fadeView(view: View?, show: Boolean, duration: Int = 500) {
        view?.run {
            runDelayed(Runnable {
                // Stops any fade in progress before a new one starts.
                animate().cancel()
                if (show) {
                    alpha = 0F
                    visibility = View.VISIBLE

                    // Clearing the listener removes a hide listener left on the view's reused
                    // animator, which would otherwise set GONE when this show finishes.
                    animate()
                        .alpha(1F)
                        .setDuration(duration.toLong())
                        .setListener(null)
                } else {
                    animate()
                        .alpha(0F)
                        .setDuration(duration.toLong())
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // Set only once alpha reaches 0, so the view fades out before it
                                // stops taking layout space.
                                visibility = View.GONE
                            }
                        })
                }
            })
        }
    }

    protected var hasLoadOnce = false

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    fun showToast(msg: String) {
        activity?.run { CustomToast.info(this, msg) }
    }

    /**
     * 显示进度框
     */
    fun showProgressDialog(title: String? = null, message: String? = null) {
        activity?.let {

            // Hosts that are not an XBaseActivity ignore the call.
            if (it is XBaseActivity) it.showProgressDialog(title, message)
        }
    }

    /**
     * 隐藏进度框
     */
    fun dismissProgressDialog() {
        activity?.let {

            if (it is XBaseActivity) it.dismissProgressDialog()
        }
    }

    fun showXProgressDialog() {
        activity?.let {
            if (it is XBaseActivity) it.showXProgressDialog()
        }
    }

    fun dismissXProgressDialog() {
        activity?.let {
            if (it is XBaseActivity) it.dismissXProgressDialog()
        }
    }

    /**
     * Returns null when the fragment has no arguments, whatever the default.
     */
    protected fun<T> autoWired(key: String, default : T? = null): T? =
        arguments?.findWired(key, default)

    /**
     * Returns the stored value when the key maps to non-null, otherwise default; for example, a
     * missing key with default 5 gives 5.
     */
    private fun<T> Bundle.findWired(key: String, default : T? = null): T? {
        return (if (get(key) != null) try {
            get(key)
        } catch (ex: ClassCastException) {
            ex.printStackTrace()
            null
        } else default) as T?
    }

}
