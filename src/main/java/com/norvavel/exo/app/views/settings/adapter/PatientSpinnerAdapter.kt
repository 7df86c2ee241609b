/*
 * Autocomplete variant of the patient adapter that shows patient rows and section titles with
 * spinner layouts.
 */
package com.norvavel.exo.app.views.settings.adapter

import android.content.Context
import androidx.databinding.ObservableList
import androidx.lifecycle.LifecycleOwner
import com.norvavel.cpp.lib.adapter.AutoCompleteMultiTypeAdapter
import com.norvavel.exo.R
import com.norvavel.exo.lib.view.stickyheaders.AdapterDataProvider
import com.norvavel.exo.lib.view.stickyheaders.StickyHeaderModel

open class PatientSpinnerAdapter<T>(
    context: Context,
    list: ObservableList<T>,
    lifecycleOwner: LifecycleOwner,
) : AutoCompleteMultiTypeAdapter<T>(context, list, lifecycleOwner), AdapterDataProvider {
    init {
        addLayoutToType(0, R.layout.adapter_patient_spinner_row)
        addLayoutToType(1, R.layout.adapter_patient_spinner_title)
    }
    
    /**
     * StickyHeaderModel items use the title layout, type 1, and all other items use the row
     * layout, type 0.
     */
    override fun getViewType(position: Int): Int {
        val item = getItem(position)
        return if (item is StickyHeaderModel) 1 else 0
    }
    
    /**
     * Two, matching the two layouts registered in init.
     */
    override fun getViewTypeCount(): Int = 2
    
    override fun getAdapterData(): List<*> {
        return list
    }
}
