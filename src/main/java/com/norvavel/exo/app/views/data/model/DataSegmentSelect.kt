/*
 * Open base for selectable entries, holding a position, an integer key and an optional segment.
 */
package com.norvavel.exo.app.views.data.model

import com.norvavel.exo.lib.model.local.entity.SessionSegment2

open class DataSegmentSelect(
    open var index: Int = 0,
    open var key: Int,
    open var segment: SessionSegment2?
)
