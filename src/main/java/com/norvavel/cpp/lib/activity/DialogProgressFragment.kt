/*
 * Progress dialog fragment whose title, message and cancelable flag travel in its arguments
 * bundle. show() fills the bundle, and createDialog binds those values into the layout. setTitle
 * and setMessage update both bundle and binding, so a recreated fragment keeps the latest text.
 * The window is sized once, from the content width, on the first layout reporting a non-zero
 * width.
 */
package com.norvavel.cpp.lib.activity

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.norvavel.cpp.R
import com.norvavel.cpp.databinding.DialogProgressBinding
import com.norvavel.cpp.lib.dialog.AbsDialog
import com.norvavel.cpp.lib.utils.SystemUtil

class DialogProgressFragment : AbsDialog<DialogProgressBinding>() {
    /**
     * Content width recorded at the first sizing; non-zero means the window was already resized.
     */
    private var width = 0
    override fun getLayoutId(): Int =
        R.layout._dialog_progress

    override fun onResume() {
        super.onResume()
    }

    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let { arguments ->
            isCancelable = arguments.getBoolean("cancelable", false)
            mBinding.title = arguments.getString("title")
            mBinding.message = arguments.getString("message")
        }
        mBinding.ll.viewTreeObserver.addOnGlobalLayoutListener {
            dialog?.window?.also {
                // The listener fires on every layout, and this guard resizes the window only once.
                // If ll still measures 0, the check repeats on the next layout.
                if (width == 0) {
                    width = mBinding.ll.width
                    // Window width is the content width plus 20dp; the height wraps the content.
                    it.setLayout(mBinding.ll.width + SystemUtil.dpToPx(it.context, 20), WindowManager.LayoutParams.WRAP_CONTENT)
                }
            }
        }
        return AlertDialog.Builder(requireContext(), theme)
            .setView(mBinding.root)
            .create()
    }

    fun setTitle(title: String?) {
        try {
            // With no arguments bundle only the binding changes, so the text would not survive
            // recreation.
            arguments?.putString("title", title)
            mBinding.title = title
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setMessage(message: String?) {
        try {
            arguments?.putString("message", message)
            mBinding.message = message
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun show(
            manager: FragmentManager,
            title: String? = null,
            message: String? = null,
            cancelable: Boolean = true
        ): DialogProgressFragment {
            return DialogProgressFragment()
                .also { dialogFragment ->
                    dialogFragment.arguments = Bundle().also {
                        it.putString("title", title)
                        it.putString("message", message)
                        it.putBoolean("cancelable", cancelable)
                    }
                }.also {
                    try {
                        // A failing show is printed, and the returned fragment is then not on
                        // screen.
                        it.show(manager, null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        }
    }
}
