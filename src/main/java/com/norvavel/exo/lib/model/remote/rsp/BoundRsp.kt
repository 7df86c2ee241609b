/*
 * Serializable response pairing a mutable connectable flag with an optional string list.
 */
package com.norvavel.exo.lib.model.remote.rsp

import java.io.Serializable

data class BoundRsp(var connectable: Boolean = false,
                    val bounded: List<String>? = null
) : Serializable
