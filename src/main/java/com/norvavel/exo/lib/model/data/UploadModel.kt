/*
 * Tracks upload progress in mutable fields; the uploaded count and time both start at zero.
 */
package com.norvavel.exo.lib.model.data

data class UploadModel(
    var size: Int,
    var index: Int,
    var count: Int,
    var uploaded: Int = 0,
    var time: Float = 0f
)
