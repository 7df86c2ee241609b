/*
 * Foldable-list row for one segment, with a selection flag and a label showing its time range.
 */
package com.norvavel.exo.app.views.data.model

import com.torlabex.yasuorvadapter.bean.YasuoFoldItem
import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.exo.lib.model.local.entity.SessionSegment2
import java.util.Date

data class DataGroupRow(val segment: SessionSegment2) : YasuoFoldItem() {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode and copy.
     */
    var select = false
    /**
     * Joins the formatted start and end times with a hyphen. It is computed once when the row is
     * created.
     */
    val time: String =
        "${TimeUtil.formatTimeHm(Date(segment.startTime))}-${
            TimeUtil.formatTimeHm(
                Date(segment.endTime)
            )
        }"
}
