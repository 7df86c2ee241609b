/*
 * Data binding calls these when a layout sets yasuoTextSizeSp or yasuoBackground, turning the
 * bound value into the view's text size or background.
 */
package com.torlabex.yasuorvadapter.bindingAdapter

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * Text size in sp.
 */
@BindingAdapter("yasuoTextSizeSp")
fun setYasuoTextSizeSp(view: TextView, size: Int) {
    // Scaled by the user's font-size setting, so 14 gives 14 sp rather than 14 pixels.
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
}

/**
 * Background from a colour int or a Drawable; any other value leaves the background as it is.
 */
@BindingAdapter("yasuoBackground")
fun setYasuoBackground(view: View, background: Any?) {
    when (background) {
        is Int -> view.setBackgroundColor(background)
        is Drawable -> view.background = background
    }
}
