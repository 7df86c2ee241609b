/*
 * Selection entry for a group. Its label puts the segment's day on one line and its start and end
 * times on the next.
 */
package com.norvavel.exo.app.views.data.model

import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.exo.lib.model.local.entity.SessionSegment2
import java.util.Date

class DataSelectGroup(
    override var index: Int = 0,
    override var key: Int,
    override var segment: SessionSegment2?
) : DataSegmentSelect(index, key, segment) {

    /**
     * Returns null when there is no segment. Otherwise the day comes from sessionId and the times
     * from startTime and endTime.
     */
    fun groupTime(): String? = segment?.let {
        "${TimeUtil.formatDay(Date(it.sessionId))}\n" +
                "${TimeUtil.formatTimeHm(Date(it.startTime))}" +
                "-${TimeUtil.formatTimeHm(Date(it.endTime))}"
    }
}
