/*
 * Keeps the row's binding beside its holder so bind listeners reach the row's views without
 * lookups.
 */
package com.torlabex.yasuorvadapter.holder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Holder for a view-binding row; the row's view is the binding's root. The binding is read as
 * holder.binding or holder.getBinding(), or used as the receiver of holder.binding<B> { ... }.
 */
open class YasuoViewBindingVH<VB : ViewBinding>(binding: VB) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Renames the Java getter so it doesn't clash with the explicit getBinding below; Java can
     * then call binding() too.
     */
    @get:JvmName("binding")
    val binding: VB = binding

    fun getBinding(): VB = binding

    /**
     * Runs block on the binding as B; B must be the binding class the row's layout was bound with.
     */
    @Suppress("UNCHECKED_CAST")
    fun <B : ViewBinding> binding(block: B.() -> Unit) {
        (binding as B).block()
    }
}
