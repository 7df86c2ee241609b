/*
 * Draws a copy of the current section's sticky row over the top of a RecyclerView and routes taps
 * on it to the copy's views. On every frame onDrawOver finds the sticky row, binds it into a
 * private holder made by the adapter (rebinding only when the position or view type changes),
 * measures it to the list's inner width, and draws it at headerTop, pushed up when the next sticky
 * row would overlap. An adapter data observer forgets the bound position on any change, so the
 * next frame rebinds. The touch listener claims a down on the drawn copy and, on the up, clicks
 * the deepest clickable view under it.
 */
package com.torlabex.yasuorvadapter.sticky

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.torlabex.yasuorvadapter.YasuoViewBindingRVAdapter
import com.torlabex.yasuorvadapter.holder.YasuoViewBindingVH

/**
 * Pins the last sticky row at or above the first visible row to the top of the list; the next
 * sticky row pushes it up as it comes in. The pinned copy is its own holder, bound like the row,
 * and takes the taps that land on it.
 */
internal class StickyHeaderDecoration : RecyclerView.ItemDecoration(), RecyclerView.OnItemTouchListener {

    /**
     * The pinned copy's holder; it is never added to the list, only measured, laid out and drawn
     * onto the canvas.
     */
    private var header: YasuoViewBindingVH<ViewBinding>? = null
    /**
     * The position the holder was last bound to; NO_POSITION forces a rebind and a fresh measure.
     */
    private var headerPosition = RecyclerView.NO_POSITION
    /**
     * Where the copy was drawn in the last frame; onHeader tests touches against it.
     */
    private var headerTop = 0
    /**
     * True only when the last onDrawOver drew the copy, so taps are taken only while it is
     * visible.
     */
    private var shown = false
    private var adapter: YasuoViewBindingRVAdapter? = null

    /**
     * Any data change may move or alter the bound row, so the cached position is dropped rather
     * than adjusted.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            headerPosition = RecyclerView.NO_POSITION
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged()
    }

    fun attachTo(recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(this)
        recyclerView.addOnItemTouchListener(this)
    }

    fun detachFrom(recyclerView: RecyclerView) {
        recyclerView.removeItemDecoration(this)
        recyclerView.removeOnItemTouchListener(this)
        // Unregisters from the adapter and drops the holder, so the decoration keeps nothing from
        // this list.
        watch(null)
        shown = false
    }

    private fun watch(newAdapter: YasuoViewBindingRVAdapter?) {
        // Called on every frame; returning for the same adapter keeps the holder cached across
        // frames.
        if (newAdapter === adapter) return
        adapter?.unregisterAdapterDataObserver(observer)
        adapter = newAdapter
        newAdapter?.registerAdapterDataObserver(observer)
        // The old adapter's holder and position mean nothing for a new one, so both are discarded.
        header = null
        headerPosition = RecyclerView.NO_POSITION
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Cleared first so every early return below leaves taps going to the list.
        shown = false
        val adapter = parent.adapter as? YasuoViewBindingRVAdapter
        watch(adapter)
        if (adapter == null || parent.childCount == 0) return
        val first = parent.getChildAt(0)
        val firstPosition = parent.getChildAdapterPosition(first)
        if (firstPosition == RecyclerView.NO_POSITION) return
        var position = firstPosition
        // Scans back from the first visible row to the nearest sticky one: first visible 7 with
        // sticky rows at 3 and 9 pins row 3. Nothing is pinned when there is none above, or when
        // the first visible row is itself sticky and still fully below the top padding.
        while (position >= 0 && !adapter.isStickyItem(position)) position--
        if (position < 0 || (position == firstPosition && first.top >= parent.paddingTop)) return
        val view = bindHeader(parent, adapter, position)
        // The copy sits at the top padding unless the next sticky row on screen comes closer than
        // the copy's height: padding 0, a 48 px copy and the next sticky row at top 30 give top
        // -18, pushing the copy up.
        var top = parent.paddingTop
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val childPosition = parent.getChildAdapterPosition(child)
            if (childPosition > position && adapter.isStickyItem(childPosition)) {
                if (child.top < top + view.height) top = child.top - view.height
                // Only the first later sticky row on screen matters.
                break
            }
        }
        headerTop = top
        shown = true
        c.save()
        // Drawn from the left padding, matching the width it was measured to.
        c.translate(parent.paddingLeft.toFloat(), top.toFloat())
        view.draw(c)
        c.restore()
    }

    private fun bindHeader(parent: RecyclerView, adapter: YasuoViewBindingRVAdapter, position: Int): View {
        val viewType = adapter.getItemViewType(position)
        var holder = header
        // A different view type needs a holder inflated for it; otherwise the same holder is
        // reused so nothing is inflated per frame.
        if (holder == null || holder.itemViewType != viewType) {
            // createViewHolder goes through the adapter's onCreateViewHolder, so the copy gets the
            // same layout and binding class as a real row.
            holder = adapter.createViewHolder(parent, viewType)
            header = holder
            headerPosition = RecyclerView.NO_POSITION
        }
        val view = holder.itemView
        if (position != headerPosition) {
            // The config's listeners run on the copy just as they do for the row.
            adapter.onBindViewHolder(holder, position)
            headerPosition = position
            val width = parent.width - parent.paddingLeft - parent.paddingRight
            // A fixed layout height is used exactly; wrap_content or match_parent (negative
            // values) or missing params measure the content unbounded.
            val height = view.layoutParams?.height ?: 0
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                if (height > 0) View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // Laid out at its own origin, because the canvas is translated to the drawing position
            // instead.
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        return view
    }

    private fun onHeader(rv: RecyclerView, e: MotionEvent): Boolean {
        val view = header?.itemView ?: return false
        // x and y are in the RecyclerView's coordinates, like headerTop and the left padding.
        return shown && e.y >= headerTop && e.y < headerTop + view.height &&
                e.x >= rv.paddingLeft && e.x < rv.paddingLeft + view.width
    }

    /**
     * Claiming the down sends the rest of the gesture to onTouchEvent instead of the rows
     * underneath.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean =
        e.actionMasked == MotionEvent.ACTION_DOWN && onHeader(rv, e)

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        val view = header?.itemView ?: return
        if (e.actionMasked == MotionEvent.ACTION_UP && onHeader(rv, e)) {
            // The up must also land on the copy; the point is moved into the copy's own
            // coordinates before its views are searched.
            click(view, e.x - rv.paddingLeft, e.y - headerTop)
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    /** Clicks the innermost clickable view under (x, y), in view's coordinates. */
    private fun click(view: View, x: Float, y: Float): Boolean {
        if (view is ViewGroup) {
            // Last child first, since later children draw on top; the recursion reaches the
            // deepest view under the point first.
            for (i in view.childCount - 1 downTo 0) {
                val child = view.getChildAt(i)
                if (child.visibility == View.VISIBLE && x >= child.left && x < child.right &&
                    y >= child.top && y < child.bottom &&
                    click(child, x - child.left, y - child.top)
                ) return true
            }
        }
        // Falls back to the view itself when no child under the point took the click.
        return view.isClickable && view.performClick()
    }
}
