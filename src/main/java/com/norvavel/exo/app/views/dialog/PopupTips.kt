/*
 * Shows a tooltip popup below an anchor view, with a title and message chosen by an integer index.
 * initPopupWindow builds the PopupWindow and caches its child views only when none exists, and
 * show relies on that before calling showAsDropDown. onDismiss clears the anchor's selected state
 * and drops the window, so the next show builds a fresh one. Texts and the ivStd visibility are
 * applied only on the show call that creates the window.
 */
package com.norvavel.exo.app.views.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.widget.PopupWindowCompat

import com.norvavel.cpp.lib.utils.SystemUtil
import com.norvavel.exo.R

class PopupTips(val context: Context) :
    PopupWindow.OnDismissListener {

    /**
     * Null before the first show and again after each dismissal; non-null from a show call until
     * its dismissal.
     */
    private var mPopupWindow: PopupWindow? = null

    private var mTitle: TextView? = null
    private var mMessage: TextView? = null
    private var mPos: ImageView? = null
    private var mRoot: LinearLayout? = null
    private var ivStd: ImageView? = null
    private var mAnchor: View? = null

    /**
     * Does nothing if a window already exists; otherwise creates it, inflates the layout and
     * caches its views.
     */
    private fun initPopupWindow() {
        mPopupWindow?:run {
            mPopupWindow = PopupWindow(context).apply {
                isOutsideTouchable = true
                // Routes dismissal back to this object so onDismiss can reset the anchor and
                // discard the window.
                setOnDismissListener(this@PopupTips)
                setBackgroundDrawable(null)
            }
            val layout = LayoutInflater.from(
                context
            ).inflate(R.layout._layout_popup_tip, null)
            // The double-bang is sound because the window was assigned just above in the same
            // block.
            mPopupWindow!!.contentView = layout
            mPos = layout.findViewById(R.id.ivPos)
            mRoot = layout.findViewById(R.id.vroot)
            mTitle = layout.findViewById(R.id.title)
            mMessage = layout.findViewById(R.id.message)
            ivStd = layout.findViewById(R.id.ivStd)
        }
    }

    /**
     * Indexes 0 to 16 each pick a title and message pair; any other index falls back to the same
     * assistive force pair as 9.
     */
    fun show(anchor: View, gravity: Int, index: Int) {
        val resources = context.resources
        var title = ""
        var message = ""
        when (index) {
            0 -> {
                title = context.getString(R.string.data_walking_time)
                message = resources.getString(R.string.data_tips_walking_time)
            }
            1 -> {
                title = context.getString(R.string.data_walking_speed)
                message = resources.getString(R.string.data_tips_walking_speed)
            }
            2 -> {
                title = context.getString(R.string.data_balance)
                message = resources.getString(R.string.data_tips_balance)
            }
            3 -> {
                title = context.getString(R.string.data_step_frequency)
                message = resources.getString(R.string.data_tips_step_frequency)
            }
            4 -> {
                title = context.getString(R.string.data_percentage_of_standing_swing_phase)
                message = resources.getString(R.string.data_tips_percentage_of_standing_phase)
            }
            5 -> {
                title = context.getString(R.string.data_stride_length)
                message = resources.getString(R.string.data_tips_stride_length)
            }
            6 -> {
                title = context.getString(R.string.ankle_angle)
                message = resources.getString(R.string.data_tips_ankle_angle)
            }
            7 -> {
                title = context.getString(R.string.calf_angle)
                message = resources.getString(R.string.data_tips_calf_angle)
            }
            8 -> {
                title = context.getString(R.string.instep_angle)
                message = resources.getString(R.string.data_tips_instep_angle)
            }
            9 -> {
                title = context.getString(R.string.data_assistive_force)
                message = resources.getString(R.string.data_tips_assistive_force)
            }
            10 -> {
                title = context.getString(R.string.data_walking_distance)
                message = resources.getString(R.string.data_tips_walking_distance)
            }
            11 -> {
                title = context.getString(R.string.data_standard)
                message = resources.getString(R.string.data_tips_standard)
            }
            12 -> {
                title = context.getString(R.string.data_ankle_range2)
                message = resources.getString(R.string.data_tips_ankle_range)
            }
            13 -> {
                title = context.getString(R.string.data_step_count)
                message = resources.getString(R.string.data_tips_step_count)
            }
            14 -> {
                title = context.getString(R.string.data_assistive_force_duration)
                message = resources.getString(R.string.data_tips_assistive_force_duration)
            }
            15 -> {
                title = context.getString(R.string.data_assistive_force_max)
                message = resources.getString(R.string.data_tips_assistive_force_max)
            }
            16 -> {
                title = context.getString(R.string.data_assistive_force_mean)
                message = resources.getString(R.string.data_tips_assistive_force_mean)
            }
            else -> {
                title = context.getString(R.string.data_assistive_force)
                message = resources.getString(R.string.data_tips_assistive_force)
            }
        }
        // Title, message and ivStd are set only on the call that creates the window; a call while
        // the window still exists keeps the earlier texts.
        if (mPopupWindow == null) {
            initPopupWindow()
            mTitle?.text = title
            mMessage?.text = message
            // ivStd is shown only for index 4, the standing phase tip, and hidden for every other
            // index.
            val isShow = index == 4
            ivStd?.visibility = if (isShow) View.VISIBLE else View.GONE
        }
        val xoff: Int
        // With NO_GRAVITY the popup's left edge sits at the anchor's left plus xoff, so w minus
        // the root width puts the popup's right edge w pixels right of the anchor's left; e.g. w
        // 74 and root 300 give xoff -226.
        xoff = if (gravity == Gravity.END) {
            mPos?.let { pos ->
                val layoutParams = pos.layoutParams as FrameLayout.LayoutParams
                // The cast requires ivPos to sit in a FrameLayout; END gravity moves the pointer
                // to the popup's right side.
                layoutParams.gravity = Gravity.END
                pos.layoutParams = layoutParams
            }
            val res = context.resources
            val w = res.getDimensionPixelOffset(R.dimen.hp_74)
            val rootW = mRoot?.measuredWidth ?: 0
            // The root reports width 0 before its first layout, as on a newly created window, so
            // hp_300 stands in as the expected width.
            w - (if (rootW > 0) rootW else res.getDimensionPixelOffset(R.dimen.hp_300))
        } else {
            val res = context.resources
            -res.getDimensionPixelOffset(R.dimen.hp_50)
        }
        // A negative 3 dp offset lifts the popup so it overlaps the anchor's bottom slightly.
        val yoff = -SystemUtil.dpToPx(context, 3)
        mAnchor = anchor
        // The anchor stays selected while the tip is up; onDismiss clears it through mAnchor.
        anchor.isSelected = true
        PopupWindowCompat.showAsDropDown(mPopupWindow!!, anchor, xoff, yoff, Gravity.NO_GRAVITY)
    }

    /**
     * Nulling the window makes the next show rebuild it and apply that call's texts.
     */
    override fun onDismiss() {
        mAnchor?.isSelected = false
        if (mPopupWindow != null) {
            mPopupWindow = null
        }
    }
}
