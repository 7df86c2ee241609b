/*
 * Serializable request holding a pad id, patient id and time range.
 */
package com.norvavel.exo.lib.model.remote.req

import java.io.Serializable

data class ExportReq(
    val padId: String = "",
    val patientId: Long = 0L,
    val beginTime: Long = 0L,
    val endTime: Long = 0L
) : Serializable
