/*
 * One indexed, timed data string linked to a session id; id defaults to 0.
 */
package com.norvavel.exo.lib.model.local.entity

data class WstFrameData(
    val id: Long = 0,
    val wstSessionId: Long,
    val index: Int,
    val timeSecond: Float,
    val data: String
)
