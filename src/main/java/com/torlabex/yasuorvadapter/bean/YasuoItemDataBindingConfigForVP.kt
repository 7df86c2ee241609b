/*
 * Holds per-layout settings for a data-binding view holder: the layout id handed to the base
 * config, a binding variable id, and three optional callbacks that take the binding and holder.
 * The three setter methods each overwrite one stored callback, so the last call wins.
 */
package com.torlabex.yasuorvadapter.bean

import androidx.databinding.ViewDataBinding
import com.torlabex.yasuorvadapter.holder.YasuoDataBindingVH

data class YasuoItemDataBindingConfigForVP<VH : YasuoDataBindingVH<out VB>, VB : ViewDataBinding> internal constructor(
    override val itemLayoutId: Int,
    // Default data binding variable id used when binding the item
    var variableId: Int = 37,
    var holderCreateListener: (((VB, YasuoDataBindingVH<out VB>) -> Unit))? = null,
    var holderBindListener: (((VB, YasuoDataBindingVH<out VB>) -> Unit))? = null,
    var holderBindAndPayloadsListener: (((VB, YasuoDataBindingVH<out VB>, List<Any>) -> Unit))? = null
) : YasuoBaseItemConfigForVP<VH>(itemLayoutId) {

    /**
     * Replaces any create listener set earlier, including one passed to the constructor.
     */
    fun onHolderCreate(createListener: (VB, YasuoDataBindingVH<out VB>) -> Unit){
        this.holderCreateListener = createListener
    }

    fun onHolderBind(bindListener: (VB, YasuoDataBindingVH<out VB>) -> Unit){
        this.holderBindListener = bindListener
    }

    /**
     * Unlike the bind listener, this callback also receives the payload list.
     */
    fun onHolderBindAndPayloads(bindAndPayloadsListener: (VB, YasuoDataBindingVH<out VB>, List<Any>) -> Unit){
        this.holderBindAndPayloadsListener = bindAndPayloadsListener
    }
}
