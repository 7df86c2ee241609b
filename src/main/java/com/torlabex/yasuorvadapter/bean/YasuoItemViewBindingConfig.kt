/*
 * Keeps one item class's drawing setup and runs its bind listeners; both listener forms may be set
 * at once, and bind calls the one without the binding first, then the one taking it. The flags are
 * plain vars the adapter reads on every lookup, so a change shows up at the next layout or draw.
 */
package com.torlabex.yasuorvadapter.bean

import android.view.View
import androidx.viewbinding.ViewBinding
import com.torlabex.yasuorvadapter.holder.YasuoViewBindingVH
import kotlin.reflect.KClass

/**
 * How the adapter draws items of one class: the layout (also the row's view type), the binding
 * made from the inflated view, and the flags the list and its layout managers read. Built by
 * holderConfig; each onHolderBind replaces the earlier listener of the same form.
 */
class YasuoItemViewBindingConfig<T : Any, VB : ViewBinding> internal constructor(
    val itemLayoutId: Int,
    val itemClass: KClass<T>,
    internal val bindingBlock: (View) -> VB
) {
    /** The row stays pinned at the top while the rows after it scroll under it. */
    var isSticky = false
        /**
         * Renamed for Java, because isSticky's default setter name would clash with setSticky and
         * with sticky's setter.
         */
        @JvmName("setIsSticky") set

    // The same flag, as some screens write it: sticky = true, setSticky(true).
    var sticky: Boolean
        get() = isSticky
        /**
         * Renamed for the same clash; all three setters end up writing isSticky.
         */
        @JvmName("setStickyValue") set(value) {
            isSticky = value
        }

    fun setSticky(sticky: Boolean) {
        isSticky = sticky
    }

    /** A YasuoFoldItem of this class opens and closes its children through expandOrFoldItem. */
    var isFold = false

    /** Columns the row takes in a grid. */
    var gridSpan = 1

    var holderBindListener: ((YasuoViewBindingVH<VB>, T) -> Unit)? = null
    var holderBindWithBindingListener: ((VB, YasuoViewBindingVH<VB>, T) -> Unit)? = null

    //onBindViewHolder
    fun onHolderBind(bindListener: (YasuoViewBindingVH<VB>, T) -> Unit) {
        this.holderBindListener = bindListener
    }

    //onBindViewHolder, with the row's binding first
    fun onHolderBind(bindListener: (VB, YasuoViewBindingVH<VB>, T) -> Unit) {
        this.holderBindWithBindingListener = bindListener
    }

    @Suppress("UNCHECKED_CAST")
    internal fun bind(holder: YasuoViewBindingVH<*>, item: Any) {
        // The unchecked casts rely on the holder having been made by this config's bindingBlock
        // and the item being of itemClass, which the adapter arranges by layout id and class.
        val vh = holder as YasuoViewBindingVH<VB>
        holderBindListener?.invoke(vh, item as T)
        holderBindWithBindingListener?.invoke(vh.binding, vh, item as T)
    }
}
