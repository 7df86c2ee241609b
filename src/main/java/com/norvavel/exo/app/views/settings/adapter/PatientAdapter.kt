/*
 * Shows patients in a multi-type adapter that switches between the full observable list and a
 * filtered mList. While search is blank, every read and every change notification goes straight to
 * list. Once search holds text, each change to list or to search rebuilds mList from scratch. The
 * list callback is attached on the owner's ON_CREATE and detached on ON_DESTROY, so list changes
 * only reach the adapter inside that window.
 */
package com.norvavel.exo.app.views.settings.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.norvavel.cpp.lib.adapter.MultiTypeAdapter
import com.norvavel.exo.R
import com.norvavel.exo.lib.view.stickyheaders.AdapterDataProvider
import com.norvavel.exo.lib.view.stickyheaders.StickyHeaderModel

class PatientAdapter<T>(
    context: Context,
    val list: ObservableList<T>,
    lifecycleOwner: LifecycleOwner,
) : MultiTypeAdapter<T>(context, ObservableArrayList(), lifecycleOwner), AdapterDataProvider {
    val search = MutableLiveData("")
    
    /**
     * When not searching, changes of list are forwarded position by position. While searching,
     * positions in list no longer match the filtered rows, so any change triggers a full refilter
     * instead.
     */
    private val callback = object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>) {
            if (isSearch) {
                notifyData()
            } else notifyDataSetChanged()
        }
        
        override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
            if (isSearch) {
                notifyData()
            } else notifyItemRangeChanged(positionStart, itemCount)
        }
        
        override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
            if (isSearch) {
                notifyData()
            } else notifyItemRangeInserted(positionStart, itemCount)
        }
        
        override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
            if (isSearch) {
                notifyData()
            } else notifyItemMoved(fromPosition, toPosition)
        }
        
        override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
            if (isSearch) {
                notifyData()
            } else notifyItemRangeRemoved(positionStart, itemCount)
        }
    }
    
    /**
     * An observer added after creation still receives ON_CREATE, because the lifecycle replays
     * events up to its current state, so the callback is attached in either case.
     */
    private val lifecycleEventObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                list.addOnListChangedCallback(callback)
            }
            Lifecycle.Event.ON_DESTROY -> {
                list.removeOnListChangedCallback(callback)
            }
            else -> {}
        }
    }
    
    /**
     * Blank or whitespace-only text counts as no search, so the initial "" shows the full list.
     */
    val isSearch: Boolean
        get() = !(search.value.isNullOrBlank())
    
    init {
        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
        // LiveData delivers the initial "" once the owner is active, so notifyData also runs then;
        // it only clears mList.
        search.observe(lifecycleOwner) { notifyData() }
        // Type 0 is a patient row and type 1 a section title, and getViewType picks between them.
        addLayoutToType(0, R.layout.adapter_patient_record_list_row)
        addLayoutToType(1, R.layout.adapter_patient_title)
    }
    
    private fun notifyData() {
        val keyword = search.value ?: ""
        mList.clear()
        notifyDataSetChanged()
        if (isSearch) {
            var canAdd = false
            // Example: with keyword "li", a user named "Li" in the L section matches, while the
            // same user's entry in the recent section before the first letter header does not, so
            // each patient appears once. Headers never match, so results hold patient rows only.
            val match = list.filter {
                if (it is PatientHeaderItem && it.label != PatientHolder.RECENT) {
                    // the recent section is skipped; matching starts at the first letter header
                    canAdd = true
                }
                if (canAdd && it is PatientItem) {
                    (it.user.pinyin?.contains(keyword, ignoreCase = true) == true) or
                            it.user.name.contains(keyword, ignoreCase = true) or
                            it.user.diseaseId.contains(keyword)
                } else false
            }
            mList.addAll(match)
        }
    }
    
    override fun getViewType(position: Int): Int {
        val item = getItem(position)
        return if (item is StickyHeaderModel) 1 else 0
    }
    
    /**
     * Sticky headers read the same list that getItem serves, so their positions line up with the
     * rows.
     */
    override fun getAdapterData(): List<*> {
        return if (isSearch) mList else list
    }
    
    override fun getItem(position: Int): T {
        return if (isSearch) mList[position] else list[position]
    }
    
    override val data: ObservableList<T>
        get() = if (isSearch) mList else list
    
    override fun getItemCount(): Int {
        return if (isSearch) mList.size else list.size
    }
}
