/*
 * Maps side ids to localized labels and back, accepting ids, numeric strings or label text. DEF
 * and BOTH share the value 0, so the default side is the "both" label and the map holds three
 * entries.
 */
package com.norvavel.cpp.lib.common

import android.content.Context
import com.norvavel.cpp.R

class Side(val context: Context) {
    
    companion object {
        const val DEF = 0
        const val LEFT = 1
        const val RIGHT = 2
        const val BOTH = 0
    }
    
    private val side: MutableMap<Int, String> = mutableMapOf<Int, String>().apply {
        put(LEFT, context.getString(R.string.side_left))
        put(RIGHT, context.getString(R.string.side_right))
        put(BOTH, context.getString(R.string.side_both))
    }
    
    /**
     * The order left, right, both fixes the positions that index returns. It must stay below side
     * because property initializers run top to bottom.
     */
    val sides = side.run { arrayOf(get(LEFT), get(RIGHT), get(BOTH)) }
    
    operator fun get(at: Int): String = side[at] ?: ""
    
    // Accepts either a numeric side id or a side name
    operator fun get(sd: String?): String = try {
        // A non-numeric string throws and is returned only if it is a known label. "2" gives the
        // right label, while "x" or null gives the default.
        side[sd?.toInt()] ?: side[DEF]
    } catch (e: Exception) {
        if (null != sd && side.values.contains(sd)) sd else side[DEF]
    } ?: ""
    
    fun to(name: String): Int {
        for ((k, v) in side) {
            if (v == name) return k
        }
        return DEF
    }
    
    /**
     * An unknown name yields the default label's position, which is 2 since DEF equals BOTH.
     */
    fun index(name: String): Int {
        sides.indexOf(name).run {
            if (this > -1) return this
        }
        sides.indexOf(side[DEF]).run {
            if (this > -1) return this
        }
        return 0
    }
}
