/*
 * Single-layout adapter for auto-complete fields: every row inflates the one layout passed in, and
 * binding comes from the parent adapter. Its Filter reports the whole list as the result for any
 * constraint and only asks for a redraw, so the rows shown are decided by the list contents.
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

open class AutoCompleteAdapter<T>(context: Context,
                                  val layout: Int,
                                  val list: ObservableList<T>,
                                  val lifecycleOwner: LifecycleOwner) : AbstractListAdapter<T>(context, list, lifecycleOwner), Filterable {

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, false)
        return BindingViewHolder(dataBinding)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                return FilterResults().apply {
                    values = list
                    count = list.size
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                this@AutoCompleteAdapter.notifyDataSetChanged()
            }

            override fun convertResultToString(resultValue: Any?): CharSequence {
                // A subclass override of convertResultToString decides the text placed in the
                // field. Returning null falls back to the Filter's default conversion.
                return this@AutoCompleteAdapter.convertResultToString(resultValue) ?: super.convertResultToString(resultValue)
            }
        }
    }

    open fun convertResultToString(resultValue: Any?): CharSequence? = null
}
