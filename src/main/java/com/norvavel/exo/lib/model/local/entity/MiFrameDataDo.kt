/*
 * Room row in the miFrameData table holding one frame of a miSession, optionally linked to a
 * session; an id of 0 lets Room generate it.
 */
package com.norvavel.exo.lib.model.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "miFrameData")
data class MiFrameDataDo(
        @PrimaryKey(autoGenerate = true) val id: Long = 0,
        val miSessionId: Long,
        var sessionId: Long? = null,
        var sessionIndex: Long = 0,
        var index: Int,
        val timeSecond: Float,
        val type: Int = 0,
        val frame: String = "",
        var freqTran: Int = 0
)
