/*
 * Room entity for one frame of a MiFrame session, indexed on miSessionId then sessionId, with the
 * frame stored in tab_-prefixed columns.
 */
package com.norvavel.exo.lib.model.local.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.norvavel.cpp.app.data.MiFrame
import com.norvavel.cpp.app.data.SMF

@Entity(
    indices = [Index(value = ["miSessionId", "sessionId"])]
)
data class MiFrameData(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,

    val miSessionId: Long,

    var sessionId: Long? = null,
    var sessionIndex: Long = 0,
    var index: Int,

    val timeSecond: Float,
    val type: Int = 0,
    @Embedded(prefix = "tab_") val frame: SMF.Frame,
    var freqTran: Int = 0
) {
    /**
     * Copies session id, time, type and frame from a MiFrame; sessionId stays null, the counters
     * start at 0, and id 0 lets Room assign the key on insert.
     */
    constructor(miFrame: MiFrame) : this(
        miSessionId = miFrame.miSessionId,
        timeSecond = miFrame.timeSecond,
        type = miFrame.type,
        frame = miFrame.frame,
        sessionId = null,
        index = 0,
        freqTran = 0
    )
}
