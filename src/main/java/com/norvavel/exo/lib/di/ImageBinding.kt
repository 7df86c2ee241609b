/*
 * Binding adapters that load images with Glide. The "url" adapter loads a URL into an ImageView,
 * or clears it when the URL is null. The "head" adapter fills a FrameLayout that holds a text view
 * and an image view from a HeadTo. It shows the background resource with the uppercased short
 * text, and, when a head URL is given, loads that image and hides the text unless the load fails.
 */
package com.norvavel.exo.lib.di

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.norvavel.exo.R
import com.norvavel.exo.lib.model.data.HeadTo

//----------------------------------------------------------------------------RES
@BindingAdapter("url")
fun bindImgRes(imageView: ImageView, url: String?) {
    if (url != null) {
        Glide.with(imageView).load(url).into(imageView)
    } else {
        // Clearing cancels any pending request, so a late load cannot put an old image into a
        // reused view.
        Glide.with(imageView).clear(imageView)
        imageView.setImageDrawable(null)
    }
}
//----------------------------------------------------------------------------HEAD
fun setIconHead(fl: FrameLayout, to: HeadTo) {
    val head = to.head()
    @DrawableRes val res = to.resBg()
    val short = to.short().uppercase()
    val tv = fl.findViewById<TextView>(R.id.tv)
    val iv = fl.findViewById<ImageView>(R.id.iv)
    tv.text = short
    // Cancel any earlier request first, so a previous head load cannot overwrite this one.
    Glide.with(iv).clear(iv)
    iv.setImageResource(res)
    // Null gives null != false and blank gives true != false, so only a non-blank head takes the
    // load branch.
    if (head?.isBlank() != false) {
        tv.visibility = View.VISIBLE
    } else {
        tv.visibility = View.GONE
        Glide.with(iv).load(head)
            .placeholder(res)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>, first: Boolean
                ): Boolean {
                    tv.visibility = View.VISIBLE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?, model: Any?, target: Target<Drawable>,
                    dataSource: DataSource, first: Boolean
                ): Boolean {
                    tv.visibility = View.GONE
                    if (resource != null) iv.setImageDrawable(resource)
                    // Returning true tells Glide the drawable was handled here, so it does not set
                    // it on the target itself.
                    return true
                }
            }).into(iv)
    }
}

@BindingAdapter("head")
fun bindUserHead(fl: FrameLayout, to: HeadTo) {
    setIconHead(fl, to)
}
