/*
 * Auto-complete adapter whose row layout is chosen per position. A subclass answers getViewType,
 * addLayoutToType maps each type to a data-binding layout, and onCreateViewHolder inflates the
 * layout mapped to the type that getView asks for. Filtering reports the full list and then
 * redraws the adapter.
 */
package com.norvavel.cpp.lib.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

abstract class AutoCompleteMultiTypeAdapter<T> protected constructor(val context: Context, val list: ObservableList<T>, lifecycleOwner: LifecycleOwner) : AbstractListAdapter<T>(context, list, lifecycleOwner), Filterable {

    /**
     * Maps a view type to a layout id. A later call for the same type replaces the earlier layout.
     */
    private val mTypeToLayout: MutableMap<Int, Int> = HashMap()

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                return FilterResults().apply {
                    values = list
                    count = list.size
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                this@AutoCompleteMultiTypeAdapter.notifyDataSetChanged()
            }

            override fun convertResultToString(resultValue: Any?): CharSequence {
                return this@AutoCompleteMultiTypeAdapter.convertResultToString(resultValue) ?: super.convertResultToString(resultValue)
            }
        }
    }

    open fun convertResultToString(resultValue: Any?): CharSequence? = null

    @Suppress("unused")
    fun addLayoutToType(type: Int, layoutId: Int) {
        mTypeToLayout[type] = layoutId
    }

    /**
     * Delegates to the subclass, so the type lookup lives in one abstract method.
     */
    override fun getItemViewType(position: Int): Int = getViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): BindingViewHolder<ViewDataBinding> {
        // A type with no registered layout throws here, for example getViewType returning 2 when
        // only types 0 and 1 were added.
        @Suppress("DEPRECATION")
        val layoutId: Int = mTypeToLayout[viewType] ?: throw NullPointerException("adapter viewType[$viewType] has not layout resource")
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
        return BindingViewHolder(dataBinding)
    }

    abstract fun getViewType(position: Int): Int
}
