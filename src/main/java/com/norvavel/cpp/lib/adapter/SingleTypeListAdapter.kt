/*
 * Adapts an observable list to a list-view popup with a single row type. Each row is inflated
 * through data binding, and its binding is kept in a BindingViewHolder. The context cast throws
 * ClassCastException unless the context is also a LifecycleOwner.
 */
package com.norvavel.cpp.lib.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.norvavel.cpp.R

/**
 * The list-view counterpart of SingleTypeAdapter for a popup menu: every row is the menu item
 * layout, and the context is the lifecycle owner.
 */
open class SingleTypeListAdapter<T>(
        context: Context,
        list: ObservableList<T>,
        private val layoutId: Int = R.layout._layout_menu_item
) : AbstractListAdapter<T>(context, list, context as LifecycleOwner) {

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): BindingViewHolder<ViewDataBinding> {
        return BindingViewHolder(DataBindingUtil.inflate(inflater, layoutId, parent, false))
    }
}
