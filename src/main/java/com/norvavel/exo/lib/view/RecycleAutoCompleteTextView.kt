/*
 * An auto-complete text field that shows its suggestions in its own PopupWindow, which holds an
 * inflated FrameLayout with a RecyclerView in place of the framework's drop-down list. The init
 * block builds the popup once. showDropDown sizes and anchors it on each call. Both
 * dismissDropDown and the popup's own dismiss go through one internal listener, which forwards to
 * whatever listener the caller set last. isShown reports the popup's state rather than the view's
 * visibility.
 */
package com.norvavel.exo.lib.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.theme.overlay.MaterialThemeOverlay
import com.norvavel.exo.R

class RecycleAutoCompleteTextView @JvmOverloads constructor(
	context: Context,
	attributeSet: AttributeSet? = null,
	defStyleAttr: Int = R.attr.autoCompleteTextViewStyle
) :
	AppCompatAutoCompleteTextView(MaterialThemeOverlay.wrap(context, attributeSet, defStyleAttr, 0), attributeSet, defStyleAttr) {
	private var onDismissListener: OnDismissListener? = null
	/**
	 * A fixed wrapper is handed to the superclass and the popup, so the caller's listener can be
	 * replaced or cleared without re-registering it. It does nothing while no listener is set.
	 */
	private val dismissListener = OnDismissListener {
		if (onDismissListener != null) {
			onDismissListener?.onDismiss()
		}
	}

	private val accessibilityManager: AccessibilityManager

	lateinit var root: FrameLayout
	lateinit var recyclerView: RecyclerView

	private var popupWindow: PopupWindow? = null

	init {
		// the theme-wrapped context, not the constructor argument
		val ctx = getContext()
		accessibilityManager = ctx.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
		// The layout is inflated without a parent, so the popup's own size settings decide its
		// dimensions. The two lateinit fields are assigned here, before any other method can read
		// them.
		root = LayoutInflater.from(ctx).inflate(R.layout._layout_recycler_popup, null, false) as FrameLayout
		recyclerView = root.findViewById(com.norvavel.wst.R.id.lv_recycler_view)

		// MATCH_PARENT is only the starting width; showDropDown overwrites the width before every
		// show.
		popupWindow = PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
			isOutsideTouchable = true
			setOnDismissListener {
				dismissListener.onDismiss()
			}
			// With the input method needed and adjust-resize set, the keyboard stays usable while
			// the suggestion popup is open.
			setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED)
			softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
		}
	}

	/**
	 * The internal wrapper goes to the superclass while the caller's listener is stored, so the
	 * superclass drop-down and this popup both notify the same listener.
	 */
	override fun setOnDismissListener(dismissListener: OnDismissListener?) {
		super.setOnDismissListener(this.dismissListener)
		onDismissListener = dismissListener
	}

	/**
	 * The text is replaced with the converted selection, and the false flag keeps the change from
	 * starting filtering again. Below API 17 nothing happens.
	 */
	private fun updateText(selectedItem: Any?) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			setText(convertSelectionToString(selectedItem), false)
		}
	}

	fun setOutsideTouchable(isOutsideTouchable: Boolean) {
		popupWindow?.isOutsideTouchable = isOutsideTouchable
	}

	/**
	 * For example, with hp_1 at 3 px, xOffset 0, width 0 and an anchor measured at 300 px, x is -3
	 * and w is 306. The popup overhangs the anchor by 3 px on each side, and the default yOffset
	 * lifts it 4 px. The anchor must already be measured.
	 */
	fun showDropDown(anchor: View, xOffset: Int = 0, yOffset: Int = -4, width: Int = 0, gravity: Int = Gravity.BOTTOM) {
		var w = width
		val offset = context.resources.getDimension(R.dimen.hp_1)
		val x = (xOffset - offset).toInt()
		if (w == 0) {
			w = anchor.measuredWidth
		}
		w += (offset * 2).toInt()
		popupWindow?.width = (w)
		popupWindow?.showAsDropDown(anchor, x, yOffset, gravity)
	}

	val listAdapter: RecyclerView.Adapter<*>?
		get() = recyclerView.adapter

	/**
	 * The caller's listener runs here, and again through the popup's own dismiss callback if the
	 * popup was showing.
	 */
	override fun dismissDropDown() {
		dismissListener.onDismiss()
		popupWindow?.dismiss()
	}

	override fun isShown(): Boolean {
		return popupWindow?.isShowing ?: false
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		// Under an AT_MOST spec the width is clamped to between 0 and the spec size; for example,
		// a measured 250 under AT_MOST 200 becomes 200.
		if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
			val measuredWidth = measuredWidth
			val measuredHeight = measuredHeight
			setMeasuredDimension(measuredWidth.coerceAtLeast(0).coerceAtMost(MeasureSpec.getSize(widthMeasureSpec)), measuredHeight)
		}
	}
}
