/*
 * Edit request; unlike its neighbours, it is not Serializable.
 */
package com.norvavel.exo.lib.model.remote.req

/**
 * SN, name and remark default to null when not given.
 */
data class RelinkEditReq(
    val id: Long = 0L,
    val padId: String = "",
    val SN: String? = null,
    val name: String? = null,
    val remark: String? = null
)
