/*
 * Turns numeric unit ids into localized unit labels. The companion hands out the ids, and each
 * instance builds its id-to-label table from string resources once, at construction.
 */
package com.norvavel.cpp.lib.common

import android.content.Context
import com.norvavel.cpp.R

class UnitResource(val context: Context) {
    
    // Unit ids are handed out in sequence from UNIT
    companion object {
        var UNIT = 0
        /**
         * Ids follow declaration order, from UNIT_KM = 0 to UNIT_TEMP = 11, which leaves UNIT at
         * 12. Inserting or moving a line renumbers every id after it.
         */
        val UNIT_KM = UNIT++
        val UNIT_M = UNIT++
        val UNIT_KM_PER_S = UNIT++
        val UNIT_M_PER_S = UNIT++
        val UNIT_STEPS_PER_SECOND = UNIT++
        val UNIT_SECOND_PER_STEP = UNIT++
        val UNIT_STEPS_PER_MINUTE = UNIT++
        val UNIT_TIME_D = UNIT++
        val UNIT_TIME_H = UNIT++
        val UNIT_TIME_M = UNIT++
        val UNIT_TIME_S = UNIT++
        val UNIT_TEMP = UNIT++
    }
    
    /**
     * Typed as a read-only Map though built mutable; every companion id gets exactly one entry
     * here.
     */
    val unit: Map<Int, String> = mutableMapOf<Int, String>().apply {
        put(UNIT_KM, context.getString(R.string.unit_km))
        put(UNIT_M, context.getString(R.string.unit_m))
        put(UNIT_KM_PER_S, context.getString(R.string.unit_km_per_s))
        put(UNIT_M_PER_S, context.getString(R.string.unit_m_per_s))
        put(UNIT_STEPS_PER_SECOND, context.getString(R.string.unit_steps_per_second))
        put(UNIT_SECOND_PER_STEP, context.getString(R.string.unit_second_per_step))
        put(UNIT_STEPS_PER_MINUTE, context.getString(R.string.unit_steps_per_minute))
        put(UNIT_TIME_D, context.getString(R.string.unit_time_d))
        put(UNIT_TIME_H, context.getString(R.string.unit_time_h))
        put(UNIT_TIME_M, context.getString(R.string.unit_time_m))
        put(UNIT_TIME_S, context.getString(R.string.unit_time_s))
        put(UNIT_TEMP, context.getString(R.string.unit_temp))
    }
    
    /**
     * An id outside the table, such as 12, returns an empty string.
     */
    operator fun get(at: Int): String = unit[at] ?: ""
}
