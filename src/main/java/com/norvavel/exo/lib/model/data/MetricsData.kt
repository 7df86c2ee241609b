/*
 * Holds rows of metric entries plus two indices and a gait-cycle count.
 */
package com.norvavel.exo.lib.model.data

data class MetricsData(
    val dataArray: List<List<MetricsDataType>> = emptyList(),
    val globalEndIndex: Int = 0,
    val globalStartIndex: Int = 0,
    val numGaitCyclesProcessed: Int = 0
)
