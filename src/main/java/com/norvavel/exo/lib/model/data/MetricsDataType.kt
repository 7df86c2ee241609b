/*
 * One metric entry with number, type, index and side, plus optional peak, valley, stats and
 * per-cycle Stats.
 */
package com.norvavel.exo.lib.model.data

data class MetricsDataType(
    val gaitCycleValues: List<Stats>? = null,
    val mIndex: Int = 0,
    val mSide: Int = 0,
    val number: Float = 0f,
    val type: Int = 0,
    val peak: Stats? = null,
    val stats: Stats? = null,
    val valley: Stats? = null
)
