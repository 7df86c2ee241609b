/*
 * RecyclerView adapter that inflates one data-binding layout for every row and leaves binding to
 * the base class.
 */
package com.norvavel.cpp.lib.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

abstract class EasySingleTypeAdapter<T>(context: Context,
                                        private var layoutId: Int,
                                        diffCallback: DiffUtil.ItemCallback<T>) : BaseRecyclerAdapter<T>(context, diffCallback) {
    // Falls back to identity comparison of items
    constructor(context: Context,
                layoutId: Int) : this(context, layoutId, object : DiffUtil.ItemCallback<T>() {
        // Items match only when they are the same object, so a new but equal object counts as a
        // removal plus an insertion.
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem === newItem

        // This is reached only for items that passed the identity test, so contents always count
        // as unchanged.
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem === newItem
    }) {
        this.layoutId = layoutId
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
        return BindingViewHolder(dataBinding)
    }

}
