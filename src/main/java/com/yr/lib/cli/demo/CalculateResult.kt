/*
 * Minimum, maximum and mean summary for one named series.
 */
package com.yr.lib.cli.demo

data class CalculateResult(
        val name: String,
        val min: Float,
        val max: Float,
        val mean: Float
)
