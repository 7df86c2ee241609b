/*
 * RecyclerView adapter base built on ListAdapter, so submitted lists are compared by the given
 * DiffUtil callback. Binding mirrors the ListView base: it sets the item, the optional presenter
 * and the optional decorator, while subclasses create the holders.
 */
package com.norvavel.cpp.lib.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvavel.cpp.BR
import com.norvavel.cpp.lib.extend.ItemClickPresenter

abstract class BaseRecyclerAdapter<T>(context: Context, diffCallback: DiffUtil.ItemCallback<T>) : ListAdapter<T, BindingViewHolder<ViewDataBinding>>(diffCallback) {

    var inflater: LayoutInflater = LayoutInflater.from(context)

    var itemDecorator: ItemDecorator? = null

    /**
     * item点击事件的统一格式
     */
    var itemPresenter: ItemClickPresenter<T>? = null

    override fun getItem(position: Int): T = super.getItem(position)

    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        holder.binding.setVariable(BR.item, getItem(position))
        itemPresenter?.let { holder.binding.setVariable(BR.presenter, it) }
        // Bindings are flushed right away so the decorator sees the row already filled in.
        holder.binding.executePendingBindings()
        itemDecorator?.decorator(holder, position, getItemViewType(position))
    }
}
