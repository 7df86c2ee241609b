/*
 * Binding adapters for ripple backgrounds, visibility, spinner selection and day text; rippleBg
 * hands off to rippleOval or rippleRect, and textDay hands off to TimeUtil.textDay.
 */
@file:JvmName("NormalBindKt")

package com.norvavel.cpp.lib.extend

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.BindingAdapter

import com.norvavel.cpp.lib.utils.TimeUtil

import java.util.Date

@BindingAdapter("rippleBg")
fun rippleBg(view: View, type: String) {
    // Only the exact string "round" gives the borderless ripple; any other value gets the
    // rectangular one.
    if (type == "round") {
        view.rippleOval()
    } else {
        view.rippleRect()
    }
}

@BindingAdapter("goneUnless")
fun goneUnless(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Out-of-range positions are ignored: with 3 items, 2 selects, while 3 or -1 does nothing; a
 * spinner with no adapter counts as 0 items.
 */
@BindingAdapter("selection")
fun selection(view: AppCompatSpinner, position: Int?) {
    (if (position != null && position >= 0 && position < view.adapter?.count ?: 0) position else null)
        ?.let { index ->
            view.setSelection(index)
        }
}


@BindingAdapter("textDay")
fun textDay(tv: TextView, date: Date?) {
    tv.text = TimeUtil.textDay(date)
}
