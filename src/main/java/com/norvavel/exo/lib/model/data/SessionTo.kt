/*
 * Bundles an account with a session record and its data entries, segments and metrics, each
 * nullable; segments and metrics default to null.
 */
package com.norvavel.exo.lib.model.data

import com.norvavel.exo.app.db.SessionRecord
import com.norvavel.exo.lib.model.local.entity.SessionSegment

data class SessionTo(
    val account: String,
    val session: SessionRecord?,
    val data: List<SessionData>?,
    val sets: List<SessionSegment>? = null,
    val metrics: List<SessionMetrics>? = null,
)
