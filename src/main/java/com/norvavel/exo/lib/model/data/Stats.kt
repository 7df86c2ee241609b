/*
 * Holds summary statistics for float values; each number defaults to zero and the value list to
 * null.
 */
package com.norvavel.exo.lib.model.data

data class Stats(
    val max: Float = 0f,
    val mean: Float = 0f,
    val min: Float = 0f,
    val stdDev: Float = 0f,
    val sum: Float = 0f,
    val values: List<Float>? = null,
)
