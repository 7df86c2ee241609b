/*
 * List entry that pairs a session id with one of its segments. The session id is read as epoch
 * milliseconds to build a display time.
 */
package com.norvavel.exo.app.views.data.model

import com.torlabex.yasuorvadapter.bean.YasuoFoldItem
import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.exo.lib.model.local.entity.SessionSegment2
import java.util.Date

data class DataGroupItem(
    val sessionId: Long,
    val segment: SessionSegment2
) : YasuoFoldItem() {
    var select = false
        /**
         * The setter is private, so only this class can change select.
         */
        private set
    /**
     * Formatted once when the item is built.
     */
    val time = TimeUtil.formatDayTime2(Date(sessionId))
}
