/*
 * Renders three observable lists as one RecyclerView sequence and keeps it in step with them. Each
 * list gets a ListCallback whose offset adds the sizes of the lists before it, so a change at
 * index i of itemList is notified at headers.size + i. Rows map to configs by item class; the
 * config's layout id is the view type, onCreateViewHolder finds the config again by that id and
 * inflates it, and onBindViewHolder hands the item to the config's listeners. Folds open and close
 * by splicing their descendants into itemList, so the list callbacks do the notifying.
 */
package com.torlabex.yasuorvadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.torlabex.yasuorvadapter.bean.YasuoFoldItem
import com.torlabex.yasuorvadapter.bean.YasuoItemViewBindingConfig
import com.torlabex.yasuorvadapter.bean.YasuoList
import com.torlabex.yasuorvadapter.holder.YasuoViewBindingVH
import kotlin.reflect.KClass

/**
 * Shows headers, then items, then footers, each row drawn by the holderConfig of its item's
 * class (the config's layout is the row's view type). The three lists are watched: what is
 * added, set or removed in them shows up in the list at once. bindLife stops the watching when
 * owner is destroyed.
 */
class YasuoViewBindingRVAdapter(
    private val owner: LifecycleOwner,
    items: YasuoList<Any>,
    private val headers: YasuoList<Any>,
    private val footers: YasuoList<Any>
) : RecyclerView.Adapter<YasuoViewBindingVH<ViewBinding>>() {

    /**
     * The same list as items; callers edit it directly and the rows follow through itemCallback.
     */
    val itemList: YasuoList<Any> = items

    /**
     * Keyed by the config's exact Java class; insertion order decides which config wins the
     * isInstance fallback in configOf.
     */
    private val configs = LinkedHashMap<Class<*>, YasuoItemViewBindingConfig<*, *>>()
    /**
     * Reverse map for onCreateViewHolder, which receives only the view type; when two configs
     * share a layout id, the later one is kept here.
     */
    private val configsByLayout = HashMap<Int, YasuoItemViewBindingConfig<*, *>>()

    /**
     * Offsets are read at notification time, so they use the current list sizes: with 2 headers,
     * an insert at itemList index 0 is notified at position 2.
     */
    private val headerCallback = ListCallback { 0 }
    private val itemCallback = ListCallback { headers.size }
    private val footerCallback = ListCallback { headers.size + itemList.size }

    init {
        headers.addOnListChangedCallback(headerCallback)
        itemList.addOnListChangedCallback(itemCallback)
        footers.addOnListChangedCallback(footerCallback)
    }

    /**
     * Stops watching the lists when owner is destroyed, so a list that outlives the screen doesn't
     * keep its adapter.
     */
    fun bindLife(): YasuoViewBindingRVAdapter {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    headers.removeOnListChangedCallback(headerCallback)
                    itemList.removeOnListChangedCallback(itemCallback)
                    footers.removeOnListChangedCallback(footerCallback)
                    // Removing itself drops the lifecycle's reference to this observer and,
                    // through it, to the adapter.
                    source.lifecycle.removeObserver(this)
                }
            }
        })
        return this
    }

    internal fun <T : Any, VB : ViewBinding> addConfig(config: YasuoItemViewBindingConfig<T, VB>) {
        // Registering a class again replaces its config in both maps; the earlier layout id's
        // entry stays in configsByLayout.
        configs[config.itemClass.java] = config
        configsByLayout[config.itemLayoutId] = config
    }

    /**
     * Exact class first, otherwise the first config in registration order whose class the item is
     * an instance of, so a subclass without its own config uses its parent's. No match throws,
     * which surfaces from getItemViewType or binding.
     */
    private fun configOf(item: Any): YasuoItemViewBindingConfig<*, *> =
        configs[item.javaClass]
            ?: configs.values.firstOrNull { it.itemClass.java.isInstance(item) }
            ?: throw IllegalStateException("no holderConfig for ${item.javaClass.name}")

    /**
     * With 2 headers and 5 items, position 1 is headers[1], 4 is itemList[2] and 7 is footers[0];
     * a position past the end fails in footers' get.
     */
    fun getItem(position: Int): Any = when {
        position < headers.size -> headers[position]
        position < headers.size + itemList.size -> itemList[position - headers.size]
        else -> footers[position - headers.size - itemList.size]
    }

    override fun getItemCount(): Int = headers.size + itemList.size + footers.size

    /**
     * The view type is the layout resource id, which onCreateViewHolder both inflates and uses to
     * find the config.
     */
    override fun getItemViewType(position: Int): Int = configOf(getItem(position)).itemLayoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YasuoViewBindingVH<ViewBinding> {
        val config = configsByLayout[viewType]
            ?: throw IllegalStateException("no holderConfig for layout $viewType")
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the root gets its layout params.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return YasuoViewBindingVH(config.bindingBlock(view))
    }

    override fun onBindViewHolder(holder: YasuoViewBindingVH<ViewBinding>, position: Int) {
        val item = getItem(position)
        configOf(item).bind(holder, item)
    }

    /**
     * Read by StickyHeaderDecoration on every frame; like gridSpanOf, it throws when the row's
     * item has no config.
     */
    internal fun isStickyItem(position: Int): Boolean = configOf(getItem(position)).isSticky

    /**
     * Read through attach's SpanSizeLookup for each position the grid lays out.
     */
    internal fun gridSpanOf(position: Int): Int = configOf(getItem(position)).gridSpan

    /**
     * Opens a closed fold item: its children (and theirs, where open) go into the item list right
     * after it. Closes an open one: all rows under it leave the list and every fold under it is
     * closed too. Does nothing for an item whose config isn't isFold or that isn't in the list.
     */
    fun expandOrFoldItem(item: YasuoFoldItem) {
        if (!configOf(item).isFold) return
        // indexOf compares with equals, so the first equal item in itemList is the one toggled.
        val index = itemList.indexOf(item)
        if (index < 0) return
        if (item.isExpand) {
            // Counting also closes open descendants, and the removed range starts right after the
            // fold row: a fold with 2 children, the first of them open with 3 closed children,
            // removes 5 rows.
            val count = closeChildren(item)
            itemList.subList(index + 1, index + 1 + count).clear()
            item.isExpand = false
        } else {
            val rows = ArrayList<Any>()
            openChildren(item, rows)
            // The rows go in as one block at index + 1, in the depth-first order openChildren
            // built.
            itemList.addAll(index + 1, rows)
            item.isExpand = true
        }
    }

    /** Counts the rows shown under item, closing the open folds among them. */
    private fun closeChildren(item: YasuoFoldItem): Int {
        // Direct children are always shown while item is open, so they all count; each open child
        // then adds its own subtree and is closed, so reopening item later shows only its direct
        // children.
        var count = item.list.size
        for (child in item.list) {
            if (child.isExpand) {
                count += closeChildren(child)
                child.isExpand = false
            }
        }
        return count
    }

    /**
     * Depth-first: each child is followed by its shown descendants, the same rows and order
     * closeChildren counts.
     */
    private fun openChildren(item: YasuoFoldItem, rows: MutableList<Any>) {
        for (child in item.list) {
            rows.add(child)
            if (child.isExpand) openChildren(child, rows)
        }
    }

    /**
     * One instance per list; offset gives where that list starts in the adapter.
     */
    private inner class ListCallback(private val offset: () -> Int) :
        ObservableList.OnListChangedCallback<ObservableList<Any>>() {
        override fun onChanged(sender: ObservableList<Any>?) {
            // A wholesale change can't be located, so every row is refreshed.
            notifyDataSetChanged()
        }

        override fun onItemRangeChanged(sender: ObservableList<Any>?, positionStart: Int, itemCount: Int) {
            notifyItemRangeChanged(offset() + positionStart, itemCount)
        }

        override fun onItemRangeInserted(sender: ObservableList<Any>?, positionStart: Int, itemCount: Int) {
            notifyItemRangeInserted(offset() + positionStart, itemCount)
        }

        override fun onItemRangeMoved(sender: ObservableList<Any>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
            // A move is reported as a full refresh, not mapped onto adapter positions.
            notifyDataSetChanged()
        }

        override fun onItemRangeRemoved(sender: ObservableList<Any>?, positionStart: Int, itemCount: Int) {
            notifyItemRangeRemoved(offset() + positionStart, itemCount)
        }
    }
}

