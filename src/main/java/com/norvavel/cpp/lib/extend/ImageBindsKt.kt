/*
 * Binding adapter for the res attribute: a nonzero id sets the ImageView's image, and 0 clears it.
 */
@file:JvmName("ImageBindsKt")

package com.norvavel.cpp.lib.extend

import android.widget.ImageView

import androidx.databinding.BindingAdapter

@BindingAdapter("res")
fun bindImgRes(imageView: ImageView, res: Int) {
    if (res != 0) {
        imageView.setImageResource(res)
    } else {
        imageView.setImageDrawable(null)
    }
}
