/*
 * Serializable device record identified by id, MAC and serial number.
 */
package com.norvavel.exo.lib.model.remote.req

import java.io.Serializable
import java.util.Date

/**
 * id is the only var and can be reassigned; updateTime defaults to construction time.
 */
data class MiReq(
    var id: String = "",
    val name: String = "",
    val mac: String = "",
    val serialNumber: String = "",
    val version: String = "",
    val lastLocation: String = "",
    val updateTime: Date = Date()
) : Serializable
