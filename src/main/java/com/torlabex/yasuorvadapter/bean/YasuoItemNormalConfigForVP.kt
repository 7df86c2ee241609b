/*
 * Holds an item layout id plus three optional holder callbacks, for creation, binding, and binding
 * with payloads, which start null and can be given in the constructor or set later.
 */
package com.torlabex.yasuorvadapter.bean

import com.torlabex.yasuorvadapter.holder.YasuoNormalVH

data class YasuoItemNormalConfigForVP<T,VH: YasuoNormalVH>(
    override val itemLayoutId:Int,
    var holderCreateListener: ((YasuoNormalVH)->Unit)?=null,
    var holderBindListener: ((YasuoNormalVH, T)->Unit)?=null,
    var holderBindAndPayloadsListener: ((YasuoNormalVH, T, List<Any>)->Unit)?=null,
):YasuoBaseItemConfigForVP<VH>(itemLayoutId){
    //onCreateViewHolder
    fun onHolderCreate(createListener: ((YasuoNormalVH)->Unit)) {
        // Each setter replaces any earlier listener of its kind, so only the last one set is kept.
        this.holderCreateListener = createListener
    }

    //onBindViewHolder
    fun onHolderBind(bindListener: ((YasuoNormalVH, T) -> Unit)){
        this.holderBindListener = bindListener
    }

    //onBindViewHolder with payloads
    fun onHolderBindAndPayloads(bindAndPayloadsListener: ((YasuoNormalVH, T ,List<Any>) -> Unit)){
        this.holderBindAndPayloadsListener = bindAndPayloadsListener
    }
}
