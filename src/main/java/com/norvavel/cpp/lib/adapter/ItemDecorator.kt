/*
 * Hook run after each row is bound, given its position and view type.
 */
package com.norvavel.cpp.lib.adapter

import androidx.databinding.ViewDataBinding

interface ItemDecorator {

    fun decorator(holder: BindingViewHolder<ViewDataBinding>, position: Int, viewType: Int)
}
