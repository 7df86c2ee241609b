/*
 * RecyclerView adapter that inflates the single layout passed at construction for every row, using
 * the inherited mInflater.
 */
package com.norvavel.cpp.lib.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

/**
 * 适用单类型 RecyclerView 的简单封装
 */
open class SingleTypeAdapter<T>(context: Context,
                                private val layoutId: Int,
                                list: ObservableList<T>,
                                val lifecycleOwner: LifecycleOwner) : XBaseAdapter<T>(context, list, lifecycleOwner) {

    /**
     * The view type is ignored, so every holder comes from the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(mInflater, layoutId, parent, false)
        return BindingViewHolder(dataBinding)
    }
}
