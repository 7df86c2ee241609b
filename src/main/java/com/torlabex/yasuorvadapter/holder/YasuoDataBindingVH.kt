package com.torlabex.yasuorvadapter.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder for a data-binding row; the row's view is the binding's root.
 */
open class YasuoDataBindingVH<VB : ViewDataBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
