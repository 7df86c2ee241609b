/*
 * Pairs a LinearLayoutManager with its own StickyHeaderDecoration, which is added when the
 * RecyclerView attaches to the window and removed, together with its adapter observer, on detach.
 */
package com.torlabex.yasuorvadapter.sticky

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list whose rows with an isSticky config stay pinned at the top while their section
 * scrolls (see StickyHeaderDecoration). Works with a YasuoViewBindingRVAdapter; with any other
 * adapter it is a plain LinearLayoutManager.
 */
class StickyLinearLayoutManager<T>(context: Context) : LinearLayoutManager(context) {

    /**
     * One decoration per manager, so each list pins its own row and keeps its own cached holder.
     */
    private val stickyHeader = StickyHeaderDecoration()

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        stickyHeader.attachTo(view)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        stickyHeader.detachFrom(view)
        super.onDetachedFromWindow(view, recycler)
    }
}

/**
 * StickyLinearLayoutManager(context) where no item type is named.
 */
fun StickyLinearLayoutManager(context: Context): StickyLinearLayoutManager<Any> =
    StickyLinearLayoutManager<Any>(context)
