/*
 * Shows icon-and-text toasts one at a time from a single reused Toast, queuing texts in insertion
 * order along with their durations. The public show adds a text and starts display if nothing is
 * showing. The private show posts the head text to the main thread and schedules hideTask.
 * hideTask removes that text, trims the backlog and shows the next one, so the queue drains by
 * itself.
 */
package com.norvavel.cpp.lib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.norvavel.cpp.R

@SuppressLint("InflateParams")
object CustomToast {
    private var toast: Toast? = null
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Keys are unique, so identical text never occupies two queue slots.
     */
    private val mMessages = linkedMapOf<CharSequence, Int>()//key:文字，value:显示时长 0:短，1:长
    private var isShow = false
    private const val MAX_LOOP = 5

    private val hideTask = Runnable {
        try {
            isShow = false
            val txt = mMessages.keys.firstOrNull()
            if (txt?.isNotBlank() == true) {
                mMessages.remove(txt)
            }
            if (toast != null){
                toast?.cancel()
            }
            // Keeps only the newest five waiting texts: with 8 left, indices 0 to 2 are removed,
            // leaving 5.
            if (mMessages.size > MAX_LOOP) {
                val k = mMessages.keys.toList()
                for (i in 0..(k.size - 6)) {
                    mMessages.remove(k[i])
                }
            }
            show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("ShowToast")
    private fun show(txt: CharSequence, duration: Int = 0) {
        try {
            isShow = true
            val toast1 = toast ?: return
            // Any duration other than 0 or 1 is treated as short.
            val d = if (duration != 0 && duration != 1) 0 else duration
            // Dropping any pending hideTask first keeps a single timer per displayed text.
            mHandler.removeCallbacks(hideTask)
            mHandler.post {
                val tv: TextView? = toast1.view?.findViewById<TextView>(R.id.toast_tv)
                tv?.text = txt
                toast1.duration = d
                toast1.show()
            }
            // Waits 3.7 s for long toasts and 2.2 s for short ones before advancing the queue.
            mHandler.postDelayed(hideTask, if (d == Toast.LENGTH_LONG) 3700L else 2200L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun show() {
        try {
            val msg = mMessages.keys.firstOrNull()
            if (msg?.isNotBlank() == true) {
                show(msg, mMessages[msg] ?: 0)
            } else mMessages.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun success(context: Context, text: CharSequence, duration: Int = 0) {
        show(context, R.drawable.toast_right, text, duration)
    }

    fun warning(context: Context, text: CharSequence, duration: Int = 0) {
        show(context, R.drawable.toast_worning, text, duration)
    }

    fun error(context: Context, text: CharSequence, duration: Int = 0) {
        show(context, R.drawable.toast_error, text, duration)
    }

    fun info(context: Context, text: CharSequence, duration: Int = 0) {
        show(context, R.drawable.toast_info, text, duration)
    }


    fun show(cxt: Context?, imageId: Int, text: CharSequence, duration: Int = 0) {
        if (cxt == null || text.isBlank()) return
        val context = cxt.applicationContext
        // The view is inflated once with the application context and later calls reuse it, so the
        // first call's imageId is the one applied.
        if (toast == null) {
            val inflater = LayoutInflater.from(context)
            toast = Toast(context)
            val v: View? = inflater.inflate(R.layout._lib_toast, null)
            toast?.view = v
            v?.findViewById<ImageView>(R.id.toast_iv)?.apply {
                visibility = View.GONE
                setImageResource(if (imageId != 0) imageId else R.color.transparent)
            }
        }
        // While a toast is showing, text that is already queued is skipped.
        if (isShow) {
            if (mMessages.containsKey(text)) return
        }
        mMessages[text] = duration
        if (!isShow) {
            show()
        }
    }
}
