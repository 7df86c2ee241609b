/*
 * Holds per-title upload counts as a sticky-header row with a mutable checked flag.
 */
package com.norvavel.exo.app.third.picker

import com.norvavel.exo.lib.view.stickyheaders.StickyHeaderModel

data class ImageUpload(
    val title: String, 
    var total: Int, 
    var uploaded: Int,
    var failed: Int,
    var selected: Int
) : StickyHeaderModel {
    var checked = false
}