/**
 * Adds (or replaces) the config for items of itemClass: rows are inflated from itemLayoutId and
 * bound with bindingBlock, then config sets the flags and the onHolderBind listener.
 */
fun <T : Any, VB : ViewBinding> YasuoViewBindingRVAdapter.holderConfig(
    itemLayoutId: Int,
    itemClass: KClass<T>,
    bindingBlock: (View) -> VB,
    config: (YasuoItemViewBindingConfig<T, VB>.() -> Unit)? = null
): YasuoViewBindingRVAdapter {
    val itemConfig = YasuoItemViewBindingConfig(itemLayoutId, itemClass, bindingBlock)
    config?.invoke(itemConfig)
    addConfig(itemConfig)
    return this
}

/**
 * Sets this adapter on recyclerView; in a grid each row takes the gridSpan of its config.
 */
fun YasuoViewBindingRVAdapter.attach(recyclerView: RecyclerView): YasuoViewBindingRVAdapter {
    val layoutManager = recyclerView.layoutManager
    if (layoutManager is GridLayoutManager) {
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = gridSpanOf(position)
        }
    }
    recyclerView.adapter = this
    return this
}

/**
 * Builds an adapter over items (and optional headers and footers) bound to owner's life, lets
 * block add the configs, and attaches it to this RecyclerView.
 */
fun RecyclerView.adapterViewBinding(
    owner: LifecycleOwner,
    items: YasuoList<Any>,
    headers: YasuoList<Any> = YasuoList(),
    footers: YasuoList<Any> = YasuoList(),
    block: YasuoViewBindingRVAdapter.() -> Unit
): YasuoViewBindingRVAdapter =
    YasuoViewBindingRVAdapter(owner, items, headers, footers).bindLife().apply(block).attach(this)
