package com.norvavel.exo.lib.view.stickyheaders

/**
 * An adapter that shows its items to StickyLinearLayoutManager, which pins the ones that are
 * StickyHeaderModel.
 */
interface AdapterDataProvider {
    fun getAdapterData(): List<*>
}
