/*
 * Data-binding adapters driven by the layout attributes imgRes, textRes, viewVisible and
 * viewInvisible. They set an ImageView's image from a drawable resource, a TextView's text from a
 * string resource, and a view's visibility from a boolean.
 */
@file:JvmName("BindingKt")

package com.norvavel.cpp.lib.extend

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

@BindingAdapter("imgRes")
fun imgRes(iv: ImageView, @DrawableRes res: Int) {
    iv.setImageResource(res)
}

@BindingAdapter("textRes")
fun textRes(tv: TextView, @StringRes res: Int) {
    // 0 and -1 both clear the text instead of being looked up as resource ids.
    if (res == 0 || res == -1) {
        tv.text = null
    } else {
        tv.setText(res)
    }
}

@BindingAdapter("viewVisible")
fun viewVisible(v: View, visible: Boolean) {
    v.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("viewInvisible")
fun viewInvisible(v: View, invisible: Boolean) {
    v.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}
