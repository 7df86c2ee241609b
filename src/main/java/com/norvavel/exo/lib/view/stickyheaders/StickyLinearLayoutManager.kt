package com.norvavel.exo.lib.view.stickyheaders

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list whose section headers (items that are StickyHeaderModel) stay drawn at the top
 * while their section scrolls; the next header pushes the pinned one up.
 */
class StickyLinearLayoutManager(
    context: Context,
    private val provider: AdapterDataProvider
) : LinearLayoutManager(context) {

    private val decoration = object : RecyclerView.ItemDecoration() {
        private var holder: RecyclerView.ViewHolder? = null

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val adapter = parent.adapter ?: return
            val data = provider.getAdapterData()
            val first = findFirstVisibleItemPosition()
            if (first == RecyclerView.NO_POSITION || first >= data.size) return
            val headerPos = (first downTo 0).firstOrNull { data[it] is StickyHeaderModel } ?: return
            val header = headerView(parent, adapter, headerPos)
            // The next header, once it reaches the pinned one, pushes it up.
            var offset = 0
            val next = ((first + 1) until data.size).firstOrNull { data[it] is StickyHeaderModel }
            next?.let { findViewByPosition(it) }?.let { nextView ->
                if (nextView.top < header.height) offset = nextView.top - header.height
            }
            c.save()
            c.translate(parent.paddingLeft.toFloat(), offset.toFloat())
            header.draw(c)
            c.restore()
        }

        @Suppress("UNCHECKED_CAST")
        private fun headerView(parent: RecyclerView, adapter: RecyclerView.Adapter<*>, position: Int): View {
            val type = adapter.getItemViewType(position)
            val h = holder?.takeIf { it.itemViewType == type }
                ?: adapter.createViewHolder(parent, type).also { holder = it }
            // Bound again on every draw, so a changed header text shows at once.
            (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(h, position)
            val view = h.itemView
            val width = parent.width - parent.paddingLeft - parent.paddingRight
            val lp = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val hSpec = if (lp.height > 0) View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
            else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), hSpec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            return view
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        view.addItemDecoration(decoration)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        view.removeItemDecoration(decoration)
        super.onDetachedFromWindow(view, recycler)
    }
}
