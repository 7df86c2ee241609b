/*
 * Adds the sticky-row decoration to a grid layout manager: the decoration is attached when the
 * RecyclerView reaches the window and detached before the manager leaves it, so it draws and takes
 * taps only while the list is on screen.
 */
package com.torlabex.yasuorvadapter.sticky

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical grid of spanCount columns whose rows with an isSticky config stay pinned at the top
 * while their section scrolls; attach sets each row's span from its config's gridSpan.
 */
class StickyGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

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
