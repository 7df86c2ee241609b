/*
 * Carries a DType change kind, plus an optional single user or user list.
 */
package com.norvavel.exo.app.events

import com.norvavel.exo.lib.model.local.entity.User

class EventUserChang(
    val type: DType,
    val patient: User? = null,
    val users: List<User>? = null
)
