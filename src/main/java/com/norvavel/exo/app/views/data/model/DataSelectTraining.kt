/*
 * Selection entry for a training that shows its session day as text.
 */
package com.norvavel.exo.app.views.data.model

import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.exo.lib.model.local.entity.SessionSegment2
import java.util.Date

/**
 * As a data class, equality and copy use index, key and segment.
 */
data class DataSelectTraining(
    override var index: Int = 0,
    override var key: Int,
    override var segment: SessionSegment2?
) : DataSegmentSelect(index, key, segment) {

    /**
     * Returns an empty string when there is no segment or the formatter gives null, so callers
     * never get null.
     */
    fun trainDay(): String = segment?.let { seg ->
        TimeUtil.formatDayTime2(Date(seg.sessionId)) ?: ""
    } ?: ""

}
