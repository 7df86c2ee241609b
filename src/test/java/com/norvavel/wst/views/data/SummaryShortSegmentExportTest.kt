/*
 * Exports a segment over frames 10 to 209: that is 200 rows, and the last row's time is 209 × 5 =
 * 1045 ms.
 */
package com.norvavel.wst.views.data

import org.junit.Assert.assertEquals
import org.junit.Test

/** A segment shorter than one read window: the first window stops at the segment's end. */
class SummaryShortSegmentExportTest : SummaryExportCase() {
    @Test
    fun aSegmentShorterThanAWindowStopsAtItsLastFrame() {
        seedSegment(10, 209)
        val rows = export()
        assertEquals(200, rows.size)
        assertEquals("1045", rows.last().substringBefore(','))
    }
}
