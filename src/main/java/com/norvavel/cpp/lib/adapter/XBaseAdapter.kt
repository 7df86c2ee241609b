/*
 * Base RecyclerView adapter that shows an ObservableList through data binding and keeps the view
 * in step with changes to that list. The constructor ties a list-change callback to the owner's
 * lifecycle, so change events become the matching notify calls only between ON_CREATE and
 * ON_DESTROY. Each bind pushes the item and the shared presenter into the row's binding, then lets
 * an optional decorator adjust the holder. Subclasses still supply view holder creation, since the
 * class is abstract and does not implement it.
 */
package com.norvavel.cpp.lib.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.ObservableList
import androidx.databinding.ObservableList.OnListChangedCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.norvavel.cpp.BR
import com.norvavel.cpp.lib.extend.ItemClickPresenter

abstract class XBaseAdapter<T> protected constructor(
    context: Context,
    val mList: ObservableList<T>,
    lifecycleOwner: LifecycleOwner
) :
    RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>>() {
    val mInflater: LayoutInflater
    var itemDecorator: ItemDecorator? = null
    var itemPresenter: ItemClickPresenter<T>? = null
    /**
     * Reads callback only when an event arrives, so it can be built before callback is assigned.
     */
    private val lifecycleEventObserver: LifecycleEventObserver
    private val callback: OnListChangedCallback<ObservableList<T>>
    
    init {
        mInflater = LayoutInflater.from(context)
        // Registers the list callback on create and drops it on destroy
        lifecycleEventObserver = LifecycleEventObserver { _: LifecycleOwner?, event: Lifecycle.Event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    mList.addOnListChangedCallback(callback)
                }
                
                Lifecycle.Event.ON_DESTROY -> {
                    mList.removeOnListChangedCallback(callback)
                }
                else -> {}
            }
        }
        // Forwards each list change to the adapter's notify method for the same positions, so
        // RecyclerView updates only the affected rows; onChanged falls back to a full refresh.
        callback = object : OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(sender: ObservableList<T>?) {
                notifyDataSetChanged()
            }
            
            override fun onItemRangeChanged(
                sender: ObservableList<T>?,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyItemRangeChanged(positionStart, itemCount)
            }
            
            override fun onItemRangeInserted(
                sender: ObservableList<T>?,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyItemRangeInserted(positionStart, itemCount)
            }
            
            override fun onItemRangeMoved(
                sender: ObservableList<T>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                notifyItemMoved(fromPosition, toPosition)
            }
            
            override fun onItemRangeRemoved(
                sender: ObservableList<T>?,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        // Must come after callback is assigned, since addObserver can deliver ON_CREATE at once
        // when the owner is already created.
        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
    }
    
    /**
     * executePendingBindings applies the new item now rather than on the next frame, so the
     * decorator sees the row already bound.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(BR.item, item)
        holder.binding.setVariable(BR.presenter, itemPresenter)
        holder.binding.executePendingBindings()
        if (null != itemDecorator) {
            itemDecorator!!.decorator(holder, position, getItemViewType(position))
        }
    }
    
    /**
     * Open so subclasses can map positions differently; onBindViewHolder reads items only through
     * this method.
     */
    open fun getItem(position: Int): T {
        return mList[position]
    }
    
    open val data: ObservableList<T>
        get() = mList
    
    override fun getItemCount(): Int {
        return mList.size
    }
}
