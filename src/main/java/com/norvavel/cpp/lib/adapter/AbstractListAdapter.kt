/*
 * Adapts an ObservableList to a ListView-style widget through data-binding layouts and redraws
 * everything when the list changes. Subclasses supply onCreateViewHolder. getView keeps each
 * holder in its root view's tag, and onBindViewHolder sets the item, the optional presenter and
 * the optional decorator. A lifecycle observer added at construction attaches the list callback on
 * ON_CREATE and detaches it on ON_DESTROY.
 */
package com.norvavel.cpp.lib.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.norvavel.cpp.BR
import com.norvavel.cpp.lib.extend.ItemClickPresenter

abstract class AbstractListAdapter<T>(
        context: Context,
        private val mList: ObservableList<T>,
        lifecycleOwner: LifecycleOwner
) : BaseAdapter() {

    var inflater: LayoutInflater = LayoutInflater.from(context)

    var itemDecorator: ItemDecorator? = null

    /**
     * item点击事件的统一格式
     */
    var itemPresenter: ItemClickPresenter<T>? = null

    /**
     * A lifecycle already past creation still has ON_CREATE replayed when the observer is added,
     * so the callback is attached either way.
     */
    val lifecycleEventObserver = LifecycleEventObserver { source, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> mList.addOnListChangedCallback(callback)
            Lifecycle.Event.ON_DESTROY -> mList.removeOnListChangedCallback(callback)
            else -> {}
        }
    }
    /**
     * Every kind of change, ranged or not, falls back to notifyDataSetChanged, since BaseAdapter
     * has no per-range notification.
     */
    val callback = object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>) {
            notifyDataSetChanged()
        }

        override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
            notifyDataSetChanged()
        }

        override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
            notifyDataSetChanged()
        }

        override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
            notifyDataSetChanged()
        }

        override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
            notifyDataSetChanged()
        }
    }

    /**
     * This runs after both properties above are set, because addObserver may dispatch ON_CREATE at
     * once, and the observer then reads callback.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
    }


    abstract fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): BindingViewHolder<ViewDataBinding>

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A fresh holder is stored as its root's tag so that a recycled convertView can hand it
        // back below.
        val holder = if (convertView == null) {
            onCreateViewHolder(parent, getItemViewType(position)).also { it.binding.root.tag = it }
        } else {
            convertView.tag as BindingViewHolder<ViewDataBinding>
        }
        onBindViewHolder(holder, position)
        return convertView ?: holder.binding.root
    }

    /**
     * Positions at or past the end give null. For example, with size 3, position 3 returns null.
     */
    override fun getItem(position: Int): T? = mList.takeIf { position < it.size }?.get(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = mList.size

    open fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        holder.binding.setVariable(BR.item, getItem(position))
        itemPresenter?.let { holder.binding.setVariable(BR.presenter, it) }
        holder.binding.executePendingBindings()
        itemDecorator?.decorator(holder, position, getItemViewType(position))
    }
}
