/*
 * RecyclerView adapter with several layouts: subclasses map positions to view types, and each type
 * is registered to a data-binding layout through addLayoutToType.
 */
package com.norvavel.cpp.lib.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

/**
 * 通过自定义getViewType()方法,实现多种类型
 */
abstract class MultiTypeAdapter<T>(context: Context,
                                   list: ObservableList<T>,
                                   lifecycleOwner: LifecycleOwner) : XBaseAdapter<T>(context, list, lifecycleOwner) {

    /**
     * Maps a type to a layout id. Registering the same type twice keeps the later layout.
     */
    private val mTypeToLayout: MutableMap<Int, Int> = HashMap()

    /**
     * @param type getViewType()实现的返回值
     * @param layoutId 类型对应的布局(databinding)
     */
    @Suppress("unused")
    fun addLayoutToType(type: Int, layoutId: Int) {
        mTypeToLayout[type] = layoutId
    }

    /**
     * RecyclerView passes this value to onCreateViewHolder when it needs a new holder of that
     * type.
     */
    override fun getItemViewType(position: Int): Int = getViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        // An unregistered type fails at holder creation, for example a type of 3 when only 0 and 1
        // are registered.
        @Suppress("DEPRECATION")
        val layoutId: Int = mTypeToLayout[viewType] ?: throw NullPointerException("adapter viewType[$viewType] has not layout resource")
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(mInflater, layoutId, parent, false)
        return BindingViewHolder(dataBinding)
    }

    /**
     * 返回值需要找到类型对应的布局
     */
    abstract fun getViewType(position: Int): Int
}
